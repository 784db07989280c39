/*
 * Turns a chart axis value, read as a week index from startDate, into a label. The index equal to
 * the whole weeks from startDate to todayDate shows todayString. Any other index shows its
 * start-to-end date range.
 */
package com.fentevia.client.view

import com.github.mikephil.charting.formatter.ValueFormatter
import org.joda.time.LocalDate
import org.joda.time.Weeks

class WeeklyAxisFormatter(
    val startDate: LocalDate,
    val todayDate: LocalDate,
    val currentDateFormat: String,
    val nextWeekFormat: String,
    val todayString: String
) : ValueFormatter() {

    private val weeksBetween by lazy {
        Weeks.weeksBetween(startDate, todayDate).weeks
    }

    override fun getFormattedValue(value: Float): String {
        val currentWeek = value.toInt()
        return if (currentWeek == weeksBetween) {
            todayString
        } else {
            format(currentWeek)
        }
    }

    private fun format(currentWeek: Int): String {
        val startOfWeek: LocalDate = startDate.plusWeeks(currentWeek)
        // Index 2 spans days 14 to 20 after startDate, inclusive.
        val endOfWeek: LocalDate = startOfWeek.plusWeeks(1).minusDays(1)

        return "${startOfWeek.toString(currentDateFormat)}-${endOfWeek.toString(nextWeekFormat)}"
    }
}
