/*
 * Colours the calendar days in a settable list of LocalDate values gray and keeps them enabled;
 * MaterialCalendarView asks shouldDecorate for each day and applies decorate to each match.
 */
package com.fentevia.client.schedule_consultation.view

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.fentevia.healthcoach.R
import org.threeten.bp.LocalDate

@Suppress("ParameterOrListSortednessCheck")
class AvailableDatesDecorator(private val context: Context) : DayViewDecorator {
    private var dates: List<CalendarDay> = emptyList()
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Each call scans the whole list, comparing CalendarDay values by equality.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_secondary))
        )
        view?.setDaysDisabled(false)
    }

    fun setDate(dates: List<LocalDate>) {
        // Replaces the previous list rather than adding to it.
        this.dates = dates.map { CalendarDay.from(it) }
    }
}
