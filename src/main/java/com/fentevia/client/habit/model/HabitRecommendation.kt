/*
 * Gives the serializable read-only shape of a habit recommendation that the rest of the habit
 * model consumes.
 */
package com.fentevia.client.habit.model

import java.io.Serializable

interface HabitRecommendation: Serializable {
    val contextualIdentifier: ServerContextualIdentifier
    val routine: ServerRoutine
    val batchUuid: String
    val recommendationUrn: String
    val localHabit: LocalHabit

    val motivation: String
}
