/*
 * Passes each removal result on to an RxJava emitter as a next item, and drops it once the
 * subscriber has disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class RemoveHabitActionDisposable(private val emitter: ObservableEmitter<Result<Unit>>) :
    Function1<Result<Unit>, Unit> {
    override fun invoke(result: Result<Unit>) {
        if (!emitter.isDisposed) {
            emitter.onNext(result)
        }
    }
}
