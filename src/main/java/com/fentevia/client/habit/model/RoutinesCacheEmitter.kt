/*
 * Wraps the full routines list in a successful Result and sends it to the emitter unless the
 * subscriber has disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class RoutinesCacheEmitter(private val emitter: ObservableEmitter<Result<List<ServerRoutine>>>) :
    Function1<List<ServerRoutine>, Unit> {
    override fun invoke(allRoutines: List<ServerRoutine>) {
        // After disposal, the list is dropped instead of emitted.
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(allRoutines))
        }
    }
}
