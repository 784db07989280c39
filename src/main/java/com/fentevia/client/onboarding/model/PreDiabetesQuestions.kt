/*
 * Holds the JSON "items" array as PreDiabetesQuestion objects, and @Parcelize makes it Parcelable.
 */
package com.fentevia.client.onboarding.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreDiabetesQuestions(
    @SerializedName("items")
    val items: List<PreDiabetesQuestion>
) : Parcelable
