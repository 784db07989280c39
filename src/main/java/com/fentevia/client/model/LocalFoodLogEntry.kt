package com.fentevia.client.model

import com.google.gson.annotations.SerializedName

/**
 * A food log entry as kept on the device, with its items.
 */
data class LocalFoodLogEntry(
    @SerializedName("entry") val entry: FoodLogEntry,
    @SerializedName("food_log_items") val foodLogItems: List<LocalFoodLogItem>,
) {
    val localFoodLogItems: List<LocalFoodLogItem>
        get() = foodLogItems
}
