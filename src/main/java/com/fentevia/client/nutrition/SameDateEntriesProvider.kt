/*
 * Supplies the entries whose entry date equals the given date. It filters the list again on each
 * invoke call.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LocalFoodLogEntry
import org.joda.time.LocalDate

internal class SameDateEntriesProvider(private val entries: List<LocalFoodLogEntry>, private val date: LocalDate) : () -> List<LocalFoodLogEntry> {
    override fun invoke(): List<LocalFoodLogEntry> = entries.filter { it.entry.date == date }
}
