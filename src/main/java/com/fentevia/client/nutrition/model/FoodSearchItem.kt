/*
 * Models one food search result that Gson can serialize and Android can parcel. Three secondary
 * constructors build it from a summary search fragment, a detailed search fragment or a food log
 * item. Only the detailed fragment fills in serving weight, nutrient details and a map of
 * alternate measures keyed by unit name. Equality and hashing look at the name, item id and that
 * measures map only.
 */
package com.fentevia.client.nutrition.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.FoodLogItem
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionIXSearchDetailedFoodItemFragment
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionIXSearchFoodItemFragment
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodSearchItem(
    @SerializedName(value = "type")
    val type: FoodSearchItemType,
    @SerializedName(value = "food_name")
    val foodName: String,
    @SerializedName(value = "user_set_serving_unit")
    val servingUnit: String?,
    @SerializedName(value = "user_set_serving_qty")
    val servingQty: Double?,
    @Transient
    val initialServingQty: Double?,
    @SerializedName(value = "serving_weight_grams")
    val servingWeightGrams: Double?,
    @SerializedName(value = "photo_url")
    val photoUrl: String?,
    @SerializedName(value = "nix_brand_id")
    val nixBrandId: String?,
    @SerializedName(value = "brand_name")
    val brandName: String?,
    @SerializedName(value = "nix_item_id")
    val nixItemId: String?,
    @Transient
    val altMeasures: Map<String, AlternateServingInfo>?,
    @Transient
    val details: FoodItemDetails?
) : Parcelable {

    /**
     * A summary fragment has no serving weight, alternate measures or details, so these stay null,
     * and initialServingQty starts equal to servingQty.
     */
    constructor(
        type: FoodSearchItemType,
        nutritionIXSearchFoodItemFragment: NutritionIXSearchFoodItemFragment
    ) : this(
        type = type,
        foodName = nutritionIXSearchFoodItemFragment.foodName(),
        servingUnit = nutritionIXSearchFoodItemFragment.servingUnit(),
        servingQty = nutritionIXSearchFoodItemFragment.servingQty(),
        initialServingQty = nutritionIXSearchFoodItemFragment.servingQty(),
        servingWeightGrams = null,
        photoUrl = nutritionIXSearchFoodItemFragment.photoUrl(),
        nixBrandId = nutritionIXSearchFoodItemFragment.nixBrandId(),
        brandName = nutritionIXSearchFoodItemFragment.brandName(),
        nixItemId = nutritionIXSearchFoodItemFragment.nixItemId(),
        altMeasures = null,
        details = null
    )

    /**
     * associateBy keys each alternate measure by its unit, and the last one wins when two share a
     * unit.
     */
    constructor(
        type: FoodSearchItemType,
        nutritionIXSearchFoodItemFragment: NutritionIXSearchDetailedFoodItemFragment
    ) : this(
        type = type,
        foodName = nutritionIXSearchFoodItemFragment.foodName(),
        servingUnit = nutritionIXSearchFoodItemFragment.servingUnit(),
        servingQty = nutritionIXSearchFoodItemFragment.servingQty(),
        initialServingQty = nutritionIXSearchFoodItemFragment.servingQty(),
        servingWeightGrams = nutritionIXSearchFoodItemFragment.servingWeightGrams(),
        photoUrl = nutritionIXSearchFoodItemFragment.photoUrl(),
        nixBrandId = nutritionIXSearchFoodItemFragment.nixBrandId(),
        brandName = nutritionIXSearchFoodItemFragment.brandName(),
        nixItemId = nutritionIXSearchFoodItemFragment.nixItemId(),
        altMeasures = nutritionIXSearchFoodItemFragment.altMeasures()
            ?.associateBy({ it.unit() }, { AlternateServingInfo(it) })
            ?.toMutableMap()
            ?.also {
                val servingUnit = nutritionIXSearchFoodItemFragment.servingUnit()
                val servingQty = nutritionIXSearchFoodItemFragment.servingQty()
                val servingWeightGrams = nutritionIXSearchFoodItemFragment.servingWeightGrams()
                // The entry for the fragment's own serving unit is rebuilt from the item's serving
                // weight and quantity, with seq -1. With unit "cup", qty 1.0 and 240 g, the "cup"
                // entry becomes weight 240 and default quantity 1.0. If any value is null or the
                // map lacks that unit, nothing is added or replaced.
                if (servingUnit != null && it.containsKey(servingUnit) && servingWeightGrams != null && servingQty != null) {
                    it[servingUnit] = AlternateServingInfo(
                        servingWeight = servingWeightGrams,
                        measure = servingUnit,
                        seq = -1,
                        defaultQuantity = servingQty
                    )
                }
            }
            ?.toMap(),
        details = FoodItemDetails(nutritionIXSearchFoodItemFragment)
    )

    /**
     * A non-null photoUrl argument wins over the log item's image URL, and all serving and brand
     * fields stay null.
     */
    constructor(foodLogItem: FoodLogItem, photoUrl: String? = null) : this(
        type = FoodSearchItemType.FREQUENTLY_LOGGED_IMAGE,
        foodName = foodLogItem.text,
        servingUnit = null,
        servingQty = null,
        initialServingQty = null,
        servingWeightGrams = null,
        photoUrl = photoUrl ?: foodLogItem.image?.url,
        nixBrandId = null,
        brandName = null,
        nixItemId = null,
        altMeasures = null,
        details = null
    )

    /**
     * Type, serving quantity, weight, photo and brand are ignored here. A FREQUENTLY_LOGGED item
     * and a COMMON item with the same name, item id and measures are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FoodSearchItem) return false
        return foodName == other.foodName &&
            nixItemId == other.nixItemId &&
            altMeasures == other.altMeasures
    }

    /**
     * Hashes the same three fields equals compares, so items that are equal also hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            foodName,
            nixItemId,
            altMeasures
        )
    }
}
