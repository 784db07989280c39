/*
 * Defines the core habit contract: an identifier, a routine, a daily count, and schedule and
 * reminder rules, with validity delegated to HabitValidators by default. The companion holds
 * shared length and count limits, a default reminder time of 9:00, and a helper that renders a
 * habit sentence from a plural string resource as a Spanned parsed from HTML.
 */
package com.fentevia.client.habit.model

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.fentevia.client.habit.HabitUiUtils
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.healthcoach.R
import org.joda.time.LocalTime
import java.io.Serializable
import java.util.Locale

interface Habit: UniqueResourceName, Serializable {

    val contextualIdentifier: ContextualIdentifier
    val routine: Routine
    val timesADay: Int
    val scheduledRule: HabitRule
    val remindersRule: HabitRule?

    override fun isValid() : Boolean {
        return HabitValidators.isHabitValid(this)
    }

    companion object {

        /**
         * Hour 9, minute 0, as a time of day with no date or zone attached.
         */
        val DEFAULT_REMINDER_TIME = LocalTime(9, 0)

        const val MAX_CONTEXUTAL_IDENTIFIER_LENGTH = 29
        const val MAX_ROUTINE_LENGTH = 46
        const val MAX_TIMES_A_DAY = 9
        /**
         * @param habit habit to convert to Spanned statement with tags removed
         *
         * @return Spanned object meant to replace text or used in html view
         */
        fun getHabitStatementWithoutFrequency(habit: Habit, context: Context): Spanned {
            val resources = context.resources
            val timesADay = habit.timesADay
            // timesADay selects the plural form, the identifier is capitalized in the default
            // locale, the day list comes from the weekdays of the scheduled rule with duplicates
            // dropped by the set, and the formatted string is then parsed as HTML.
            return Html.fromHtml(resources.getQuantityString(R.plurals.habit_title_format_string_without_frequency,
                    timesADay,
                    habit.contextualIdentifier.text.capitalize(Locale.getDefault()),
                    habit.routine.text,
                    HabitUiUtils.createDaysStringForWeekDays(HabitRuleImp.convertToWeekDays(habit.scheduledRule).toSet(), context)))
        }
    }

}
