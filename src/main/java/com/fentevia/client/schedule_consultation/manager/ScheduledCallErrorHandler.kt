/*
 * Wraps a thrown error in a failed Result, emits it and completes the scheduled-call stream, so
 * subscribers see one value and a normal end.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import io.reactivex.ObservableEmitter

internal class ScheduledCallErrorHandler(
    private val emitter: ObservableEmitter<Result<ScheduledCall>>,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        emitter.onNext(Result.failure(throwable))
        emitter.onComplete()
    }
}
