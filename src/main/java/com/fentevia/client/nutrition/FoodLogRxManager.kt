package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogEntry
import com.fentevia.client.model.type.MealType
import org.joda.time.LocalDate

/**
 * The food log as kept on the device, read synchronously by the screens that only show it.
 */
interface FoodLogRxManager {

    /**
     * The entry of that meal on that day, or null when there is none; a skipped meal's entry is
     * returned only when [includeSkipped] is set.
     */
    fun getFoodLogEntry(date: LocalDate, mealType: MealType, includeSkipped: Boolean): FoodLogEntry?

    /**
     * Whether every skippable meal of the day has been logged or skipped.
     */
    fun isJournalDoneForDate(date: LocalDate): Boolean
}
