/*
 * Turns an error into a failure Result carrying the Throwable itself, and emits it unless the
 * emitter is already disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class ContextualIdentifiersErrorHandler(
        private val emitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>>
): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onNext(Result.failure(it))
        }
    }
}
