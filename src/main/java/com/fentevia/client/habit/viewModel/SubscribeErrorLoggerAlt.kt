/*
 * Passes each received Throwable to the view model's logError, returning nothing.
 */
package com.fentevia.client.habit.viewModel

private class SubscribeErrorLoggerAlt(private val receiver: HabitChoiceSelectionVMImpl) :
   Function1<Throwable, Unit> {
   override fun invoke(error: Throwable) {
      receiver.logError(error)
   }
}
