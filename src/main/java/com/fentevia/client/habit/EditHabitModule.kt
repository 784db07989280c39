/*
 * Supplies the edit-habit container view model from the habit URN, habit, result flag, routine and
 * contextual identifier given to this module's constructor; all but the flag may be null, and all
 * are passed through unchanged.
 */
package com.fentevia.client.habit

import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.viewModel.EditHabitContainerViewModel
import com.fentevia.client.habit.viewModel.EditHabitContainerViewModelImp
import dagger.Module
import dagger.Provides

@Module
class EditHabitModule(private val habitUrn: String?, private val habit: Habit?, private val shouldFinishWithResult: Boolean, private val routine: LocalRoutine?, private val contextualIdentifier: LocalContextualIdentifier?) {
    /**
     * Child scope keeps one view model per built EditHabitComponent, so the fragment and activity
     * it injects share it.
     */
    @ActivityChildScope
    @Provides
    fun provideEditHabitContainerViewModel(): EditHabitContainerViewModel = EditHabitContainerViewModelImp(habitUrn, habit, shouldFinishWithResult, routine, contextualIdentifier)
}
