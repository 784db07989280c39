/*
 * Saves the full entry list under KEY_FOOD_ENTRIES, then builds the result from only the entries
 * for the given date. Storage keeps the entries for every other day.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.Result
import org.joda.time.LocalDate

internal class SaveDetailedFoodLogsMapper(private val manager: NutritionManager, private val date: LocalDate) : (List<LocalFoodLogEntry>) -> Result<List<LocalFoodLogEntry>> {
    override fun invoke(it: List<LocalFoodLogEntry>) = it.apply { manager.storageHelper.put(NutritionManager.KEY_FOOD_ENTRIES, it) }.run { Result.from(SameDateEntriesProvider(this, date)) }
}
