/*
 * Searches the food log items of all entries for the first item that has the given urn and is an
 * image food item. It returns Optional.absent when no item matches.
 */
package com.fentevia.client.nutrition

import com.google.common.base.Optional
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.LocalFoodLogEntry

class FoodLogItemUrnFilter(private val urn: String) : (List<LocalFoodLogEntry>) -> Optional<FoodLogItem> {
    override fun invoke(it: List<LocalFoodLogEntry>) = Optional.fromNullable(it.map { it.entry.foodLogItems }.flatten()
            .filter { it.urn == urn }
            .firstOrNull { it.isImageFoodItem })
}
