/*
 * Callback that forwards a tap on a habit's progress control, with the habit and its row, to the
 * fragment's progress-click handling.
 */
package com.fentevia.client.home.view

import com.fentevia.client.habit.model.HabitSummary

internal class HabitProgressClickHandler(private val fragment: HomeTabFragment) : (HabitSummary, HabitHolderModel) -> Unit {
    override fun invoke(clickedHabitSummary: HabitSummary, holder: HabitHolderModel) {
        fragment.onHabitProgressClicked(clickedHabitSummary, holder)
    }
}
