/*
 * Gson target for a numeric score and its score_info text.
 */
package com.fentevia.client.onboarding.model

import com.google.gson.annotations.SerializedName

data class PreDiabetesChoiceResponse(
    @SerializedName("score")
    val score: Int,
    @SerializedName("score_info")
    val scoreInfo: String
)
