/*
 * Implements verification by building a new server request object on each call and turning it into
 * an Observable of Result with toObservableResult; no state is kept between calls.
 */
package com.fentevia.client.verification.model

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.model.Result
import com.fentevia.client.verification.server.PostSendVerificationEmailRequest
import com.fentevia.client.verification.server.PostVerifyAccountByCodeRequest

import io.reactivex.Observable

@StabilityInferred(parameters = 0)
class UserVerificationManagerImp : UserVerificationManager {

    override fun sendVerificationEmail(eligibilityRequest: Boolean): Observable<Result<Unit>> {
        // The flag is passed straight into the request; when callers omit it, the interface
        // default of false applies.
        return PostSendVerificationEmailRequest(eligibilityRequest).toObservableResult()
    }

    override fun verifyAccountByCode(
        code: String,
        isEligibilityEmail: Boolean
    ): Observable<Result<Unit>> {
        // The code and the flag are forwarded unchanged and in this order.
        return PostVerifyAccountByCodeRequest(code, isEligibilityEmail).toObservableResult()
    }
}
