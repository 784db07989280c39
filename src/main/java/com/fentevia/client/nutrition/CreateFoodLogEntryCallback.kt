/*
 * Handles the server's reply to a new food log entry. It marks the item SENT, then caches the
 * returned full entry in the manager's foodLogEntries under its date and meal type.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.FoodLogMessage
import com.fentevia.client.model.Message
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.SendingStatus

internal class CreateFoodLogEntryCallback(private val foodLogItem: FoodLogItem, private val manager: NutritionManager) : (Result<Message>) -> Unit {
    override fun invoke(it: Result<Message>) {
        // Set before the result is inspected, so a failed result also leaves the item marked SENT.
        foodLogItem.sendingStatus = SendingStatus.SENT
        (it.toOptional() as? FoodLogMessage)?.foodLogUpdate?.apply {
            manager.foodLogEntries[FoodLogEntryKey(fullFoodLogEntry.date, fullFoodLogEntry.mealType)] = fullFoodLogEntry
        }
    }
}
