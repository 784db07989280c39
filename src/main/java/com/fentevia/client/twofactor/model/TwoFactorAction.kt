/*
 * Pairs an action name with a payload map keyed by TwoFactorPayloadKeys, empty by default.
 */
package com.fentevia.client.twofactor.model

data class TwoFactorAction(val name: TwoFactorActions, val payload: Map<TwoFactorPayloadKeys, Any> = emptyMap())
