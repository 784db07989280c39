/*
 * Merges a participant's and a coach's consultation-time results into one follow-up Result through
 * Result.pairOf, so it can serve as an RxJava BiFunction.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.model.Result
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import io.reactivex.functions.BiFunction

internal class FollowUpCoachAvailabilityCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(participantAvailability: T1, coach1Availability: T2): R {
        val secondResult = (coach1Availability as Result<List<ConsultationTime>>)
        val firstResult = (participantAvailability as Result<List<ConsultationTime>>)
        // The participant times go first and the coach times second, matching the order of the
        // FollowUpConsultationTimes arguments.
        return Result.pairOf(firstResult, secondResult)
                .map { ScheduleConsultationManagerImp.FollowUpConsultationTimes(it.first, it.second) } as R
    }
}
