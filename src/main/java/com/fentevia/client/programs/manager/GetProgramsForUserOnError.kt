/*
 * Wraps a throwable in Result.failure and emits it through onNext, so the stream carries the
 * failure as an item instead of terminating.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class GetProgramsForUserOnError(private val emitter: ObservableEmitter<Result<Programs>>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        emitter.onNext(Result.failure(error))
    }
}
