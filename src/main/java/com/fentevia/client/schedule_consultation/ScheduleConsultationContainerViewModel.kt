/*
 * Declares what a consultation scheduling flow's container exposes to its screens. The active step
 * can be read as a current value or followed as a stream of Result-wrapped ScheduleScreens.
 * Consultation times come in through the two setters and go back out as streams, each emission
 * pairing the loaded Result with the current selection. Several actions take a ScheduledCall, and
 * several screen variants carry one as well.
 */
package com.fentevia.client.schedule_consultation

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeSelection

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.joda.time.LocalDate

interface ScheduleConsultationContainerViewModel : BaseViewModel {
    val currentScreen: ScheduleScreens?
    val screenStream: Observable<Result<ScheduleScreens>>
    val programTitle: String?
    val isInitialCall: Boolean?
    val inDepthOrInitialConsultTimes: Observable<Pair<Result<List<ConsultationTime>>, ConsultationTimeSelection>>
    val quickConsultTimes: Observable<Pair<Result<List<ConsultationTime>>, ConsultationTimeSelection>>
    /**
     * As a BehaviorSubject it replays its latest date to each new subscriber, and callers can push
     * a new date onto it directly.
     */
    val selectedDateSubject: BehaviorSubject<LocalDate>
    val selectedConsultationTime: Observable<ConsultationTimeSelection>
    fun setConsultationTimes(consultationTimesResult: Result<List<ConsultationTime>>)
    fun setQuickConsultTimes(quickConsult: Result<List<ConsultationTime>>)
    fun selectConsultationTime(timeSelection: ConsultationTimeSelection)
    fun finish(isSuccess: Boolean)
    fun callScheduleScreen()
    fun callFreeTrialScreen()
    val coach: User
    val shouldShowRecommendedTimes: Boolean
    val isFromOnboarding: Boolean
    fun callSaved(call: ScheduledCall)
    fun callCancelled(call: ScheduledCall)
    fun rescheduleCall(call: ScheduledCall)
    fun findAnotherTime(call: ScheduledCall?)
    fun fetchAccountStanding()
    fun onBackPressed()


    sealed class ScheduleScreens {
        // Runs for every subclass, logging the concrete class name. For an object it runs once, on
        // first use, and for a data-class variant it runs on each construction.
        init {
            VLog.d(this) { "init: ${this::class.simpleName}" }
        }

        object OnboardingCoachIntro : ScheduleScreens()
        object FreeTrial : ScheduleScreens()
        data class RecommendedScheduleConsultation(val isFromOnboarding: Boolean) : ScheduleScreens()
        // The call is nullable here, matching findAnotherTime's nullable parameter.
        data class FindAnotherTime(val scheduledCall: ScheduledCall?, val isFromOnboarding: Boolean) : ScheduleScreens()
        object ScheduleConsultation : ScheduleScreens()
        data class ScheduleRescheduleConsultation(val scheduledCall: ScheduledCall) :
            ScheduleScreens()

        data class ScheduleCompleted(
            val scheduledCall: ScheduledCall,
            val canBackFinish: Boolean
        ) :
            ScheduleScreens()

        // Unlike ScheduleCompleted and ScheduleRescheduleConsultation, the call here is nullable,
        // so this screen can exist without a specific call.
        data class ScheduleCancelled(val scheduledCall: ScheduledCall?) : ScheduleScreens()
        object RoadblockEligibility : ScheduleScreens()
        object RoadblockPaywall : ScheduleScreens()
        data class Finish(val isSuccess: Boolean) : ScheduleScreens()
    }
}
