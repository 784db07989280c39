/*
 * Wraps an iCalendar RRULE string as a habit rule, and converts it to and from weekday lists and a
 * reminder time. The string is the only state. rRule parses a new RRule on each read, so edits to
 * a returned RRule change nothing until its toIcal output is wrapped again.
 */
package com.fentevia.client.habit.model

import com.google.ical.values.Frequency
import com.google.ical.values.RRule
import com.google.ical.values.Weekday
import com.google.ical.values.WeekdayNum
import org.joda.time.LocalTime

data class HabitRuleImp(
    override val rRuleString: String
) : HabitRule {
    override val rRule: RRule
        get() = RRule(rRuleString)

    companion object {
        // Returns null unless the rule has both an hour and a minute. Only the first of each is
        // used, so hours [8, 20] with minutes [30] give 08:30.
        fun convertToLocalTime(habitRule: HabitRule?): LocalTime? {
            val hour = habitRule?.rRule?.byHour?.firstOrNull() ?: return null
            val min = habitRule.rRule.byMinute?.firstOrNull() ?: return null
            return LocalTime(hour, min)
        }

        // Sorting by jsDayNum makes the result order independent of the BYDAY order in the string.
        fun convertToWeekDays(habitRule: HabitRule): List<Weekday> {
            return habitRule.rRule.byDay.map { it.wday }
                .sortedBy { it.jsDayNum }
        }

        fun createFromWeekdays(weekdays: List<Weekday>):  HabitRuleImp {
            val byDays = weekdays.map { WeekdayNum(0, it) }
            val rule = RRule().apply {
                freq = Frequency.WEEKLY
                byDay = byDays
            }.toIcal()

            return HabitRuleImp(rule)
        }

        // Forces weekly frequency and keeps the scheduled days. It takes the hour and minute from
        // the first time only, and an empty list returns null.
        fun createReminderRRule(scheduledDaysRRule: HabitRule, localTimes: List<LocalTime>): HabitRuleImp? {
            val rrule = scheduledDaysRRule.rRule

            rrule.apply {
                this.freq = Frequency.WEEKLY
            }

            val time = localTimes.firstOrNull()
            return time?.let {
                rrule.apply {
                    this.byHour = intArrayOf(time.hourOfDay)
                    this.byMinute = intArrayOf(time.minuteOfHour)
                }

                val rruleIcal = rrule.toIcal()
                return HabitRuleImp(rruleIcal)
            }
        }
    }
}
