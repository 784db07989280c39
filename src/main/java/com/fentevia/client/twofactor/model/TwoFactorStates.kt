/*
 * Identifiers for the five state objects, exposed through TwoFactorState.name.
 */
package com.fentevia.client.twofactor.model

enum class TwoFactorStates {
    INITIAL,
    INVALID_CODE,
    VALID_CODE,
    LOADING,
    FINAL,
}
