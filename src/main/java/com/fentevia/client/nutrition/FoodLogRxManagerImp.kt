/*
 * Answers the food log queries from the entries stored on the device, reading the whole stored
 * list again on every call. getFoodLogEntry scans that list for the first entry matching the day
 * and meal. isJournalDoneForDate calls it once for each skippable meal, so one day check reads
 * storage once per such meal.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogEntry
import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.type.MealType
import com.fentevia.client.persistence.disk.StorageHelper
import org.joda.time.LocalDate
import javax.inject.Inject

class FoodLogRxManagerImp @Inject constructor(
    private val foodLogService: FoodLogService
) : FoodLogRxManager {

    /**
     * Reads the entries NutritionManager stores on the device after each fetch.
     */
    class FoodLogService @Inject constructor(private val storageHelper: StorageHelper) {
        /**
         * orEmpty turns a null result into an empty list, so callers always get a list and an
         * empty store means no entries.
         */
        fun getStoredEntries(): List<LocalFoodLogEntry> =
            storageHelper.get(NutritionManager.KEY_FOOD_ENTRIES, DetailedFoodLogsTypeToken(), emptyList()).orEmpty()
    }

    /**
     * Only the first match counts. When two stored entries share a day and meal, the earlier one
     * wins. With includeSkipped false, a skipped entry is passed over, so a later unskipped entry
     * for the same meal can be returned instead.
     */
    override fun getFoodLogEntry(date: LocalDate, mealType: MealType, includeSkipped: Boolean): FoodLogEntry? =
        foodLogService.getStoredEntries()
            .map { it.entry }
            .firstOrNull { it.date == date && it.mealType == mealType && (includeSkipped || !it.isSkipped) }

    /**
     * A meal counts as done when its entry is skipped or holds at least one item. A missing entry
     * compares null with true and fails, so the day is not done. With no skippable meals, all()
     * returns true.
     */
    override fun isJournalDoneForDate(date: LocalDate): Boolean =
        MealType.MEALS.filter { it.isSkippable() }.all { mealType ->
            getFoodLogEntry(date, mealType, true)?.let { it.isSkipped || it.foodLogItems.isNotEmpty() } == true
        }
}
