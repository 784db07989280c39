/*
 * State for a code judged valid, and where a failed verify lands; unlike the invalid-code state,
 * it has no CODE_VALID entry.
 */
package com.fentevia.client.twofactor.model

object TwoFactorStateValidCode : TwoFactorState {
    override val name = TwoFactorStates.VALID_CODE
    /**
     * Only state mapping VERIFY_CODE_CLICKED; CODE_EMPTY returns to the initial state.
     */
    override val transitions = mapOf(
        TwoFactorActions.CODE_INVALID to TwoFactorStateInvalidCode,
        TwoFactorActions.CODE_EMPTY to TwoFactorStateInitial,
        TwoFactorActions.RESEND_CODE_CLICKED to TwoFactorStateLoading,
        TwoFactorActions.VERIFY_CODE_CLICKED to TwoFactorStateLoading,
    )
    /**
     * Resend stays enabled here, and resend and verify clicks both lead to the same loading state.
     */
    override val resendBtnEnabled = true
    override val loadingSpinnerVisible = false
}
