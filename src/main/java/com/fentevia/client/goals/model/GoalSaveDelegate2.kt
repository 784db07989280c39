package com.fentevia.client.goals.model

import org.joda.time.LocalDate

interface GoalSaveDelegate2 {
    /**
     * The callback is typed non-null, so this signature has no way to report a failure.
     */
    fun saveGoal(
        goal: LocalGoal,
        dateOfChange: LocalDate?,
        pageKey: String,
        callback: (Goal2) -> Unit
    )
}
