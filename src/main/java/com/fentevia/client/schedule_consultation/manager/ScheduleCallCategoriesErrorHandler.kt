/*
 * Emits a thrown error as a failed categories Result.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.model.Result
import com.fentevia.client.schedule_consultation.model.ScheduleCallCategories
import io.reactivex.ObservableEmitter

internal class ScheduleCallCategoriesErrorHandler(
    private val emitter: ObservableEmitter<Result<ScheduleCallCategories>>,
) : (Throwable) -> Unit {
    /**
     * Unlike the scheduled-call error handlers, this never calls onComplete, so the stream stays
     * open after a failure.
     */
    override fun invoke(throwable: Throwable) =
        emitter.onNext(Result.failure(throwable))
}
