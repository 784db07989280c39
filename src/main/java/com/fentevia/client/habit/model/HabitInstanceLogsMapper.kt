/*
 * Turns a complete habit instance logs query response into the list of log fragments, one per
 * returned item, in the same order as the items.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFakeLogFragment
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceLogsCompleteQuery

class HabitInstanceLogsMapper : (GetHabitInstanceLogsCompleteQuery.Data) -> List<HabitInstanceFakeLogFragment> {
    override fun invoke(it: GetHabitInstanceLogsCompleteQuery.Data) = it.habits().habitInstanceLogsComplete().items().map {
        it.fragments().habitInstanceFakeLogFragment()
    }
}
