/*
 * Connects the Stream chat SDK's DateFormatter to the app's DateUtil display formats by copying
 * threeten-bp values into Joda-Time values. Every formatter returns an empty string for null
 * input. The conversion helpers between java.util.Date and threeten local types all use the
 * device's default time zone.
 */
package com.fentevia.healthcoach.messaging.model

import com.getstream.sdk.chat.utils.DateFormatter
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.VidaApplication
import org.joda.time.LocalDate
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import java.util.Date

/**
 * Date formatter for the Stream chat SDK.
 */
object ChatDateTimeFormatter : DateFormatter {

  /**
   * Copies fields down to seconds into a Joda LocalDateTime, so sub-second parts are dropped;
   * 10:15:30.5 becomes 10:15:30.
   */
  override fun formatDate(value: org.threeten.bp.LocalDateTime?): String {
    if (value == null) {
      return ""
    } else {
      val localDateTime =
        org.joda.time.LocalDateTime(value.year, value.monthValue, value.dayOfMonth, value.hour, value.minute, value.second)
      return DateUtil.TimeDisplayFormat.conciseMinuteHour(localDateTime, VidaApplication.context)
    }
  }

  /**
   * LocalDate.fromDateFields reads the Date's calendar fields in the default zone, so the header
   * day follows the device zone.
   */
  fun formatDateHeader(value: Date?): String {

    if (value == null) {
      return ""
    } else {

      return DateUtil.DateDisplayFormat.abbrDayMonthDateString2(
        LocalDate.fromDateFields(value), VidaApplication.context
      )

    }

  }

  /**
   * The SDK passes only a time, so today's date from DateUtil.getLocalDateNow is attached to build
   * the Joda LocalDateTime that conciseMinuteHour takes.
   */
  override fun formatTime(value: LocalTime?): String {

    if (value == null) {
      return ""
    } else {

      val localDate = DateUtil.getLocalDateNow()
      val localDateTime =
        org.joda.time.LocalDateTime(
          localDate.year,
          localDate.monthOfYear,
          localDate.dayOfMonth,
          value.hour,
          value.minute,
          value.second
        )

      return DateUtil.TimeDisplayFormat.conciseMinuteHour(localDateTime, VidaApplication.context)
    }
  }

  /**
   * In a daylight-saving gap, atZone moves the time forward by the gap, so converting back with
   * toLocalDateTime may not return the original value.
   */
  fun toDate(value: LocalDateTime): Date {
    return Date(value.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
  }

  fun toLocalDateTime(value: Date): LocalDateTime {
    return Instant.ofEpochMilli(value.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
  }

  fun toLocalTime(value: Date): LocalTime {
    return Instant.ofEpochMilli(value.time).atZone(ZoneId.systemDefault()).toLocalTime()
  }

  const val DEBUG_VERBOSE = false
}
