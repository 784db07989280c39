/*
 * Chains HabitSummaryFlatMapper onto an existing Result through flatMap, because that mapper
 * itself returns a Result rather than a plain list.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment

class HabitSummaryResultFlatMapper : (Result<List<HabitInstanceFragment>>) -> Result<List<HabitSummaryImp>> {
    override fun invoke(it: Result<List<HabitInstanceFragment>>) =
            it.flatMap(HabitSummaryFlatMapper())
}
