/*
 * Unwraps a habit instance list query response into the plain list of its item fragments, keeping
 * the order of the items.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceListQuery

class HabitInstanceListMapper : (GetHabitInstanceListQuery.Data) -> List<HabitInstanceFragment> {
    override fun invoke(it: GetHabitInstanceListQuery.Data) = it.habits().habitInstanceList().items().map {
        it.fragments().habitInstanceFragment()
    }
}
