/*
 * Declares the scheduling operations the consultation screens use: coach availability, creating,
 * changing and cancelling a call, call categories and the calendar flag. Every operation returns
 * an Observable of Result, so callers receive success or failure as a value in the stream.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ScheduleCallCategories
import io.reactivex.Observable

interface ScheduleConsultationManager {

    fun coachAvailability(coachUuid: String, callType: ScheduledCallType): Observable<Result<List<ConsultationTime>>>
    fun addScheduledCall(scheduledCall: ScheduledCall): Observable<Result<ScheduledCall>>
    fun updateScheduledCall(
        newScheduledCall: ScheduledCall,
        originalScheduledCall: ScheduledCall
    ): Observable<Result<ScheduledCall>>

    fun cancelScheduledCall(scheduledCall: ScheduledCall): Observable<Result<ScheduledCall>>
    /**
     * The result type is nested in ScheduleConsultationManagerImp, so this interface depends on
     * that implementation class to compile.
     */
    fun followUpCoachAvailability(coachUuid: String): Observable<Result<ScheduleConsultationManagerImp.FollowUpConsultationTimes>>
    fun scheduleCallCategories(providerUrn: String, memberUrn: String): Observable<Result<ScheduleCallCategories>>
    fun updateMemberAddedToCalendar(scheduledCall: ScheduledCall): Observable<Result<ScheduledCall>>
}
