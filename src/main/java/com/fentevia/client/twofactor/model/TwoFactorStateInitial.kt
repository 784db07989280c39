/*
 * Starting state before any code is judged, with resend enabled and the spinner hidden.
 */
package com.fentevia.client.twofactor.model

object TwoFactorStateInitial : TwoFactorState {
    override val name = TwoFactorStates.INITIAL
    /**
     * CODE_EMPTY and VERIFY_CODE_CLICKED have no entry here, while a resend click goes straight to
     * loading.
     */
    override val transitions = mapOf(
        TwoFactorActions.CODE_VALID to TwoFactorStateValidCode,
        TwoFactorActions.CODE_INVALID to TwoFactorStateInvalidCode,
        TwoFactorActions.RESEND_CODE_CLICKED to TwoFactorStateLoading,
    )
    override val resendBtnEnabled = true
    override val loadingSpinnerVisible = false
}
