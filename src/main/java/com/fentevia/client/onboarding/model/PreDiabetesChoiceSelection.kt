/*
 * Links a question key to the chosen choice URN, which is null when no choice was made.
 */
package com.fentevia.client.onboarding.model

data class PreDiabetesChoiceSelection(
    val questionKey: String,
    val surveyChoiceUrn: String?
)
