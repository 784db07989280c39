/*
 * Turns a Throwable callback into a call to the view model's logError.
 */
package com.fentevia.client.habit.viewModel

private class SubscribeErrorLogger(private val receiver: HabitChoiceSelectionVMImpl) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
