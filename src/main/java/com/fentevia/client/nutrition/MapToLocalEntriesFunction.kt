/*
 * Wraps NutritionManager.mapToLocalEntries as a function value, so food log entries can be mapped
 * to local entries inside a call chain.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogEntry
import com.fentevia.client.model.LocalFoodLogEntry

internal class MapToLocalEntriesFunction(private val receiver: NutritionManager) : (List<FoodLogEntry>) -> List<LocalFoodLogEntry> {

    override fun invoke(entries: List<FoodLogEntry>): List<LocalFoodLogEntry> {
        return receiver.mapToLocalEntries(entries)
    }

}
