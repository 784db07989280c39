/*
 * Enables submit only when dailyFrequency is 1 to 9 and at least one weekday maps to true.
 */
package com.fentevia.client.habit.viewModel

object SubmitButtonStateCombiner
  : ((Int, Map<HabitFrequencyViewModel.WeekDays, Boolean>) -> Boolean) {

  // Example: a frequency of 3 with only MONDAY true yields true, while 10 or an all-false map
  // yields false.
  override fun invoke(
    dailyFrequency: Int,
    weekDaysEnabled: Map<HabitFrequencyViewModel.WeekDays, Boolean>
  ): Boolean =
    dailyFrequency in 1..9 &&
      weekDaysEnabled.filter { it.value }.isNotEmpty()

}
