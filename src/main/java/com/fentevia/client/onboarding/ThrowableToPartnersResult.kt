/*
 * Wraps any throwable in a failed partner-list Result through Result.failure, turning an exception
 * into an ordinary value.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.Partner

internal object ThrowableToPartnersResult : (Throwable) -> Result<List<Partner>> {
    override fun invoke(it: Throwable): Result<List<Partner>> {
        return Result.failure(it)
    }
}
