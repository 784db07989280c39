/*
 * Pairs a success flag with a message; equality compares both.
 */
package com.fentevia.client.verification.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VerificationResult(
    val isSuccessful: Boolean,
    val message: String
)
