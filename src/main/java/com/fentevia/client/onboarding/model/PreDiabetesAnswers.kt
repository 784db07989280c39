/*
 * Pairs a user URN with the choice selections collected for that user.
 */
package com.fentevia.client.onboarding.model

data class PreDiabetesAnswers(
    val userUrn: String,
    val responses: List<PreDiabetesChoiceSelection>
)
