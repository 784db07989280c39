/*
 * Tags a Result of a habit-log operation with the streak-day holder and the local log it came
 * from, so the next step knows which day the result belongs to.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.LocalHabitLog
import com.fentevia.client.model.Result
import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel

internal class TripleWithHabitLog(
    private val habitStreakHolder: HabitStreakDayHolderModel,
    private val localHabitLog: LocalHabitLog
) :
    (Result<Unit>) -> Triple<Result<Unit>, HabitStreakDayHolderModel, LocalHabitLog> {
    /**
     * The same holder and log are attached to every result this instance receives.
     */
    override fun invoke(it: Result<Unit>): Triple<Result<Unit>, HabitStreakDayHolderModel, LocalHabitLog> {
        return Triple<Result<Unit>, HabitStreakDayHolderModel, LocalHabitLog>(
            it,
            this.habitStreakHolder,
            this.localHabitLog
        )
    }

}
