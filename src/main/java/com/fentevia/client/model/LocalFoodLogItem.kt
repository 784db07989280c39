package com.fentevia.client.model

import com.google.gson.annotations.SerializedName

/**
 * A food log item as kept on the device, with the foods recognized in it (empty until known).
 */
data class LocalFoodLogItem(
    @SerializedName("food_log_item") val foodLogItem: FoodLogItem,
    @SerializedName("logged_foods") val loggedFoods: List<LoggedFood> = emptyList(),
)
