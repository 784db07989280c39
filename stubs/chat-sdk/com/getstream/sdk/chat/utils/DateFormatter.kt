// Stands in for the Stream Chat Android SDK (ui-common, not served here): how the chat shows dates and times.
package com.getstream.sdk.chat.utils

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/** Turns dates and times into the text the chat shows. */
public interface DateFormatter {
    public fun formatDate(localDateTime: LocalDateTime?): String
    public fun formatTime(localTime: LocalTime?): String

    public companion object {
        /** Medium date and short time in the device's locale. */
        public fun default(): DateFormatter = object : DateFormatter {
            override fun formatDate(localDateTime: LocalDateTime?): String =
                localDateTime?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)).orEmpty()

            override fun formatTime(localTime: LocalTime?): String =
                localTime?.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)).orEmpty()
        }
    }
}
