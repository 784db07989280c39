/*
 * Wraps logError on the given view model as a Throwable-to-Unit function.
 */
package com.fentevia.client.habit.viewModel

private class SubscribeErrorLoggerSecond(private val receiver: HabitChoiceSelectionVMImpl) :
   Function1<Throwable, Unit> {
   override fun invoke(error: Throwable) {
      receiver.logError(error)
   }
}
