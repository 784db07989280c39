package com.fentevia.client.habit.model

import org.joda.time.LocalTime

/**
 * Habit reminder model
 *
 * @param tagKey tag key of the reminder.
 * @param remindAt time of the reminder.
 * @param isReminderOn whether the reminder is active or not.
 */
data class HabitReminder(
    val tagKey: String,
    val remindAt: LocalTime = Habit.DEFAULT_REMINDER_TIME,
    val isReminderOn: Boolean = false,
)
