/*
 * A serializable pairing of a displayable habit with its server logs.
 */
package com.fentevia.client.habit.model

import java.io.Serializable

interface HabitSummary: Serializable {
    val habit: DisplayHabit
    val habitLogs: List<ServerHabitLog>
}
