/*
 * Relays a Throwable to the fragment's logError, letting that method act as a function value.
 */
package com.fentevia.client.nutrition.search

internal class LogErrorRef3(
    private val receiver: FoodSearchConfirmationFragment
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
