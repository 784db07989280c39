/*
 * Sends a routines network error to the emitter as a failed Result, unless the subscriber has
 * disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class RoutinesNetworkErrorHandler(private val emitter: ObservableEmitter<Result<List<ServerRoutine>>>) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (!emitter.isDisposed) {
            // The Throwable is passed on unchanged, whereas RemoveHabitFailureHandler sends a
            // message string.
            emitter.onNext(Result.failure(error))
        }
    }
}
