package com.fentevia.client.habit.model

import com.fentevia.client.model.UuidValidator

/**
 * Data Transfer object for servers.
 */
interface ServerHabit: Habit {
    val contextualIdentifier: ServerContextualIdentifierText
    val routine: ServerRoutineText

    /**
     * Same check as LocalHabit, recomputed on every access.
     */
    val isValid: Boolean
        get() = UuidValidator.isValidUuid(this)
}
