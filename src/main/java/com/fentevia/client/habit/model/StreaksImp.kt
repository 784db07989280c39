/*
 * Holds streak counts and rejects any negative value at construction, so every instance carries
 * counts of zero or more.
 */
package com.fentevia.client.habit.model

data class StreaksImp(
    override val currentStreak: Int,
    override val longestStreak: Int,
    override val lifetimeStreak: Int?
) : Streaks {

    init {
        if (this.currentStreak < 0) {
            throw IllegalArgumentException("$LOG_TAG currentStreak cannot be negative")
        }
        if (this.longestStreak < 0) {
            throw IllegalArgumentException("$LOG_TAG longestStreak cannot be negative")
        }
        // A null lifetimeStreak passes this check, and only a present negative value such as -1
        // throws.
        if (this.lifetimeStreak != null && this.lifetimeStreak < 0) {
            throw IllegalArgumentException("$LOG_TAG lifetimeStreak cannot be negative")
        }
    }

    companion object {
        private val LOG_TAG = StreaksImp::class.java.name
    }
}
