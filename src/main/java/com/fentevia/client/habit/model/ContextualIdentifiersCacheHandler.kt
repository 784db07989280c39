/*
 * Wraps a list of contextual identifiers in a success Result and emits it, skipping the emission
 * once the subscriber has disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class ContextualIdentifiersCacheHandler(
        private val emitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>>
): (List<ServerContextualIdentifier>) -> Unit {
    override fun invoke(list: List<ServerContextualIdentifier>) {
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(list))
        }
    }
}
