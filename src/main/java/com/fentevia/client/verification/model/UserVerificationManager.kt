/*
 * Declares sending a verification email and verifying a code; each emits a Result carrying no
 * payload.
 */
package com.fentevia.client.verification.model

import com.fentevia.client.model.Result

import io.reactivex.Observable

interface UserVerificationManager {
    /**
     * Callers using this interface get false when they omit the flag.
     */
    fun sendVerificationEmail(eligibilityRequest: Boolean = false): Observable<Result<Unit>>
    fun verifyAccountByCode(code: String, isEligibilityEmail: Boolean): Observable<Result<Unit>>
}
