/*
 * Pushes each habit it receives onto the view model's habitSubject.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.DisplayHabitImp

internal class PublishHabit(private val viewModel: HabitDetailsViewModel) : (DisplayHabitImp) -> Unit {
    override fun invoke(habit: DisplayHabitImp) {
        this.viewModel.habitSubject.onNext(habit)
    }
}
