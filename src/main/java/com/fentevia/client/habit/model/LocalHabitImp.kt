/*
 * Describes a habit kept on the device: what it is, its routine, how many times a day, and rules
 * for schedule and reminders. By default it is done once a day on all days, with one reminder at
 * the default time, and its urn is the string of a new LocalUrn.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.UuidValidator

data class LocalHabitImp(
        override val contextualIdentifier: LocalContextualIdentifier,
        override val routine: LocalRoutine,
        override val timesADay: Int = 1,
        override val scheduledRule: HabitRule = HabitRecommendationImp.allDaysRule,
        override val remindersRule: HabitRule? = HabitRuleImp.createReminderRRule(HabitRecommendationImp.allDaysRule, listOf(Habit.DEFAULT_REMINDER_TIME)),
        override val urn: String = LocalUrn(urnBase = "urn:vida:habit-instance:").urn) : LocalHabit {

    init {
        // Zero or a negative count throws IllegalArgumentException, so 1 is the lowest value
        // allowed.
        require(timesADay >= 1, { "$LOG_TAG timesADay cannot be non-positive" })
    }

    override fun isValid(): Boolean =
        UuidValidator.isValidUuid(this)

    companion object {
        private val LOG_TAG = LocalHabitImp::class.java.name
    }
}
