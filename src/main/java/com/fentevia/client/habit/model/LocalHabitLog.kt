/*
 * Records how many times a server habit was done on one local date, under its own urn from the
 * habit-instance-log base.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.LocalUrn
import org.joda.time.LocalDate

data class LocalHabitLog(
        override val habit: ServerHabit,
        override val date: LocalDate,
        override val count: Int,
        override val urn: LocalUrn = LocalUrn(urnBase = "urn:vida:habit-instance-log:")) : HabitLog {

    init {
        // Zero is allowed, so a day with no completions can be logged, and a negative count throws
        // IllegalArgumentException.
        require(count >= 0, { "$LOG_TAG count cannot be negative" })
    }

    companion object {
        private val LOG_TAG = LocalHabitLog::class.java.name
    }
}
