/*
 * Callback taking Unit that first republishes the prepared streak-day list through the view
 * model's habitLogsSubject, so observers get the updated logs. It then reports the new log to
 * habitTracker, using the screen's tracking ID and a HabitContext built from the habit.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalHabitLog
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel

class RetroCompleteLogHandler constructor(
  private val viewModel: HabitDetailsViewModel,
  private val habitLogList: List<HabitStreakDayHolderModel>,
  private val habit: DisplayHabitImp,
  private val newHabitLog: LocalHabitLog
) : ((Unit) -> Unit) {

  override fun invoke(unit: Unit) {
    viewModel.habitLogsSubject.onNext(habitLogList)
    viewModel.habitTracker.trackRetroCompleteLog(viewModel.screenTrackingID, HabitContext(habit), newHabitLog)
  }
}
