package com.fentevia.client.model

/**
 * A food log item as kept on the device, with the foods recognized in it (empty until known).
 */
data class LocalFoodLogItem(
    val foodLogItem: FoodLogItem,
    val loggedFoods: List<LoggedFood> = emptyList(),
)
