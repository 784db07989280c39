/*
 * Exposes HabitFrequencyViewModelImpl.logError as a (Throwable) -> Unit callback, passing each
 * error straight through.
 */
package com.fentevia.client.habit.viewModel

class HabitFrequencyErrorHandler constructor(private val viewModel: HabitFrequencyViewModelImpl)
  : ((Throwable) -> Unit) {

  override fun invoke(error: Throwable) {
    viewModel.logError(error)
  }
}
