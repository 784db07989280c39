/*
 * Passes each program-list result to the held emitter's onNext unchanged, so results holding a
 * failure reach subscribers as ordinary items rather than through onError.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Program
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class GetProgramsEmitterOnNext(private val receiver: ObservableEmitter<in Result<List<Program>>>) :
    (Result<List<Program>>) -> Unit {
    override fun invoke(value: Result<List<Program>>) {
        receiver.onNext(value)
    }
}
