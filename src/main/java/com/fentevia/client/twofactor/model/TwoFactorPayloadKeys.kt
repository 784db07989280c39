/*
 * Keys for the payload maps that both actions and side effects carry.
 */
package com.fentevia.client.twofactor.model

enum class TwoFactorPayloadKeys {
    TWOFACTOR_CODE,
    VERIFY_CODE_ERROR,
}
