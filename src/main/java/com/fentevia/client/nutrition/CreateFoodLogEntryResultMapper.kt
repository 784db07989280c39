/*
 * Maps the value of a message result to its first updated food log item with
 * CreateFoodLogEntryItemMapper.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Message
import com.fentevia.client.model.Result

class CreateFoodLogEntryResultMapper : (Result<Message>) -> Result<FoodLogItem> {
    override fun invoke(it: Result<Message>) = it.map(CreateFoodLogEntryItemMapper())
}
