package com.fentevia.client.model

/**
 * A food log entry as kept on the device, with its items.
 */
data class LocalFoodLogEntry(
    val entry: FoodLogEntry,
    val foodLogItems: List<LocalFoodLogItem>,
) {
    val localFoodLogItems: List<LocalFoodLogItem>
        get() = foodLogItems
}
