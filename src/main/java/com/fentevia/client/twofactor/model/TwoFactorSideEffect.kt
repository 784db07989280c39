/*
 * Pairs a side-effect name with a keyed payload map, empty by default, shaped like
 * TwoFactorAction.
 */
package com.fentevia.client.twofactor.model

data class TwoFactorSideEffect(val name: TwoFactorSideEffects, val payload: Map<TwoFactorPayloadKeys, Any> = emptyMap())
