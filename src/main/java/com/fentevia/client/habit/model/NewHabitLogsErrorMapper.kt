/*
 * Turns any throwable into a failed Result of server habit logs.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result

internal object NewHabitLogsErrorMapper : (Throwable) -> Result<List<ServerHabitLog>> {
    override fun invoke(it: Throwable): Result<List<ServerHabitLog>> =
            Result.failure(it)
}
