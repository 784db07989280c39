package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class ContextualIdentifiersCacheHandler(
        private val emitter: ObservableEmitter<Result<List<ServerContextualIdentifier>>>
): (MutableList<ServerContextualIdentifier>?) -> Unit {
    override fun invoke(list: MutableList<ServerContextualIdentifier>?) {
        if (!emitter.isDisposed) {
            // A null list is still emitted as a success, not turned into a failure.
            emitter.onNext(Result.success(list))
        }
    }
}
