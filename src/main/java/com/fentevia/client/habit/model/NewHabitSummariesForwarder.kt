/*
 * Passes each summaries Result, success or failure, on to the emitter, and drops it silently once
 * the emitter is disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class NewHabitSummariesForwarder(
    private val emitter: ObservableEmitter<Result<List<HabitSummaryImp>>>
) : (Result<List<HabitSummaryImp>>) -> Unit {
    override fun invoke(result: Result<List<HabitSummaryImp>>) {
        if (!emitter.isDisposed) {
            emitter.onNext(result)
        }
    }
}
