package com.fentevia.client.nutrition.foodlogger

import com.fentevia.client.model.Result

/**
 * Routes the result of deleting a food log entry to the success, loading or error handler.
 */
internal class FoodLoggerFragmentSetupUiHandlers13(val fragment: FoodLoggerFragment) :
    Function1<Result<Unit>, Unit> {

    override fun invoke(result: Result<Unit>) {

        result.bind(
            FoodLoggerFragmentSetupUiHandlers13Success(this),
            FoodLoggerFragmentSetupUiHandlers13Loading(this),
            FoodLoggerFragmentSetupUiHandlers13Error(this)
        )
    }
}
