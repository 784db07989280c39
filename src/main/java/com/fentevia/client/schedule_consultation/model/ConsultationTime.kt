/*
 * Pairs a consultation start with its length and formats both for display: the window's end is the
 * start plus the period's minutes.
 */
package com.fentevia.client.schedule_consultation.model

import com.fentevia.client.util.DateUtil
import org.joda.time.DateTime

data class ConsultationTime(val dateTime: DateTime, val timePeriod: ConsultationTimePeriod) {
    // Returns full string of time window (start - end)


    val timeString: String
        get() = DateUtil.TimeDisplayFormat.timeDisplayString(dateTime.toLocalTime()) +
                " - " +
                DateUtil.TimeDisplayFormat.timeDisplayString(dateTime.plusMinutes(timePeriod.minuteLength).toLocalTime())

    // Returns display string for date
    val dateString: String
        get() {
            // Uses only the start's date, so a window crossing midnight still shows the start day.
            return DateUtil.DateDisplayFormat.abbrevMonthDayYearString(dateTime.toLocalDate())
        }

}
