/*
 * Combines a newly loaded batch of streak-day models with the logs captured at construction,
 * reversing the new batch and keeping the old logs only when the batch does not start at today.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.TimeZone

internal class MergeCurrentLogs(private val currentLogs: List<HabitStreakDayHolderModel>) :
    (List<HabitStreakDayHolderModel>) ->
    List<HabitStreakDayHolderModel> {

    override fun invoke(newHabitLogs: List<HabitStreakDayHolderModel>): List<HabitStreakDayHolderModel> {
        val normalizedLogs = newHabitLogs.reversed()

        // Today is taken in the device's default time zone, so the same batch can merge
        // differently after a zone change.
        val today = LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))

        // For example, a batch dated [yesterday, today] reverses to [today, yesterday] and is
        // returned alone, while an empty batch gives a null date, fails the check and returns only
        // currentLogs.
        val fakeSubbed = if (today == normalizedLogs.firstOrNull()?.habitLog?.date) {
            normalizedLogs
        } else {
            this.currentLogs + normalizedLogs
        }
        return fakeSubbed
    }
}
