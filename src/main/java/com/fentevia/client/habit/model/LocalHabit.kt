package com.fentevia.client.habit.model

import com.fentevia.client.model.UuidValidator

interface LocalHabit : Habit {
    val contextualIdentifier: LocalContextualIdentifier

    val routine: LocalRoutine

    /**
     * Recomputed on every access by handing the whole habit to UuidValidator.
     */
    val isValid: Boolean
        get() = UuidValidator.isValidUuid(this)
}
