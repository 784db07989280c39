/*
 * Turns fresh server logs into streak-day models and fills the days before the first fresh log
 * with placeholder entries.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.ServerHabitLog
import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel
import org.joda.time.LocalDate

internal class ResultWithFakesMapper(
    private val localDate: LocalDate,
    private val habit: DisplayHabitImp,
    private val viewModel: HabitDetailsViewModel
) :
    Function1<List<ServerHabitLog>, List<HabitStreakDayHolderModel>> {
    override fun invoke(freshLogs: List<ServerHabitLog>): List<HabitStreakDayHolderModel> {
        // Pad the streak to 14 days with empty placeholder logs before the earliest fresh log
        val fakeCount = 14 - freshLogs.size

        val startLog = freshLogs.firstOrNull()

        // With no fresh logs all 14 placeholders count back from the constructor's date.
        val startLocalDate = startLog?.date ?: this.localDate

        val fakeLogs = (0 until fakeCount).map {
            // Offsets run 1 to fakeCount, so with a start of D and 4 placeholders the dates are
            // D-1 to D-4, reversed below to D-4 first.
            val fakeDate = startLocalDate.minusDays(it + 1)

            ServerHabitLog(this.habit, fakeDate, 0, null)
        }.reversed()

        val locallyMappedFakes = fakeLogs.map {
            // Placeholders get no click subject, while fresh logs below get
            // completionClickSubject.
            HabitStreakDayHolderModel(it, null, it.date.toString())
        }
        val locallyMappedFreshLogs = freshLogs.map {
            HabitStreakDayHolderModel(it, viewModel.completionClickSubject, it.date.toString())
        }

        return locallyMappedFakes + locallyMappedFreshLogs
    }
}
