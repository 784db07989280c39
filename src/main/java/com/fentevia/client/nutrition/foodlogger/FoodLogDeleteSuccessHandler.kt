package com.fentevia.client.nutrition.foodlogger

import androidx.navigation.fragment.findNavController

internal class FoodLogDeleteSuccessHandler(private val parent: FoodLogDeleteResultHandler) :
    Function1<Unit, Unit> {

    override fun invoke(it: Unit) {

        // Hide the spinner before leaving the screen; this is skipped when loadingSpinner is null.
        parent.fragment.loadingSpinner?.hideDialog()

        // Leave the food logger screen through its nav controller
        parent.fragment.findNavController().navigateUp()
    }
}
