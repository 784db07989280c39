/*
 * Passes each habit actions Result, success or failure, to the emitter unchanged and without a
 * disposal check.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class HabitActionsEmitterForwarder(
        private val receiver: ObservableEmitter<Result<List<HabitAction>>>
): (Result<List<HabitAction>>) -> Unit {
    override fun invoke(result: Result<List<HabitAction>>) {
        receiver.onNext(result)
    }
}
