/*
 * Calendar decorator that greys out and disables days, so none can be selected.
 */
package com.fentevia.client.schedule_consultation.view

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.fentevia.healthcoach.R

class DisableAllDatesDecorator(private val context: Context) : DayViewDecorator {

    /**
     * Returning true for every day, including null, applies decorate to the whole calendar.
     */
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.calendar_disabled)))
        // The colour span alone would only grey the days; disabling them also blocks their
        // selection.
        view?.setDaysDisabled(true)
    }

}
