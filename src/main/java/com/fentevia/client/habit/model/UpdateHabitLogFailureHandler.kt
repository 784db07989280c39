/*
 * Turns a Throwable into a failure Result whose message is the manager's log tag followed by the
 * throwable's localized message. It sends that as a next item, not as an error, unless the
 * subscriber has disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class UpdateHabitLogFailureHandler(
    private val emitter: ObservableEmitter<Result<Unit>>
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onNext(
                Result.failure("${ProductionHabitManager.LOG_TAG} ${it.localizedMessage}")
            )
        }
    }
}
