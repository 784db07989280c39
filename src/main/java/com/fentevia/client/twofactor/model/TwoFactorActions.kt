/*
 * Names the actions that key each TwoFactorState's transitions map to its next state.
 */
package com.fentevia.client.twofactor.model

enum class TwoFactorActions {
    CODE_VALID,
    CODE_INVALID,
    CODE_EMPTY,

    VERIFY_CODE_CLICKED,
    VERIFY_CODE_SUCCESS,
    VERIFY_CODE_FAIL,

    RESEND_CODE_CLICKED,
    RESEND_CODE_SUCCESS,
    RESEND_CODE_FAIL,
}
