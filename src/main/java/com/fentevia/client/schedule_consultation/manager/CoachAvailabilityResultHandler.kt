/*
 * Converts a coach-availability Result into a Result holding a list of consultation times and
 * pushes it onto an RxJava emitter, leaving the stream open because onComplete is never called.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.model.CoachAvailability
import com.fentevia.client.model.Result
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ConsultationTimePeriod
import io.reactivex.ObservableEmitter

internal class CoachAvailabilityResultHandler(private val emitter: ObservableEmitter<Result<List<ConsultationTime>>>) : (Result<CoachAvailability>) -> Unit {

    override fun invoke(coachAvailabilityResult: Result<CoachAvailability>) {
        val mappedResult: Result<List<ConsultationTime>> = coachAvailabilityResult.map { coachAvailability ->
            coachAvailability.timeslots.map {
                // Every timeslot is paired with a period built from the same availability-wide
                // duration, so three timeslots with duration 30 yield three times, each with a
                // period of 30.
                ConsultationTime(it, ConsultationTimePeriod(coachAvailability.duration))
            }
        }
        emitter.onNext(mappedResult)
    }

}
