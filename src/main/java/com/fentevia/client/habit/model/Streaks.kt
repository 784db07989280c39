/*
 * Serializable streak counts, where only the lifetime streak may be null.
 */
package com.fentevia.client.habit.model

import java.io.Serializable

interface Streaks:Serializable {
    val currentStreak: Int

    val lifetimeStreak: Int?

    val longestStreak: Int
}
