package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

class SaveGoalCallback(
        private val subscriber: ObservableEmitter<Result<Boolean>>
) : (GoalDehydrated2?) -> Unit {

    /**
     * Handle the response from save goal request.
     * @param [it] [GoalDehydrated2] goal.
     * **/
    override fun invoke(it: GoalDehydrated2?) {
        // Emit one result and complete, unless already disposed; a null goal gives an unsuccessful
        // result.
        if (subscriber.isDisposed) return

        subscriber.onNext(Result.from(SaveGoalRequestResult(it)))
        subscriber.onComplete()
    }
}
