/*
 * Groups three error strings for user verification; data class equality compares all three.
 */
package com.fentevia.client.verification.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UserVerificationErrorStates(
    val ERROR_UNKNOWN: String,
    val ERROR_CODE_INVALID_OR_EXPIRED: String,
    val ERROR_CODE_LENGTH: String
)
