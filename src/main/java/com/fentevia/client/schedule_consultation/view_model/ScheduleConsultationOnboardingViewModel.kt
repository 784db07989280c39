/*
 * Drives a screen for booking an initial consultation with the container's coach. On subscribe it
 * loads the coach's availability, cuts it down to a short slot list and publishes screen states
 * through a BehaviorSubject that views read as screenState. Slot picks and booking taps arrive on
 * two PublishSubjects. A booking pairs the latest picked slot with a newly saved call and the
 * coach profile, then tracks it and passes the saved call to the container. subscribe must run
 * before selectTimeSlot or bookAppointment, because PublishSubjects drop events that arrive with
 * no subscriber, and dispose clears every subscription.
 */
package com.fentevia.client.schedule_consultation.view_model

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallState
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ConsultationTimeContainer
import com.fentevia.client.server.ScheduledBy
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

class ScheduleConsultationOnboardingViewModel(
        private val manager: ScheduleConsultationManager,
        private val coachProfilesRepository: CoachProfilesRepository,
        private val containerViewModel: ScheduleConsultationContainerViewModel,
        private val tracker: ScheduleConsultationTracker,
        val screenTrackingID: TrackingID
) : BaseViewModel {


    companion object {
        private val LOG_TAG = ScheduleConsultationOnboardingViewModel::class.qualifiedName
    }
    /**
     * Stays null until a booking succeeds; findAnotherTime and the post-booking step read it.
     */
    private var scheduledCall: ScheduledCall? = null

    //Current screen state

    private val screenStateSubject = BehaviorSubject.create<ConsultationScreenState>()
    /**
     * Holds no value for late subscribers, so a slot picked before subscribe is never seen by
     * withLatestFrom, and a later booking tap then emits nothing.
     */
    val selectedSlotSubject = PublishSubject.create<ConsultationTime>()
    val bookAppointmentSubject = PublishSubject.create<Unit>()

    /**
     * hide() lets views observe states without being able to push their own.
     */
    val screenState: Observable<ConsultationScreenState> = screenStateSubject.hide()

    private val disposables = CompositeDisposable()

    /**
     * Each call starts a new availability request for INITIAL_CONSULT slots, and the caller must
     * keep the returned Disposable. bind gets three handlers: the first receives the slots, the
     * second shows data loading and the third shows the booking error state.
     */
    private fun getAvailableSlotsDisposable(): Disposable =
            manager.coachAvailability(containerViewModel.coach.uuid, ScheduledCallType.INITIAL_CONSULT)
                    .subscribeBy(
                            onError = {
                                logError(it)
                            },
                            onNext = {
                                it.bind(
                                        { safeSlots ->
                                            // first slot of each of the first three days
                                            val slotsContainer =
                                                        safeSlots.groupBy { it.dateTime.toLocalDate().dayOfYear }
                                                                .entries.take(3)
                                                                .mapNotNull { it.value.firstOrNull() }
                                            // Example: slots Mon 9:00, Mon 10:00, Tue 14:00 and
                                            // Wed 8:00 give Mon 9:00, Tue 14:00 and Wed 8:00,
                                            // which are used. With only Mon and Tue slots the
                                            // reduced list has two entries, so all the raw slots
                                            // are shown instead.
                                            val fallbackAdapter = run {
                                                if (slotsContainer.size >=3) {
                                                    slotsContainer.take(3)
                                                } else {
                                                    safeSlots
                                                }
                                            }
                                            // The boolean is true only for the first entry, and
                                            // the last argument is the entry's position in the
                                            // list.
                                            val consultationContainers =
                                                    fallbackAdapter.mapIndexed { index, consultationTime ->
                                                        ConsultationTimeContainer(consultationTime, index == 0, index)
                                                    }
                                            // An empty availability list becomes NoAvailableSlots
                                            // rather than an empty list state.
                                            if (consultationContainers.isNotEmpty()) {
                                                screenStateSubject.onNext(ConsultationScreenState.ShowConsultationList(consultationContainers))
                                            } else {
                                                screenStateSubject.onNext(ConsultationScreenState.NoAvailableSlots)
                                            }
                                        },
                                        {
                                            screenStateSubject.onNext(ConsultationScreenState.ShowDataLoading)

                                        },
                                        {
                                            screenStateSubject.onNext(ConsultationScreenState.ShowErrorBooking)

                                        })
                            }
                    )

    /**
     * Tracking happens only after a booking has stored a call, but the container is always told,
     * even with null.
     */
    fun findAnotherTime() {
        scheduledCall?.let { call ->
            tracker.findAnotherTimeButtonClicked(screenTrackingID, containerViewModel.coach.uuid, call)
        }

        containerViewModel.findAnotherTime(scheduledCall)
    }

    /**
     * Asks the container to go back before reloading. Each retry adds a new subscription, and
     * earlier ones stay in disposables until dispose.
     */
    fun retryToLoadAvailableSlots() {
        containerViewModel.onBackPressed()
        disposables.add(getAvailableSlotsDisposable())
    }

    fun selectTimeSlot(index: ConsultationTime) {
        selectedSlotSubject.onNext(index)
    }

    /**
     * Builds two streams. One is the availability load. The other turns booking taps into saved
     * calls.
     */
    override fun subscribe() {
        val bookAppointmentDisposable = getAvailableSlotsDisposable()
        // withLatestFrom pairs each tap with the most recently picked slot. switchMap drops the
        // result of an unfinished booking when the user taps again. The saved call always ends one
        // hour after the picked start.
        val addScheduledCall = bookAppointmentSubject
                .withLatestFrom(selectedSlotSubject, BiFunction { _: Unit, index: ConsultationTime ->
                    index
                })
                .switchMap { selectedTime: ConsultationTime ->
                    Observable.combineLatest(
                            manager.addScheduledCall(ScheduledCall(
                                    containerViewModel.coach.resourceURI,
                                    null,
                                    created = DateTime(),
                                    scheduledStartTime = selectedTime.dateTime,
                                    scheduledEndTime = selectedTime.dateTime.plusHours(1),
                                    callType = ScheduledCallType.INITIAL_CONSULT,
                                    state = ScheduledCallState.SCHEDULED,
                                    scheduledBy = ScheduledBy.CUSTOMER
                            )),
                            coachProfilesRepository.getCoachProfileFromResourceUri(containerViewModel.coach.resourceURI),
                            BiFunction { call: Result<ScheduledCall>, profile: Result<CoachProfile> ->
                                when {
                                    // The call's failure is checked before the profile's, so if
                                    // both fail only the call's failure is reported.
                                    call.isFail -> return@BiFunction Result.failure(call.failureOrThrow)
                                    profile.isFail -> return@BiFunction Result.failure(profile.failureOrThrow)
                                    // If either result is empty, the whole result is empty, and
                                    // bind then shows ShowLoading.
                                    call.isEmpty || profile.isEmpty -> Result.empty()
                                    else -> {
                                        val scheduledCallValue = call.orThrow
                                        // Stored as a side effect inside the combiner so that
                                        // findAnotherTime and the post-booking step can read it.
                                        // combineLatest emits again whenever either source emits
                                        // again.
                                        scheduledCall = scheduledCallValue
                                        Result.success(ConsultationTimeInfo(
                                                selectedTime,
                                                scheduledCallValue,
                                                profile.orThrow.user))
                                    }
                                }
                            })
                }
                .subscribeBy(
                        onError = { logError(it) },
                        onNext = {
                            it.bind(
                                    { consultation ->
                                        if (containerViewModel.isFromOnboarding){
                                            // The container's onboarding flag decides which of the
                                            // two booking events is tracked.
                                            tracker.trackOnBoardingBookAppointmentClicked(
                                                    screenTrackingID,
                                                    consultation.consultationTime,
                                                    consultation.scheduledCall,
                                                    consultation.user.uuid)
                                        } else {
                                            tracker.trackBookAppointmentClicked(
                                                    screenTrackingID,
                                                    consultation.consultationTime,
                                                    consultation.scheduledCall,
                                                    consultation.user.uuid)
                                        }

                                        // The initial consult event is tracked for every
                                        // successful booking, whichever flow it came from.
                                        tracker.trackInitialConsult()
                                        // The state is published before the container hears about
                                        // the saved call.
                                        screenStateSubject.onNext(ConsultationScreenState.ConsultationBooked(consultation))
                                        // Reads the field set in the combiner, which holds the
                                        // same call as consultation.scheduledCall.
                                        scheduledCall?.let { containerViewModel.callSaved(it) }
                                    },
                                    { screenStateSubject.onNext(ConsultationScreenState.ShowLoading) },
                                    { screenStateSubject.onNext(ConsultationScreenState.ShowErrorBooking) })
                        }
                )

        // Both subscriptions share one composite, so dispose stops them together.
        disposables.addAll(bookAppointmentDisposable, addScheduledCall)
    }

    private fun logError(throwable: Throwable) {
        // Logs the throwable's text and its stack. Once an error reaches here, that subscription
        // has ended.
        VLog.e(LOG_TAG, "Stream error: $throwable", throwable)
    }

    fun bookAppointment() {
        // Emits nothing downstream unless a slot has already been picked after subscribe.
        bookAppointmentSubject.onNext(Unit)
    }

    override fun dispose() {
        // clear() keeps the composite usable, so subscribe can be called again after dispose.
        disposables.clear()
    }

    fun navigateToFreeTrial(){
        containerViewModel.callFreeTrialScreen()
    }

    fun nextClicked(){
        containerViewModel.callScheduleScreen()
    }

    fun skipClicked() {
        // Only publishes a state, and the observer of screenState carries out the skip.
        screenStateSubject.onNext(ConsultationScreenState.SkipConsultation)
    }
}
