/*
 * Builds a time zone label from the zone's display name and its offset at the current moment,
 * which follows daylight saving, using the app's format string.
 */
package com.fentevia.client.coachmatching.model

import android.content.Context
import com.fentevia.healthcoach.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun TimeZone.getTimeZoneDisplayName(context: Context): String {
    val simpleDateFormat = SimpleDateFormat("ZZZZ", Locale.getDefault())
    simpleDateFormat.timeZone = this
    val offset = simpleDateFormat.format(Date())
    return context.getString(
        R.string.format_time_zone_display_name,
        this.displayName,
        offset
    )
}
