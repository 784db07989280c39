/*
 * Groups two success message strings for user verification as a data class.
 */
package com.fentevia.client.verification.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UserVerificationSuccessStates(
    val SUCCESS_VERIFICATION: String,
    val SUCCESS_RESEND_EMAIL: String
)
