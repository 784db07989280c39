package com.fentevia.client.nutrition.foodlogger

internal class FoodLoggerFragmentSetupUiHandlers13Loading(private val parent: FoodLoggerFragmentSetupUiHandlers13) :
    Function0<Unit> {

    override fun invoke() {

        // Shown while the delete is running; does nothing when loadingSpinner is null.
        parent.fragment.loadingSpinner?.showDialog()
    }
}
