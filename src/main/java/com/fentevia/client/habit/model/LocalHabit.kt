/*
 * Narrows Habit to local identifier and routine types, judging validity with UuidValidator over
 * the whole habit.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UuidValidator

interface LocalHabit : Habit {
    override val contextualIdentifier: LocalContextualIdentifier

    override val routine: LocalRoutine

    override fun isValid(): Boolean =
        UuidValidator.isValidUuid(this)
}
