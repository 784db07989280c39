/*
 * Predicate on HabitState that holds only for dailyFrequency above zero, so 0 fails.
 */
package com.fentevia.client.habit.viewModel

object IsFrequencyPositive : ((HabitFrequencyViewModelImpl.HabitState) -> Boolean) {
  override fun invoke(state: HabitFrequencyViewModelImpl.HabitState): Boolean =
    state.dailyFrequency > 0
}
