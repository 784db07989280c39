/*
 * LoggedFood holds one logged food's nutrient amounts, calorie percentages, serving details and
 * identifiers. Gson reads it from JSON using the serialized names, and Parcelize lets it travel in
 * Android bundles. The secondary constructor builds it from a LoggedFoodFragment.
 * getRoundedCaloriesPercentages hands the three percentages to DoubleUtil.roundMultipleDecimals
 * and then restores null for any that were absent.
 */
package com.fentevia.client.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fentevia.client.util.DoubleUtil
import com.fentevia.midtier_android.midTierOperations.fragment.LoggedFoodFragment
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equality and hashCode cover every field. urn is the only non-nullable field.
 */
@Parcelize
data class LoggedFood(
    @SerializedName("calories") val calories: String?,
    @SerializedName("caloriesFromFat") val caloriesFromFat: String?,
    @SerializedName("carbohydrateCaloriesPercentage") val carbohydrateCaloriesPercentage: Double?,
    @SerializedName("carbohydrates") val carbohydrates: String?,
    @SerializedName("cholesterol") val cholesterol: String?,
    @SerializedName("fat") val fat: String?,
    @SerializedName("saturatedFat") val saturatedFat: String?,
    @SerializedName("fatCaloriesPercentage") val fatCaloriesPercentage: Double?,
    @SerializedName("fiber") val fiber: String?,
    @SerializedName("foodLogEntryItemUrn") val foodLogEntryItemUrn: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("protein") val protein: String?,
    @SerializedName("proteinCaloriesPercentage") val proteinCaloriesPercentage: Double?,
    @SerializedName("servingMeasures") val servingMeasures: List<ServingMeasure?>?,
    @SerializedName("servingQuantity") val servingQuantity: Double?,
    @SerializedName("servingUnit") val servingUnit: String?,
    @SerializedName("userSetServingQuantity") val userSetServingQuantity: Double?,
    @SerializedName("userSetServingUnit") val userSetServingUnit: String?,
    @SerializedName("sodium") val sodium: String?,
    @SerializedName("sugar") val sugar: String?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("urn") val urn: String,
    @SerializedName("brand_name") val brandName: String?
) : Serializable, Parcelable {

    // Copies each field straight from the fragment's accessor of the same name. servingMeasures is
    // converted element by element through ServingMeasure(it), and a null list stays null.
    constructor(loggedFoodFragments: LoggedFoodFragment) :
            this(
                calories = loggedFoodFragments.calories(),
                caloriesFromFat = loggedFoodFragments.caloriesFromFat(),
                carbohydrateCaloriesPercentage = loggedFoodFragments.carbohydrateCaloriesPercentage(),
                carbohydrates = loggedFoodFragments.carbohydrates(),
                cholesterol = loggedFoodFragments.cholesterol(),
                fat = loggedFoodFragments.fat(),
                saturatedFat = loggedFoodFragments.saturatedFat(),
                fatCaloriesPercentage = loggedFoodFragments.fatCaloriesPercentage(),
                fiber = loggedFoodFragments.fiber(),
                foodLogEntryItemUrn = loggedFoodFragments.foodLogEntryItemUrn(),
                name = loggedFoodFragments.name(),
                protein = loggedFoodFragments.protein(),
                proteinCaloriesPercentage = loggedFoodFragments.proteinCaloriesPercentage(),
                servingMeasures = loggedFoodFragments.servingMeasures()?.map { ServingMeasure(it) },
                servingQuantity = loggedFoodFragments.servingQuantity(),
                servingUnit = loggedFoodFragments.servingUnit(),
                userSetServingQuantity = loggedFoodFragments.userSetServingQuantity(),
                userSetServingUnit = loggedFoodFragments.userSetServingUnit(),
                sodium = loggedFoodFragments.sodium(),
                sugar = loggedFoodFragments.sugar(),
                thumbnailUrl = loggedFoodFragments.thumbnailUrl(),
                urn = loggedFoodFragments.urn(),
                brandName = loggedFoodFragments.brandName()
            )

    // Rounds the three percentages together; a percentage that is missing stays null.
    fun getRoundedCaloriesPercentages(): Triple<Double?, Double?, Double?> {
        // Missing percentages are passed as 0.0 so the list always has three entries in carbs,
        // fat, protein order. The 1 is the decimals argument. For example, carbs 50.0, fat null
        // and protein 30.0 are sent as [50.0, 0.0, 30.0].
        val (carbsPercentage, fatPercentage, proteinPercentage) = DoubleUtil.roundMultipleDecimals(
            listOf(
                carbohydrateCaloriesPercentage ?: 0.0,
                fatCaloriesPercentage ?: 0.0,
                proteinCaloriesPercentage ?: 0.0
            ), 1
        ).let { roundedList ->
            val carbs = carbohydrateCaloriesPercentage?.let { roundedList.getOrNull(0) }
            // The let runs only when the original value was non-null, so a fat of null yields null
            // even though 0.0 was rounded in its place. getOrNull gives null instead of throwing
            // if the rounded list is shorter than expected.
            val fat = fatCaloriesPercentage?.let { roundedList.getOrNull(1) }
            val protein = proteinCaloriesPercentage?.let { roundedList.getOrNull(2) }
            // The Triple keeps the same carbs, fat, protein order as the input list.
            Triple(carbs, fat, protein)
        }
        // Callers receive the three values in carbs, fat, protein order, each either rounded or
        // null.
        return Triple(carbsPercentage, fatPercentage, proteinPercentage)
    }
}
