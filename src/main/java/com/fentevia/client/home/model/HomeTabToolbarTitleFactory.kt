package com.fentevia.client.home.model

import android.content.Context
import com.fentevia.healthcoach.R
import org.joda.time.LocalTime
import kotlin.ranges.ClosedRange

/**
 * Static utility for generating the toolbar title.
 */
object HomeTabToolbarTitleFactory {

  /**
   * Time periods within which title names may change based on current time.
   */
  private enum class Times(val localTime: LocalTime) {
    /**
     * Morning starts at 3:00, so times from midnight until just before 3:00 fall outside both
     * ranges and get the evening title.
     */
    MORNING(LocalTime(3, 0)),
    NOON(LocalTime(12, 0)),
    EVENING(LocalTime(18, 0)),
  }

  /**
   * Ranges between the enum times for the morning and afternoon titles; any other time uses the evening title.
   */
  private enum class DayPeriods(val range: ClosedRange<LocalTime>) {
    /**
     * Ranges are closed at both ends, so 12:00 lies in both MORNING and AFTERNOON, and 18:00 still
     * lies in AFTERNOON.
     */
    MORNING(Times.MORNING.localTime..Times.NOON.localTime),
    AFTERNOON(Times.NOON.localTime..Times.EVENING.localTime),
  }

  /**
   * Generates title from selected morning, afternoon or evening affix, based on [currentTime].
   */
  @Suppress("detekt.ComplexMethod")
  private fun makeToolbarTitleWithName(
    context: Context,
    currentTime: LocalTime,
    firstName: String?
  ): String {
    val toolbarTitle = context.getString(
      when {
        // MORNING is tested first, so 12:00 gets the morning title. 18:00 gets the afternoon
        // title, and any later time gets the evening one.
        DayPeriods.MORNING.range.contains(currentTime) -> R.string.home_header_morning_name
        DayPeriods.AFTERNOON.range.contains(currentTime) -> R.string.home_header_afternoon_name
        else -> R.string.home_header_evening_name
      },
      firstName,
    )
    return toolbarTitle
  }

  /**
   * Generates title from selected morning, afternoon or evening affix, based on [currentTime].
   */
  @Suppress("detekt.ComplexMethod")
  private fun makeToolbarTitleWithoutName(context: Context, currentTime: LocalTime): String {
    return context.getString(
      when {
        DayPeriods.MORNING.range.contains(currentTime) -> R.string.home_header_morning
        DayPeriods.AFTERNOON.range.contains(currentTime) -> R.string.home_header_afternoon
        else -> R.string.home_header_evening
      },
    )
  }

  /**
   * Generates title from selected morning, afternoon or evening affix, based on [currentTime] and whether name is present.
   */
  fun makeToolbarTitle(context: Context, currentTime: LocalTime, firstName: String?): String {
    // A blank name, such as only spaces, is treated like no name, so the title never has an empty
    // name slot.
    return if (firstName == null || firstName.isBlank()) {
      makeToolbarTitleWithoutName(context, currentTime)
    } else {
      makeToolbarTitleWithName(context, currentTime, firstName)
    }
  }
}
