/*
 * After a member is added to a calendar, forces a refresh of today's customer tasks, forwards the
 * result unchanged and completes the emitter.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.util.DateUtil
import io.reactivex.ObservableEmitter

internal class MemberAddedToCalendarResultHandler(
    private val scheduleConsultationManager: ScheduleConsultationManagerImp,
    private val emitter: ObservableEmitter<Result<ScheduledCall>>,
) : (Result<ScheduledCall>) -> Unit {

    override fun invoke(result: Result<ScheduledCall>) {
        // The refresh starts before the result is emitted and runs for both success and failure
        // results.
        scheduleConsultationManager.customerTaskManager.forceRefreshCustomerTasksForDate(DateUtil.getLocalDateNow(), null)
        emitter.onNext(result)
        emitter.onComplete()
    }
}
