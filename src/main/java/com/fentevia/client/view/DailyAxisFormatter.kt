/*
 * Labels chart x values as dates, counted in whole days from startDate, and puts todayString at
 * todayDate's position.
 */
package com.fentevia.client.view

import com.github.mikephil.charting.formatter.ValueFormatter

import org.joda.time.Days
import org.joda.time.LocalDate

class DailyAxisFormatter(
    val startDate: LocalDate,
    val todayDate: LocalDate,
    val todayString: String,
    val format: String
) : ValueFormatter() {

    private val daysBetween: Int by lazy { Days.daysBetween(startDate, todayDate).days }

    override fun getFormattedValue(value: Float): String {
        // Truncates, so if today is 5 days after startDate, 5.0 and 5.9 both give todayString,
        // while 4.0 gives startDate plus 4 days in format.
        val index = value.toInt()
        return if (index == daysBetween) todayString
        else startDate.plusDays(index).toString(format)
    }

}
