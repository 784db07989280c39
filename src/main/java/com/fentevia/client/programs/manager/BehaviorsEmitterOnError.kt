package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.model.Result

import io.reactivex.ObservableEmitter

/**
 * Emits an error [Throwable] from behaviors of a given program.
 */
internal class BehaviorsEmitterOnError(private val emitter: ObservableEmitter<Result<List<Behavior>>>) : (Throwable) -> Unit {
    /**
     * Terminates the Observable; RxJava delivers no further onNext after this error.
     */
    override fun invoke(throwable: Throwable) {
        emitter.onError(throwable)
    }
}
