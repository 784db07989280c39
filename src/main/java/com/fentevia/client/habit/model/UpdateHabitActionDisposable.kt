/*
 * Passes each update result on to an emitter typed for Result<HabitAction>, and skips it once the
 * subscriber has disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class UpdateHabitActionDisposable(private val emitter: ObservableEmitter<Result<HabitAction>>) :
    Function1<Result<ServerHabitAction>, Unit> {
    override fun invoke(habitLogResult: Result<ServerHabitAction>) {
        if (!emitter.isDisposed) {
            // A Result<ServerHabitAction> fits here only because Result is covariant in its value
            // type.
            emitter.onNext(habitLogResult)
        }
    }
}
