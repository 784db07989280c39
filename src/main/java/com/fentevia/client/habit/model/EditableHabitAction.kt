/*
 * Pairs a HabitAction with a flag telling whether it is marked deleted.
 */
package com.fentevia.client.habit.model

class EditableHabitAction(
        val action: HabitAction,
        val isDeleted: Boolean
)
