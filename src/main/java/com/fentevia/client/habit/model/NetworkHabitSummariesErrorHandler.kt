package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

/**
 * Emits the error as a failure unless the emitter is missing or disposed, or isCached is set.
 */
internal class NetworkHabitSummariesErrorHandler(
    private val emitter: ObservableEmitter<Result<List<HabitSummaryImp>>>?,
    private val isCached: Boolean
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (emitter != null && !emitter.isDisposed && !isCached) {
            // The error goes out as a Result through onNext rather than onError, so the stream is
            // not terminated.
            emitter.onNext(Result.failure(it))
        }
    }
}
