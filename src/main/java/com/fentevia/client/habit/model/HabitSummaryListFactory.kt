/*
 * Deferred builder that wraps each instance fragment in a HabitSummaryImp, one summary per
 * fragment, in order.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment

internal class HabitSummaryListFactory(
    private val listData: List<HabitInstanceFragment>
) : () -> List<HabitSummaryImp> {
    override fun invoke() =
            listData.map(::HabitSummaryImp)
}
