/*
 * Passes every Throwable it receives to HabitFrequencyViewModelImpl.logError, with no filtering or
 * change.
 */
package com.fentevia.client.habit.viewModel

class HabitFrequencyErrorReporter constructor(private val viewModel: HabitFrequencyViewModelImpl)
  : (Throwable) -> Unit {

  override fun invoke(error: Throwable) = viewModel.logError(error)
}
