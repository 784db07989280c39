/*
 * Holds a searched food's nutrients for its own serving as a parcelable value, so it can be passed
 * in bundles. The secondary constructor copies each of the eleven nutrients from the detailed
 * search result fragment. Values are copied one for one, so a nutrient the result lacks stays null
 * here.
 */
package com.fentevia.client.nutrition.model

import android.os.Parcelable
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionIXSearchDetailedFoodItemFragment
import kotlinx.parcelize.Parcelize

/**
 * The nutrients of a detailed search result, for its own serving; any of them may be unknown.
 */
@Parcelize
data class FoodItemDetails(
    val calories: Double?,
    val totalFat: Double?,
    val saturatedFat: Double?,
    val cholesterol: Double?,
    val sodium: Double?,
    val totalCarbohydrate: Double?,
    val dietaryFiber: Double?,
    val sugars: Double?,
    val protein: Double?,
    val potassium: Double?,
    val phosphorus: Double?
) : Parcelable {

    /**
     * Each field takes the fragment's value unchanged, with no unit conversion or default. Adding
     * a nutrient means adding it both to the fields and to this list.
     */
    constructor(fragment: NutritionIXSearchDetailedFoodItemFragment) : this(
        calories = fragment.calories(),
        totalFat = fragment.totalFat(),
        saturatedFat = fragment.saturatedFat(),
        cholesterol = fragment.cholesterol(),
        sodium = fragment.sodium(),
        totalCarbohydrate = fragment.totalCarbohydrate(),
        dietaryFiber = fragment.dietaryFiber(),
        sugars = fragment.sugars(),
        protein = fragment.protein(),
        potassium = fragment.potassium(),
        phosphorus = fragment.phosphorus()
    )
}
