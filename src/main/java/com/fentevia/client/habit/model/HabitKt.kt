/*
 * Tells whether one more completion would push the current streak past the longest.
 */
package com.fentevia.client.habit.model

val HabitSummary.isNewLongestStreak: Boolean
    get() {
        val streaks = habit.streaks
        // Current 5 and longest 5 give 6 > 5, true.
        val currentStreak = streaks.currentStreak + 1
        val longestStreak = streaks.longestStreak

        return currentStreak > longestStreak
    }
