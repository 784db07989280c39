/*
 * Forwards each categories result unchanged to the emitter.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.model.Result
import com.fentevia.client.schedule_consultation.model.ScheduleCallCategories
import io.reactivex.ObservableEmitter

internal class ScheduleCallCategoriesResultHandler(
    private val emitter: ObservableEmitter<Result<ScheduleCallCategories>>,
) : (Result<ScheduleCallCategories>) -> Unit {
    /**
     * There is no onComplete here, so the same emitter can receive later results after this one.
     */
    override fun invoke(scheduleCallCategoriesResult: Result<ScheduleCallCategories>) {
        emitter.onNext(scheduleCallCategoriesResult)
    }
}
