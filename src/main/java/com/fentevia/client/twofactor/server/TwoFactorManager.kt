package com.fentevia.client.twofactor.server

import com.fentevia.client.model.Result
import io.reactivex.Observable

/**
 * Two factor manager offers api for communications with server for 2FA (two factor authentication)
 *
 */
interface TwoFactorManager {

    /**
     * Checks if 2FA is enabled for user with [email] and [password]
     *
     * @return result encapsulating TwoFactorEnabledResponse on success, error on failure
     */
    fun checkTwoFactorEnabled(
        email: String, password: String
    ): Observable<Result<TwoFactorEnabledResponse>>

    /**
     * Sends two factor code to user specified by [email] and [password]
     *
     * @return result encapsulating Unit on success, error on failure
     */
    fun sendTwoFactorCode(email: String, password: String): Observable<Result<Unit>>

    /**
     * Verifies [code] for user specified by [email] and [password]
     *
     * @return result encapsulating Unit on success, error on failure
     */
    fun verifyTwoFactorCode(email: String, password: String, code: String): Observable<Result<Unit>>

    /**
     * Sends two factor code for logged user
     *
     * @return result encapsulating Unit on success, error on failure
     */
    fun sendTwoFactorCode(): Observable<Result<Unit>>

    /**
     * Verifies [code] for logged user
     *
     * @return result encapsulating Unit on success, error on failure
     */
    fun verifyTwoFactorCode(code: String): Observable<Result<Unit>>
}
