package com.fentevia.client.twofactor.model

object TwoFactorStateValidCode : TwoFactorState {
    override val name = TwoFactorStates.VALID_CODE
    /**
     * Only state mapping VERIFY_CODE_CLICKED; CODE_EMPTY has no target here, unlike InvalidCode.
     */
    override val transitions = mapOf(
        TwoFactorActions.CODE_INVALID to TwoFactorStateInvalidCode,
        TwoFactorActions.RESEND_CODE_CLICKED to TwoFactorStateLoading,
        TwoFactorActions.VERIFY_CODE_CLICKED to TwoFactorStateLoading,
    )
    override val resendBtnEnabled = true
    override val loadingSpinnerVisible = false
}
