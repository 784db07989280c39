/*
 * Implements TwoFactorManager by building one request object per call and turning it into an
 * Observable of Result with toObservableResult. The credential-based and logged-in variants differ
 * only in which request class they build. Every call except the enabled check delays its emissions
 * by 400 ms.
 */
package com.fentevia.client.twofactor.server

import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.model.Result
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TwoFactorManagerImp @Inject constructor() : TwoFactorManager {

    override fun checkTwoFactorEnabled(
        email: String, password: String
    ): Observable<Result<TwoFactorEnabledResponse>> {
        val request = PostCheckTwoFactorEnabledRequest(email, password)

        return request.toObservableResult()
    }

    override fun sendTwoFactorCode(email: String, password: String): Observable<Result<Unit>> {
        val request = PostSendTwoFactorCodeRequest(email, password)
        // Results are delivered 400 ms late
        return request.toObservableResult().delay(400L, TimeUnit.MILLISECONDS)
    }

    override fun verifyTwoFactorCode(
        email: String, password: String, code: String
    ): Observable<Result<Unit>> {
        val request = PostVerifyTwoFactorCodeRequest(email, password, code)
        return request.toObservableResult().delay(400L, TimeUnit.MILLISECONDS)
    }

    override fun sendTwoFactorCode(): Observable<Result<Unit>> {
        val request = PostSendTwoFactorCodeRequestAuth()
        return request.toObservableResult().delay(400L, TimeUnit.MILLISECONDS)
    }

    override fun verifyTwoFactorCode(code: String): Observable<Result<Unit>> {
        val request = PostVerifyTwoFactorCodeRequestAuth(code)
        return request.toObservableResult().delay(400L, TimeUnit.MILLISECONDS)
    }
}
