/*
 * Binds one day of a habit streak: a weekday initial, the day number, a progress circle and a
 * loading spinner. The circle is full when the log count is at least 1 and empty otherwise. Its
 * state, read back after setting enablement and progress, decides whether a tap calls
 * completeClicked. The completeLoadingState stream toggles the spinner and can fill the circle
 * once completion finishes. onRecycled clears the spinner and the listener before the base
 * cleanup.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.habit.view.HabitProgressCircleView
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel
import com.fentevia.healthcoach.databinding.HolderHabitStreakDayBinding
import io.reactivex.rxkotlin.subscribeBy

class HabitStreakDayVH(val view: View) : BaseViewHolder<HabitStreakDayHolderModel>(view) {

   internal val binding = HolderHabitStreakDayBinding.bind(view)

   override fun onRecycled() {
      // This prevents a reused holder from showing a stale spinner or calling the previous model's
      // completeClicked.
      binding.habitStreakLoadingSpinner.visibility = View.GONE
      binding.habitStreakDayCircle.setOnClickListener(null)

      super.onRecycled()
   }

   override fun bindData(vModel: HabitStreakDayHolderModel) {
      // Pattern "E" gives the short weekday name, and only its first character is kept, so a
      // Monday shows "M".
      binding.habitStreakDayWeekdayText.text = vModel.habitLog.date.toString("E").first().toString()
      binding.habitStreakDayDateText.text = vModel.habitLog.date.toString("d")

      // Enablement and progress are set before getState below, because getState reads the circle's
      // current angle.
      if (vModel.completeClickedObserver != null) {
         binding.habitStreakDayCircle.enable()
      } else {
         binding.habitStreakDayCircle.disable()
      }

      if (vModel.habitLog.count >= 1) {
         binding.habitStreakDayCircle.setProgress(100, 100, false)
      } else {
         binding.habitStreakDayCircle.setProgress(0, 100, false)
      }

      val state = binding.habitStreakDayCircle.getState(binding.habitStreakDayCircle.getAngle())
      // Only states other than DISABLED and COMPLETE get a listener, so a disabled or already full
      // circle cannot trigger completeClicked.
      when (state) {
         HabitProgressCircleView.State.DISABLED -> binding.habitStreakDayCircle.setOnClickListener(null)
         HabitProgressCircleView.State.COMPLETE -> binding.habitStreakDayCircle.setOnClickListener(null)
         else -> binding.habitStreakDayCircle.setOnClickListener { vModel.completeClicked() }
      }

      // INVISIBLE hides an unscheduled, incomplete day while keeping its space, so the row's
      // layout does not shift.
      if (!vModel.scheduledForToday && state == HabitProgressCircleView.State.INCOMPLETE) {
         binding.habitStreakDayCircle.visibility = View.INVISIBLE
      } else {
         binding.habitStreakDayCircle.visibility = View.VISIBLE
      }

      disposables.add(vModel.completeLoadingState
         .subscribeBy(
            onNext = { loadingResult: Result<Unit> ->
               loadingResult.bind(
                  {
                     binding.habitStreakLoadingSpinner.visibility = View.GONE

                     if (vModel.habitLog.count >= 1) {
                        binding.habitStreakDayCircle.setProgress(100, 100, false)
                        binding.habitStreakDayCircle.setOnClickListener(null)
                     }
                  },
                  {
                     binding.habitStreakLoadingSpinner.visibility = View.VISIBLE
                  },
                  {
                     binding.habitStreakLoadingSpinner.visibility = View.GONE
                  }
               )
            }
         )
      )
   }

}
