package com.fentevia.client.onboarding.model

import java.io.Serializable

/**
 * Model to save EC steps info
 */
data class EligibilityAddress(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val zipCode: String
): Serializable
