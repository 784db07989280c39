/*
 * Applies HabitInstanceListMapper inside a Result, turning a wrapped habit instance list response
 * into a wrapped list of instance fragments.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceListQuery

class HabitInstanceResultMapper : (Result<GetHabitInstanceListQuery.Data>) -> Result<List<HabitInstanceFragment>> {
    override fun invoke(it: Result<GetHabitInstanceListQuery.Data>) =
            it.map(HabitInstanceListMapper())
}
