/*
 * Turns habit frequency settings into display text, reading every word from string resources of
 * the passed Context. Counts become spelled-out words, and a set of weekdays becomes either a
 * fixed phrase or an ordered list of day names joined with commas and an "and" resource, which the
 * private day-name lookup supplies.
 */
package com.fentevia.client.habit

import android.content.Context
import com.google.ical.values.Weekday
import com.fentevia.healthcoach.R

object HabitUiUtils {

    private const val NUMBER_OF_DAYS_IN_A_WEEK = 7

    /**
     * Numbers outside one to nine, including zero and negatives, fall back to their digits; for
     * example, 12 returns "12".
     */
    fun convertNumberToWords(number: Int, context: Context): String {
        var frequencyToDisplay = number.toString()
        when (number) {
            1 -> frequencyToDisplay = context.getString(R.string.habits_frequency_one)
            2 -> frequencyToDisplay = context.getString(R.string.habits_frequency_two)
            3 -> frequencyToDisplay = context.getString(R.string.habits_frequency_three)
            4 -> frequencyToDisplay = context.getString(R.string.habits_frequency_four)
            5 -> frequencyToDisplay = context.getString(R.string.habits_frequency_five)
            6 -> frequencyToDisplay = context.getString(R.string.habits_frequency_six)
            7 -> frequencyToDisplay = context.getString(R.string.habits_frequency_seven)
            8 -> frequencyToDisplay = context.getString(R.string.habits_frequency_eight)
            9 -> frequencyToDisplay = context.getString(R.string.habits_frequency_nine)
        }
        return frequencyToDisplay
    }

    fun createDaysStringForWeekDays(weekDays: Set<Weekday>, context: Context): String {
        when {
            weekDays.isEmpty() -> return ""
            // A Set holds no duplicates, so a size of seven means every day is present.
            weekDays.size == NUMBER_OF_DAYS_IN_A_WEEK -> return context.getString(R.string.habits_frequency_every_day)
            // Set equality ignores order but needs an exact match, so Saturday, Sunday and any
            // third day fall through to the list below.
            weekDays == setOf(Weekday.SA, Weekday.SU) -> return context.getString(R.string.habits_frequency_on_weekends)
            weekDays == setOf(Weekday.MO, Weekday.TU, Weekday.WE, Weekday.TH, Weekday.FR) -> return context.getString(R.string.habits_frequency_on_weekdays)
        }

        val stringBuilder = StringBuilder(context.getString(R.string.habits_frequency_on) + " ")

        // A single day skips the joiners and gives just the "on" prefix followed by that day's
        // name.
        if (weekDays.size == 1 && weekDays.iterator().hasNext()) {
            return stringBuilder.append(getDayStringFromWeekDay(weekDays.iterator().next(), context)).toString()
        }

        // Sort so that Monday comes first and Sunday last
        for ((index, day) in weekDays.sortedBy { (it.jsDayNum + 6) % NUMBER_OF_DAYS_IN_A_WEEK }.withIndex()) {
            // The sort key puts Monday first: jsDayNum 1 for Monday becomes (1 + 6) % 7 = 0, and
            // Sunday's 0 becomes 6.
            val dayString = getDayStringFromWeekDay(day, context)

            // For {FR, MO, WE}, Monday gets ", ", Wednesday only a space, and Friday is preceded
            // by the "and" word, giving "on Monday, Wednesday and Friday".
            when (index) {
                weekDays.size - 1 -> stringBuilder.append(context.getString(R.string.habits_frequency_and) + " " + dayString)
                weekDays.size - 2 -> stringBuilder.append("$dayString ")
                else -> stringBuilder.append("$dayString, ")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Covers all seven Weekday constants, so the when needs no else branch.
     */
    private fun getDayStringFromWeekDay(weekDay: Weekday, context: Context): String = when (weekDay) {
        Weekday.SU -> context.getString(R.string.habits_sunday)
        Weekday.MO -> context.getString(R.string.habits_monday)
        Weekday.TU -> context.getString(R.string.habits_tuesday)
        Weekday.WE -> context.getString(R.string.habits_wednesday)
        Weekday.TH -> context.getString(R.string.habits_thursday)
        Weekday.FR -> context.getString(R.string.habits_friday)
        Weekday.SA -> context.getString(R.string.habits_saturday)
    }
}
