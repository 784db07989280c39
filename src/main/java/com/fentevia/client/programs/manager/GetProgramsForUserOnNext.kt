/*
 * Forwards each user programs result to the held emitter's onNext unchanged;
 * GetProgramsForUserOnError feeds the same emitter type with wrapped failures.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class GetProgramsForUserOnNext(private val receiver: ObservableEmitter<in Result<Programs>>) :
    (Result<Programs>) -> Unit {
    override fun invoke(value: Result<Programs>) {
        receiver.onNext(value)
    }
}
