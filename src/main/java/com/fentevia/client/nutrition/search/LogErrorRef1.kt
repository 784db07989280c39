/*
 * Forwards a Throwable to the fragment's logError as a one-argument callback.
 */
package com.fentevia.client.nutrition.search

internal class LogErrorRef1(
    private val receiver: FoodSearchConfirmationFragment
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
