/*
 * Handles the result of creating a rescheduled call. It first updates customer tasks for the added
 * call. When the result holds a call, it then sends an asynchronous patch that marks the original
 * call with its reschedule copy.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.schedule_consultation.requests.PatchScheduledCallRequest
import com.fentevia.client.util.DateUtil
import io.reactivex.ObservableEmitter

internal class ScheduledCallUpdateResultHandler(
    private val scheduleConsultationManager: ScheduleConsultationManagerImp,
    private val originalScheduledCall: ScheduledCall,
    private val emitter: ObservableEmitter<Result<ScheduledCall>>,
) : (Result<ScheduledCall>) -> Unit {

    override fun invoke(result: Result<ScheduledCall>) {
        // Runs for success and failure alike, before any patch is sent.
        scheduleConsultationManager.updateCustomerTasksForAddedCall(result, false)
        // Only once the new call was made is the original call patched with its reschedule copy;
        // today's tasks refresh when that request's handler runs.
        if (result.toOptional() != null) {
            PatchScheduledCallRequest(
                originalScheduledCall.rescheduleCallCopy(),
                scheduleConsultationManager.scheduledCallManager
            )
                .withHandler { _, _ ->
                    scheduleConsultationManager.customerTaskManager.forceRefreshCustomerTasksForDate(DateUtil.getLocalDateNow(), null)
                }
                .executeAsync()
        }

        // Emission does not wait for the asynchronous patch, so subscribers can get the result
        // before today's tasks refresh.
        emitter.onNext(result)
        emitter.onComplete()
    }
}
