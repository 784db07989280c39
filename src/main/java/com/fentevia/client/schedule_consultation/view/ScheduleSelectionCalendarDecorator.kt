/*
 * Highlights one chosen day in a MaterialCalendarView. setDate stores the day, and the calendar
 * asks shouldDecorate about each day it shows. Only for the matching day does it call decorate,
 * which tints the text blue and applies the selected-day background.
 */
package com.fentevia.client.schedule_consultation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.fentevia.healthcoach.R

import org.threeten.bp.LocalDate

class ScheduleSelectionCalendarDecorator(private val context: Context) : DayViewDecorator {
    private var date: CalendarDay? = null
    /**
     * While no date is set, every non-null day compares unequal, so no day is decorated.
     */
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return day == date
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_primary)))
        val drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.calendar_selected_day)
        // If the drawable resource can't be loaded, the background is skipped, but the blue text
        // span added above still applies.
        if (drawable != null && view != null) {
            view.setBackgroundDrawable(drawable)
        }
    }

    /**
     * Null clears the selection. A LocalDate is converted so that it compares equal to the
     * calendar's own CalendarDay values.
     */
    fun setDate(date: LocalDate?) {
        this.date = date?.let { CalendarDay.from(it) }
    }
}
