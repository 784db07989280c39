/*
 * Takes the first updated item from a FoodLogMessage reply, and throws when the reply is not a
 * FoodLogMessage or its update or item list is missing or empty.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.FoodLogMessage
import com.fentevia.client.model.Message

class CreateFoodLogEntryItemMapper : (Message) -> FoodLogItem {
    override fun invoke(it: Message) = (it as? FoodLogMessage)?.foodLogUpdate?.updatedFoodLogItems?.firstOrNull() ?: throw Exception("Server did not return a FoodLogMessage when sent one")
}
