/*
 * Busy state reached from resend or verify clicks, showing the spinner and disabling resend.
 */
package com.fentevia.client.twofactor.model

object TwoFactorStateLoading : TwoFactorState {
    override val name = TwoFactorStates.LOADING
    /**
     * A failed verify returns to the valid-code state, from which the code can be submitted again;
     * success ends in the final state.
     */
    override val transitions = mapOf(
        TwoFactorActions.VERIFY_CODE_FAIL to TwoFactorStateValidCode,
        TwoFactorActions.VERIFY_CODE_SUCCESS to TwoFactorStateFinal,
    )
    override val resendBtnEnabled = false
    override val loadingSpinnerVisible = true
}
