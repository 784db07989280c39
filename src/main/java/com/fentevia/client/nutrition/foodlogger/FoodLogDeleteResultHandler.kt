/*
 * Routes a deletion Result through bind to the success, loading or error handler, each holding
 * this handler to reach the fragment.
 */
package com.fentevia.client.nutrition.foodlogger

import com.fentevia.client.model.Result

internal class FoodLogDeleteResultHandler(val fragment: FoodLoggerFragment) :
    Function1<Result<Unit>, Unit> {

    override fun invoke(result: Result<Unit>) {

        result.bind(
            FoodLogDeleteSuccessHandler(this),
            FoodLogDeleteLoadingHandler(this),
            FoodLogDeleteErrorHandler(this)
        )
    }
}
