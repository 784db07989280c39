/*
 * Converts logged-food query data into LoggedFood objects and stores that list in the manager's
 * logged-food cache under the given entry URN before returning it.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LoggedFood
import com.fentevia.midtier_android.midTierOperations.nutrition.GetLoggedFoodQuery

internal class LoggedFoodDetailsMapper(private val manager: NutritionManager, private val foodLogEntryUrn: String) : (GetLoggedFoodQuery.Data) -> List<LoggedFood> {
    override fun invoke(it: GetLoggedFoodQuery.Data): List<LoggedFood> {
        val loggedFoodList = it.nutrition().loggedFood().map {
            LoggedFood(it.fragments().loggedFoodFragment())
        }
        // The cache write is a side effect of mapping, so each mapped response updates the cache
        // for this URN.
        manager.loggedFoodCache.put(foodLogEntryUrn, loggedFoodList)
        return loggedFoodList
    }
}
