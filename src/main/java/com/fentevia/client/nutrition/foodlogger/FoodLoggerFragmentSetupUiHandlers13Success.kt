package com.fentevia.client.nutrition.foodlogger

import androidx.navigation.fragment.findNavController

internal class FoodLoggerFragmentSetupUiHandlers13Success(private val parent: FoodLoggerFragmentSetupUiHandlers13) :
    Function1<Unit, Unit> {

    override fun invoke(it: Unit) {

        // Hide the spinner before leaving the screen; this is skipped when loadingSpinner is null.
        parent.fragment.loadingSpinner?.hideDialog()

        // Leave the food logger screen through its nav controller
        parent.fragment.findNavController().navigateUp()
    }
}
