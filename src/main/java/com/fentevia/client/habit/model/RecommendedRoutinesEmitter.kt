/*
 * Wraps the recommended routines list in a successful Result and sends it to the emitter while the
 * subscriber is still subscribed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class RecommendedRoutinesEmitter(private val emitter: ObservableEmitter<Result<List<ServerRoutine>>>) :
    Function1<List<ServerRoutine>, Unit> {
    override fun invoke(recommendedRoutines: List<ServerRoutine>) {
        // If the subscriber has disposed, the list is dropped.
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(recommendedRoutines))
        }
    }
}
