/*
 * Reports a failed habit removal to the emitter as a failed Result, unless the subscriber has
 * disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class RemoveHabitFailureHandler(private val emitter: ObservableEmitter<Result<Unit>>) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (!emitter.isDisposed) {
            // The failure holds a text message made of the manager's log tag and the error's
            // localized message, not the Throwable.
            emitter.onNext(Result.failure("${ProductionHabitManager.LOG_TAG} ${error.localizedMessage}"))
        }
    }
}
