/*
 * Handles a finished list of streak-day models by emitting it on the view model's habitLogsSubject
 * first, then passing the same list to applyStreaks.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel

internal class ApplyHabitLogs(private val viewModel: HabitDetailsViewModel) :
    (List<HabitStreakDayHolderModel>) -> Unit {

    override fun invoke(resultHabitLogs: List<HabitStreakDayHolderModel>) {
        this.viewModel.habitLogsSubject.onNext(resultHabitLogs)
        this.viewModel.applyStreaks(resultHabitLogs)
    }
}
