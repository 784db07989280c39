/*
 * Declares the edit-habit view model contract: a two-value screen stream plus the habit data being
 * edited.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine

import io.reactivex.Observable

interface EditHabitContainerViewModel {
    val screenStream: Observable<EditHabitScreen>
    val shouldFinishWithResult: Boolean

    /**
     * All four values are nullable, so callers must handle their absence.
     */
    val habitUrn: String?
    val routine: LocalRoutine?
    val contextualIdentifier: LocalContextualIdentifier?
    val habit: Habit?

    fun onBackPressed()

    enum class EditHabitScreen {
        EDIT_HABIT,
        FINISH
    }
}
