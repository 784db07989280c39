/*
 * Each state gives its name, its action-to-next-state map, and two UI flags.
 */
package com.fentevia.client.twofactor.model

interface TwoFactorState {
    val name: TwoFactorStates
    val transitions: Map<TwoFactorActions, TwoFactorState>
    val resendBtnEnabled: Boolean
    val loadingSpinnerVisible: Boolean
}
