/*
 * Copies the given food log item, setting its loggedFoods to the result's list through getOrElse,
 * with an empty list as the fallback.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LocalFoodLogItem
import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result

internal class AttachLoggedFoodsToItem(private val localFoodLogItem: LocalFoodLogItem) : (Result<List<LoggedFood>>) -> LocalFoodLogItem {
    override fun invoke(it: Result<List<LoggedFood>>) = localFoodLogItem.copy(loggedFoods = it.getOrElse(emptyList()))
}
