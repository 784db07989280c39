/*
 * Immutable value pairing a user name with a sponsor image URL for eligibility success.
 */
package com.fentevia.client.onboarding.model

import com.fentevia.client.model.ImageUrl

data class EligibilitySuccessData (
    val userName: String,
    val sponsorImageUrl: ImageUrl
)
