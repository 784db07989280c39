/*
 * Shows the fragment's loading spinner, when present, while a food log deletion runs.
 */
package com.fentevia.client.nutrition.foodlogger

internal class FoodLogDeleteLoadingHandler(private val parent: FoodLogDeleteResultHandler) :
    Function0<Unit> {

    override fun invoke() {

        parent.fragment.loadingSpinner?.showDialog()
    }
}
