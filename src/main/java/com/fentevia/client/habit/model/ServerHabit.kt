/*
 * Narrows Habit to server identifier and routine text types, with validity judged by UuidValidator
 * over the whole habit.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UuidValidator

/**
 * Data Transfer object for servers.
 */
interface ServerHabit: Habit {
    override val contextualIdentifier: ServerContextualIdentifierText
    override val routine: ServerRoutineText

    override fun isValid(): Boolean =
        UuidValidator.isValidUuid(this)
}
