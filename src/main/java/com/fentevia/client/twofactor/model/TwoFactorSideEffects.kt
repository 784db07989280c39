/*
 * Resend and verify side effects, each with request, success and fail names.
 */
package com.fentevia.client.twofactor.model

enum class TwoFactorSideEffects {
    RESEND_CODE,
    RESEND_CODE_SUCCESS,
    RESEND_CODE_FAIL,

    VERIFY_CODE,
    VERIFY_CODE_SUCCESS,
    VERIFY_CODE_FAIL,
}
