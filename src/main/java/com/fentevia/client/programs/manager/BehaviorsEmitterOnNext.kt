package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.model.Result

import io.reactivex.ObservableEmitter

/**
 * Emits a next [Result] from behaviors of a given program.
 */
internal class BehaviorsEmitterOnNext(private val emitter: ObservableEmitter<Result<List<Behavior>>>) :
    (Result<List<Behavior>>) -> Unit {
    /**
     * Forwards each Result as is, without inspecting it; this never ends the stream.
     */
    override fun invoke(result: Result<List<Behavior>>) {
        emitter.onNext(result)
    }
}
