package com.fentevia.client.nutrition.model

import android.os.Parcelable
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionIXSearchDetailedFoodItemFragment
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One serving measure of a searched food: [servingWeight] grams for [defaultQuantity] of [measure].
 * [seq] orders the measures; -1 marks the one built from the item's own serving.
 */
@Parcelize
data class AlternateServingInfo(
    @SerializedName(value = "serving_weight")
    val servingWeight: Double,
    @SerializedName(value = "measure")
    val measure: String,
    @SerializedName(value = "seq")
    val seq: Int,
    @SerializedName(value = "qty")
    val defaultQuantity: Double
) : Parcelable {

    constructor(altMeasure: NutritionIXSearchDetailedFoodItemFragment.AltMeasure) : this(
        servingWeight = altMeasure.servingWeight(),
        measure = altMeasure.unit(),
        seq = altMeasure.order(),
        defaultQuantity = altMeasure.defaultQuantity()
    )
}
