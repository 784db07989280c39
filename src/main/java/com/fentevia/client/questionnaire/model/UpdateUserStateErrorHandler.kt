/*
 * Forwards a failure from the user-state update to an RxJava emitter as onError, unless the
 * subscriber has already disposed.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.client.model.Result

import io.reactivex.ObservableEmitter

internal class UpdateUserStateErrorHandler(
    private val emitter: ObservableEmitter<Result<Unit>>
): Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        // On a disposed emitter, RxJava 2 would send the error to the RxJavaPlugins global
        // handler.
        if (!emitter.isDisposed) {
            emitter.onError(err)
        }
    }
}
