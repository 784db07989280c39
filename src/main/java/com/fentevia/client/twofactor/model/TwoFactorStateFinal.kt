/*
 * Terminal state: its empty transitions map gives no next state for any action, and both the
 * resend button and the spinner are off.
 */
package com.fentevia.client.twofactor.model

object TwoFactorStateFinal : TwoFactorState {
    override val name = TwoFactorStates.FINAL
    override val transitions: Map<TwoFactorActions, TwoFactorState> = emptyMap()
    override val resendBtnEnabled = false
    override val loadingSpinnerVisible = false
}
