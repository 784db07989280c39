/*
 * Turns a Throwable into a failed LoggedFood result, for error paths that must still return a
 * result.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result

private object UpdateLoggedFoodFailure : (Throwable) -> Result<LoggedFood> {
    override fun invoke(error: Throwable): Result<LoggedFood> = com.fentevia.client.model.Result.failure(error)
}
