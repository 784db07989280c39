package com.fentevia.client.goals.model

import org.joda.time.LocalDate

interface GoalSaveDelegate2 {
    /**
     * The callback receives the saved goal, or null when the save failed.
     */
    fun saveGoal(
        goal: LocalGoal,
        dateOfChange: LocalDate?,
        pageKey: String,
        callback: (Goal2?) -> Unit
    )
}
