/*
 * Keeps only the food log entries whose date equals the given date, and falls back to an empty
 * list when the result holds no value.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.FoodLogEntry
import com.fentevia.client.model.Result
import org.joda.time.LocalDate

internal class FoodLogEntriesForDateFilter(private val date: LocalDate) : (Result<List<FoodLogEntry>>) -> List<FoodLogEntry> {
    override fun invoke(result: Result<List<FoodLogEntry>>): List<FoodLogEntry> {
        return result.getOrElse(listOf()).filter { it.date == date }
    }
}
