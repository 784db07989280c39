package com.fentevia.client.nutrition.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class FrequentFoodSearchItem(
    @SerializedName(value = "loggedFoodItem")
    val loggedFoodItem: FoodSearchItem,
    @SerializedName(value = "dateTime")
    val dateTime: DateTime
) {
    /**
     * An item id, when present, groups items under it instead of the name. Items with a null photo
     * group together.
     */
    fun groupKey() = GroupKey(
        foodName = loggedFoodItem.nixItemId ?: loggedFoodItem.foodName,
        photoUrl = loggedFoodItem.photoUrl
    )
}
