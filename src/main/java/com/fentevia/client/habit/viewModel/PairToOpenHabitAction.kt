/*
 * Converts an emitted (HabitAction, Int) pair into an OpenHabitAction modal state, passing the
 * action and the number in pair order.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.HabitAction

internal object PairToOpenHabitAction :
    (Pair<HabitAction, Int>) -> HabitDetailsViewModel.ModalState.OpenHabitAction {
    override fun invoke(it: Pair<HabitAction, Int>): HabitDetailsViewModel.ModalState.OpenHabitAction {
        return HabitDetailsViewModel.ModalState.OpenHabitAction(
            it.first,
            it.second
        )
    }
}
