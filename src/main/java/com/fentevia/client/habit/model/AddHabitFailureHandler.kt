/*
 * Reports a failed add-habit request to the subscriber as a failure Result whose message is the
 * manager's log tag, a space, then the error's localized message.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class AddHabitFailureHandler(
        private val emitter: ObservableEmitter<Result<HabitSummaryImp>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onNext(Result.failure(ProductionHabitManager.LOG_TAG + " " + it.localizedMessage))
        }
    }
}
