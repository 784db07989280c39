/*
 * Wraps HabitDetailsViewModel.logError as a (Throwable) -> Unit callback for error handlers.
 */
package com.fentevia.client.habit.viewModel

class HabitDetailsErrorLogger constructor(private val viewModel: HabitDetailsViewModel) : ((Throwable) -> Unit) {

  override fun invoke(error: Throwable) {
    viewModel.logError(error)
  }
}
