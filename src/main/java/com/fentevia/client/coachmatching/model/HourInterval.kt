/*
 * Wraps an interval of hours of the day, rejects bounds outside 0 to 23, and formats the range on
 * a 12-hour clock.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.goals.model.Interval
import com.fentevia.client.goals.model.PositiveInterval

data class HourInterval(private val interval: Interval) {

    companion object {
        private val LOG_TAG = HourInterval::class.java.name
    }

    constructor(lowHour: Int, highHour: Int) : this(
        PositiveInterval(lowHour, highHour)
    )

    /**
     * Runs for both constructors, so an interval passed in directly is checked just like one built
     * from two hours.
     */
    init {
        if (interval.lowValue < 0.0) throw IllegalArgumentException("$LOG_TAG : low value must be >= 0")
        if (interval.highValue > 23.0) throw IllegalArgumentException("$LOG_TAG : high value must be <= 23")
    }

    /**
     * Fractional bounds are truncated, so 17.9 gives 17.
     */
    val highHour: Int
        get() = interval.highValue.toInt()
    val lowHour: Int
        get() = interval.lowValue.toInt()

    override fun toString(): String {
        // The low side drops its AM/PM suffix, so 9 to 17 prints "9 - 5 PM" even when the hours
        // fall in different halves of the day.
        val lowHourString = hourToString(lowHour).split(" ").first()
        val highHourString = hourToString(highHour)
        return "$lowHourString - $highHourString"
    }

    private fun hourToString(hour: Int): String{
        return when {
            hour == 0 -> "12 AM"
            hour == 12 -> "12 PM"
            hour < 12 -> "$hour AM"
            else -> "${hour - 12} PM"
        }
    }
}
