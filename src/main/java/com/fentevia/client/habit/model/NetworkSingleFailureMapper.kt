/*
 * Turns an error from the network call into a failed Result that carries the same Throwable.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result

internal object NetworkSingleFailureMapper :
    Function1<Throwable, Result<HabitSummaryImp>> {
    override fun invoke(failure: Throwable): Result<HabitSummaryImp> {
        return Result.failure(failure)
    }
}
