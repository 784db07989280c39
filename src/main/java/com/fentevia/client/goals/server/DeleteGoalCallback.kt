package com.fentevia.client.goals.server

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

class DeleteGoalCallback(
        private val subscriber: ObservableEmitter<Result<Boolean>>
): (Boolean) -> Unit {

    /**
     * Handle the response from delete goal request.
     * @param [success] [Boolean] was the call successful or not.
     * **/
    override fun invoke(success: Boolean) {
        // Nothing is emitted once the subscriber has disposed.
        if (subscriber.isDisposed) return

        // Exactly one value, then completion: each request emits a single result.
        subscriber.onNext(Result.from(DeleteGoalRequestResult(success)))
        subscriber.onComplete()
    }
}
