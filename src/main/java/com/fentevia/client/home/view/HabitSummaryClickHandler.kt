/*
 * Callback bound to a fixed list index that forwards a tapped habit and that index to the
 * fragment.
 */
package com.fentevia.client.home.view

import com.fentevia.client.habit.model.HabitSummary

internal class HabitSummaryClickHandler(private val fragment: HomeTabFragment, private val index: Int) : (HabitSummary) -> Unit {
    override fun invoke(it: HabitSummary) {
        fragment.onHabitClicked(it, index)
    }
}
