/*
 * Wraps the view model's logError as a function value that takes a Throwable.
 */
package com.fentevia.client.nutrition.search

internal class LogErrorReference4(private val receiver: FoodSearchConfirmationViewModel) :
    Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) = receiver.logError(error)
}
