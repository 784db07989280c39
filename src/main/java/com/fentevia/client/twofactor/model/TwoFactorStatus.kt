/*
 * Each status's string value equals its constant name; it covers verify and resend success plus
 * two errors.
 */
package com.fentevia.client.twofactor.model

enum class TwoFactorStatus(val value: String) {
    SUCCESS_VERIFICATION(value = "SUCCESS_VERIFICATION"),
    SUCCESS_RESEND(value = "SUCCESS_RESEND"),
    ERROR_UNKNOWN(value = "ERROR_UNKNOWN"),
    ERROR_CODE_INVALID_OR_EXPIRED(value = "ERROR_CODE_INVALID_OR_EXPIRED")
}
