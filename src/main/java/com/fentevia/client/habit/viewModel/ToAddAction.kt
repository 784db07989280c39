/*
 * Maps a Unit emission to the AddAction modal state object.
 */
package com.fentevia.client.habit.viewModel

internal object ToAddAction : (Unit) -> HabitDetailsViewModel.ModalState.AddAction {
    override fun invoke(it: Unit): HabitDetailsViewModel.ModalState.AddAction {
        return HabitDetailsViewModel.ModalState.AddAction
    }
}
