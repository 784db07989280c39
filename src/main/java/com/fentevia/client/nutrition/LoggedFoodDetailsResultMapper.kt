/*
 * Runs LoggedFoodDetailsMapper through Result.map, building a mapper with the same manager and
 * entry URN on every call, so the cache is written only when the mapper runs on the data.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.nutrition.GetLoggedFoodQuery

internal class LoggedFoodDetailsResultMapper(private val manager: NutritionManager, private val foodLogEntryUrn: String) : (Result<GetLoggedFoodQuery.Data>) -> Result<List<LoggedFood>> {
    override fun invoke(result: Result<GetLoggedFoodQuery.Data>): Result<List<LoggedFood>> {
        return result.map(LoggedFoodDetailsMapper(manager, foodLogEntryUrn))
    }
}
