/*
 * Builds HabitSummaryImp objects from instance fragments, handing the list factory to Result.from
 * instead of calling it directly.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment

class HabitSummaryFlatMapper : (List<HabitInstanceFragment>) -> Result<List<HabitSummaryImp>> {
    override fun invoke(it: List<HabitInstanceFragment>) =
            Result.from(HabitSummaryListFactory(it))
}
