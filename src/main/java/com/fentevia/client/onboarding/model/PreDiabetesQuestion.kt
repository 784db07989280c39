/*
 * A survey question read from JSON by Gson, holding its ordered choices plus title, text and
 * additional_info strings. kotlinx.parcelize makes it Parcelable, which works because
 * PreDiabetesChoice is Parcelable too.
 */
package com.fentevia.client.onboarding.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreDiabetesQuestion(
    @SerializedName("choices")
    val choices: List<PreDiabetesChoice>,
    @SerializedName("key")
    val key: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("additional_info")
    val additionalInfo: String
) : Parcelable
