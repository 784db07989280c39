/*
 * Contract for a screen that sets how often a routine repeats, as a daily count plus a set of
 * weekdays. The view sends presses through the on-methods and observes dailyFrequency,
 * weekDaysEnabled and submitButtonState to render.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.ContextualIdentifier
import com.fentevia.client.habit.model.Routine
import com.fentevia.client.model.BaseViewModel

import io.reactivex.Observable

interface HabitFrequencyViewModel : BaseViewModel {

  enum class WeekDays {
    MONDAY ,TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
  }

  val contextualIdentifier: ContextualIdentifier

  val routine: Routine

  val dailyFrequency: Observable<Int>

  val weekDaysEnabled: Observable<Map<WeekDays, Boolean>>

  val submitButtonState: Observable<Boolean>

  fun onIncrementFrequency()

  fun onDecrementFrequency()

  fun onDayButtonPressed(day: WeekDays)

  fun onSubmitButtonPressed()
}
