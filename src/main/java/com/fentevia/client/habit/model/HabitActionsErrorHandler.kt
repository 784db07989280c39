/*
 * Wraps any Throwable in a failure Result and emits it directly, without checking whether the
 * emitter is disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class HabitActionsErrorHandler(
        private val emitter: ObservableEmitter<Result<List<HabitAction>>>
): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        emitter.onNext(Result.failure(it))
    }
}
