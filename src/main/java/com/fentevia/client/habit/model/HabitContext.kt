/*
 * Turns a habit's optional properties into a flat string-keyed map that is sent under the habit
 * schema as a VidaContext. The data getter copies only the properties that are set. Resource names
 * are written through their urn property, rules as their rRuleString, and dates as strings. The
 * log amount and log date go into a nested "log" map. Secondary constructors adapt a HabitSummary,
 * DisplayHabit, Habit or HabitRecommendation by passing all fifteen primary parameters by
 * position.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext
import org.joda.time.LocalDate

/**
 * The secondary constructors pass arguments by position, so reordering these parameters would
 * silently move values between fields that share a type, such as the URN and text pairs or the two
 * streak counts.
 */
data class HabitContext (
    private val habitUrn: String? = null,
    private val displayedText: String? = null,
    private val contextualIdentifierUrn: UniqueResourceName? = null,
    private val contextualIdentifierText: String? = null,
    private val routineUrn: UniqueResourceName? = null,
    private val routineText: String? = null,
    private val longestStreak: Int? = null,
    private val currentStreak: Int? = null,
    private val targetAmount: Int? = null,
    private val scheduledRRule: HabitRule? = null,
    private val remindersRRule: HabitRule? = null,
    private val effectiveDate: LocalDate? = null,
    private val logAmount: Int? = null,
    private val logDate: LocalDate? = null,
    private val rank: Int? = null
): VidaContext {

    companion object {
        const val KEY_HABIT_URN = "urn"
        const val KEY_HABIT_TEXT = "text"
        const val KEY_CONTEXTUAL_IDENTIFIER_URN = "contextual_identifier_urn"
        const val KEY_CONTEXTUAL_IDENTIFIER_TEXT = "contextual_identifier_text"
        const val KEY_ROUTINE_URN = "routine_urn"
        const val KEY_ROUTINE_TEXT = "routine_text"
        const val KEY_LONGEST_STREAK = "longest_streak"
        const val KEY_CURRENT_STREAK = "current_streak"
        const val KEY_TARGET_AMOUNT = "target_amount"
        const val KEY_SCHEDULED_RRULE = "scheduled_rrule"
        const val KEY_REMINDERS_RRULE = "reminders_rrule"
        const val KEY_EFFECTIVE_DATE = "effective_date"
        const val KEY_LOG = "log"
        /**
         * These two keys are used only inside the nested "log" map, never at the top level.
         */
        const val KEY_LOG_AMOUNT = "amount"
        const val KEY_LOG_DATE = "last_updated"
        const val KEY_RANK = "rank"
    }

    /**
     * A new map is built on every read, and unset properties are left out rather than stored as
     * null, so every value in the map is non-null.
     */
    override val data: Map<String, Any> get() {
        val data: MutableMap<String, Any> = mutableMapOf()
        habitUrn?.let { data[KEY_HABIT_URN] = it }
        displayedText?.let { data[KEY_HABIT_TEXT] = it }
        contextualIdentifierUrn?.let { data[KEY_CONTEXTUAL_IDENTIFIER_URN] = it.urn }
        contextualIdentifierText?.let { data[KEY_CONTEXTUAL_IDENTIFIER_TEXT] = it }
        routineUrn?.let { data[KEY_ROUTINE_URN] = it.urn }
        routineText?.let { data[KEY_ROUTINE_TEXT] = it }
        longestStreak?.let { data[KEY_LONGEST_STREAK] = it }
        currentStreak?.let {data[KEY_CURRENT_STREAK] = it}
        targetAmount?.let { data[KEY_TARGET_AMOUNT] = it }
        scheduledRRule?.let { data[KEY_SCHEDULED_RRULE] = it.rRuleString }
        remindersRRule?.let { data[KEY_REMINDERS_RRULE] = it.rRuleString }
        // Joda's LocalDate.toString gives the ISO day form yyyy-MM-dd.
        effectiveDate?.let { data[KEY_EFFECTIVE_DATE] = it.toString() }
        rank?.let{ data[KEY_RANK] = it }
        // The "log" entry is added only when an amount or a date exists, so an empty nested map is
        // never emitted.
        if (logAmount != null || logDate != null) {
            val logData = mutableMapOf<String, Any>()
            logAmount?.let { logData[KEY_LOG_AMOUNT] = it }
            // The quoted parts are literals in the Joda pattern, so any day is written with a
            // fixed midnight time and a literal Z, whatever the local zone.
            logDate?.let{ logData[KEY_LOG_DATE] = it.toString("yyyy-MM-dd\'T\'00:00:00\'Z\'")}
            data[KEY_LOG] = logData
        }
        return data
    }
    /**
     * The schema is the same for every constructor.
     */
    override val schemaId: SchemaKey get() { return HabitTrackingConstants.HABIT_SCHEMA }

    /**
     * logAmount is the sum of all log counts, so counts 2 and 3 give 5. logDate comes only from
     * the first log. With no logs, the sum is 0 and the date is null, so the map still carries a
     * "log" entry with amount 0.
     */
    constructor(
        habitSummary: HabitSummary,
        displayedText: String? = null,
        rank: Int? = null
    ) : this(
        habitSummary.habit.urn,
        displayedText,
        null,
        habitSummary.habit.contextualIdentifier.text,
        null,
        habitSummary.habit.routine.text,
        null,
        null,
        habitSummary.habit.timesADay,
        habitSummary.habit.scheduledRule,
        habitSummary.habit.remindersRule,
        null,
        habitSummary.habitLogs.sumOf { it.count },
        habitSummary.habitLogs.firstOrNull()?.date,
        rank
    )

    /**
     * This is the only constructor that fills the streak fields. It sets no log, rank or displayed
     * text.
     */
    constructor(habit: DisplayHabit) : this(
        habit.urn,
        null,
        null,
        habit.contextualIdentifier.text,
        null,
        habit.routine.text,
        habit.streaks.longestStreak,
        habit.streaks.currentStreak,
        habit.timesADay,
        habit.scheduledRule,
        habit.remindersRule,
        null,
        null,
        null,
        null
    )

    /**
     * This sets the same fields as the DisplayHabit constructor, except the streaks.
     */
    constructor(habit: Habit) : this(
        habit.urn,
        null,
        null,
        habit.contextualIdentifier.text,
        null,
        habit.routine.text,
        null,
        null,
        habit.timesADay,
        habit.scheduledRule,
        habit.remindersRule,
        null,
        null,
        null,
        null
    )

    /**
     * This sets only the contextual identifier and routine, with both URN and text. There is no
     * habit URN, so the map has no "urn" key.
     */
    constructor(habitRecommendation: HabitRecommendation) : this(
        null,
        null,
        habitRecommendation.contextualIdentifier.urn,
        habitRecommendation.contextualIdentifier.text,
        habitRecommendation.routine.urn,
        habitRecommendation.routine.text,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
}
