/*
 * State for an entered code judged invalid, with resend still enabled and the spinner hidden.
 */
package com.fentevia.client.twofactor.model

object TwoFactorStateInvalidCode : TwoFactorState {
    override val name = TwoFactorStates.INVALID_CODE
    /**
     * CODE_INVALID maps back to this same object, CODE_EMPTY returns to initial, and
     * VERIFY_CODE_CLICKED has no entry.
     */
    override val transitions = mapOf(
        TwoFactorActions.CODE_VALID to TwoFactorStateValidCode,
        TwoFactorActions.CODE_INVALID to TwoFactorStateInvalidCode,
        TwoFactorActions.CODE_EMPTY to TwoFactorStateInitial,
        TwoFactorActions.RESEND_CODE_CLICKED to TwoFactorStateLoading,
    )
    override val resendBtnEnabled = true
    override val loadingSpinnerVisible = false
}
