/*
 * Emits each contextual identifier list wrapped as a successful Result, but only while the emitter
 * is live; after disposal the list is dropped.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class RecommendedContextualIdentifiersForwarder(
    private val emitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>>
) : (List<ServerContextualIdentifier>) -> Unit {
    override fun invoke(list: List<ServerContextualIdentifier>) {
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(list))
        }
    }
}
