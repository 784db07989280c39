/*
 * One answer option of a survey question, read from JSON by Gson through its snake_case keys and
 * made Parcelable by kotlinx.parcelize.
 */
package com.fentevia.client.onboarding.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreDiabetesChoice(
    @SerializedName("order")
    val order: Int,
    @SerializedName("survey_choice_urn")
    val surveyChoiceUrn: String,
    @SerializedName("text")
    val text: String
) : Parcelable
