/*
 * Stateless singleton that turns any Throwable into a failure Result typed for server habit
 * actions.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result

internal object HabitActionsFailureMapper: (Throwable) -> Result<List<ServerHabitAction>> {
    override fun invoke(it: Throwable): Result<List<ServerHabitAction>> {
        return Result.failure(it)
    }
}
