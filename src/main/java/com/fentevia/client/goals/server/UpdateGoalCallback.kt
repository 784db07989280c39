/*
 * Reports an update-goal response to an Rx emitter as one result, true when a goal came back, then
 * completes the stream.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

class UpdateGoalCallback(
        private val subscriber: ObservableEmitter<Result<Boolean>>
) : (GoalDehydrated2?) -> Unit {

    override fun invoke(it: GoalDehydrated2?) {
        // Emits nothing once the subscriber has disposed.
        if (subscriber.isDisposed) return

        subscriber.onNext(Result.from(UpdateGoalRequestResult(it)))
        subscriber.onComplete()
    }
}
