/*
 * Passes any Throwable it receives to FoodSearchViewModel.logError, for use as an error callback.
 */
package com.fentevia.client.nutrition.search

class LogErrorReferenceA(private val viewModel: FoodSearchViewModel) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        viewModel.logError(throwable)
    }
}
