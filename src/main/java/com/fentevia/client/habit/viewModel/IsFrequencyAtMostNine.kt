/*
 * Predicate on HabitState that holds for dailyFrequency up to 9, so 9 passes and 10 fails.
 */
package com.fentevia.client.habit.viewModel

object IsFrequencyAtMostNine : ((HabitFrequencyViewModelImpl.HabitState) -> Boolean) {
  override fun invoke(state: HabitFrequencyViewModelImpl.HabitState): Boolean =
    state.dailyFrequency <= 9
}
