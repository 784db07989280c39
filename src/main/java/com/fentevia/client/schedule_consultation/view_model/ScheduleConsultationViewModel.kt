package com.fentevia.client.schedule_consultation.view_model

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallState
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManagerImp
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ConsultationTimePeriod
import com.fentevia.client.server.ScheduledBy
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The ScheduleConsultationViewModel is responsible for presenting the view for this screen and handling
 * and system events from the device. This could include things such as when the user presses a button
 * or when they make a selection and deselection changes.
 * @property manager the ScheduledConsultationManager that implements different network logistics depending on the flow the user is in
 * @property containerViewModel the ScheduleConsultationContainerViewModel shared with the Schedule Consultation container
 * @property saveClick the stream carrying the user's save click of the selected consultation time
 * @property selectDate the stream carrying the user's selected call date
 * @property originalScheduledCall the scheduled call object object being reschedule from, null if we are scheduling a new call
 */
class ScheduleConsultationViewModel(
    private val manager: ScheduleConsultationManager,
    internal val containerViewModel: ScheduleConsultationContainerViewModel,
    private val saveClick: Observable<Unit>,
    private val selectDate: Observable<LocalDate>,
    private val originalScheduledCall: ScheduledCall?,
    internal val tracker: ScheduleConsultationTracker,
    internal val screenTrackingID: TrackingID
) : BaseViewModel {
    /**
     * Holds every subscription made by this view model so dispose can end them together.
     */
    private val disposables = CompositeDisposable()

    // attempt to add a scheduled consultation
    private val addScheduledConsultationResultSubject =
        PublishSubject.create<Result<ScheduledCall>>()

    // stream of the backend's consultation/follow up effective times
    private val availableDatesSubject =
        BehaviorSubject.create<Result<List<ConsultationTime>>>()

    // stream of the backend's current time period availability
    internal val availableTimePeriodsSubject =
        BehaviorSubject.createDefault<List<Pair<ScheduledCallType, ConsultationTimePeriod>>>(emptyList<Pair<ScheduledCallType, ConsultationTimePeriod>>())

    // just for quick save access in this vm
    internal val coach = containerViewModel.coach

    // streams exposed to the view
    val selectedDate = containerViewModel.selectedDateSubject.hide()
    /**
     * hide() exposes these subjects as plain observables so the view can read but not push values.
     */
    val availableDates = availableDatesSubject.hide()
    val availableTimePeriods = availableTimePeriodsSubject.hide()
    val selectedConsultationTime = containerViewModel.selectedConsultationTime.hide()
    val addScheduledConsultationResult = addScheduledConsultationResultSubject.hide()

    /**
     * Fetches follow up call times
     */
    private fun getFollowUpCallAvailability() {
        // Stream errors are only logged, and the subjects and container keep their last values.
        // Result errors still reach the container through the mapped results below.
        disposables.add(
            manager.followUpCoachAvailability(coach.uuid)
                .subscribeBy(
                    onError = { VLog.logStreamError(LOG_TAG, it) },
                    onNext = { result ->
                        // if there are no available times are available,
                        // clear this view model's selected consultation time
                        if (result.isEmpty()) clearSelectedConsultationTime()
                        result.bind { callTimes: ScheduleConsultationManagerImp.FollowUpConsultationTimes ->
                            // we select one call of each type that's eligible for the user to pick
                            availableTimePeriodsSubject.onNext(
                                when {
                                    // Only the first entry of each list is used for its period, so
                                    // at most one tab per call type is offered, quick follow-up
                                    // before in-depth.
                                    callTimes.quickFollowupTimes.isNotEmpty() && callTimes.indepthFollowupTimes.isNotEmpty() -> {
                                        listOf(
                                            ScheduledCallType.QUICK_FOLLOWUP to callTimes.quickFollowupTimes.first().timePeriod,
                                            ScheduledCallType.INDEPTH_FOLLOWUP to callTimes.indepthFollowupTimes.first().timePeriod
                                        )
                                    }
                                    callTimes.quickFollowupTimes.isNotEmpty() -> {
                                        listOf(
                                            ScheduledCallType.QUICK_FOLLOWUP to callTimes.quickFollowupTimes.first().timePeriod
                                        )
                                    }
                                    callTimes.indepthFollowupTimes.isNotEmpty() -> {
                                        listOf(
                                            ScheduledCallType.INDEPTH_FOLLOWUP to callTimes.indepthFollowupTimes.first().timePeriod
                                        )
                                    }
                                    else -> emptyList()
                                }
                            )
                        }
                        availableDatesSubject.onNext(result.map {
                            // The calendar gets both kinds of time concatenated, quick ones first,
                            // without sorting or removing duplicates.
                            it.quickFollowupTimes + it.indepthFollowupTimes
                        })
                        // and set those results in the container view model here
                        containerViewModel.setQuickConsultTimes(result.map { it.quickFollowupTimes })
                        containerViewModel.setConsultationTimes(result.map {
                            it.indepthFollowupTimes
                        })
                    }
                )
        )
    }

    /**
     * Fetches initial call availability
     */
    private fun getInitialCallAvailability() {
        // Stream errors are only logged. The raw result, including empty or error, is still
        // forwarded to the dates stream and the container.
        disposables.add(
            manager.coachAvailability(coach.uuid, ScheduledCallType.INITIAL_CONSULT)
                .subscribeBy(
                    onError = this::logError,
                    onNext = { result ->
                        result.bind(
                            success = { coachTimes ->
                                if (coachTimes.isNotEmpty()) {
                                    // When the list is empty, no new value is pushed, so the
                                    // subject keeps its previous periods (initially an empty
                                    // list).
                                    availableTimePeriodsSubject.onNext(
                                        listOf(
                                            ScheduledCallType.INITIAL_CONSULT to
                                                coachTimes.first().timePeriod
                                        )
                                    )
                                }
                            },
                            empty = { clearSelectedConsultationTime() },
                            failure = this::logError
                        )
                        availableDatesSubject.onNext(result)
                        // and set those results in the container view model here
                        containerViewModel.setConsultationTimes(result)
                    }
                )
        )
    }

    /**
     * Makes a network POST request to schedule the given confirmed consultation time
     * @param confirmedConsultationTime the selected time the user indicated they would like to schedule
     * @param originalScheduledCall the original scheduled call object we plan to reschedule, or null if this is not a re-scheduling flow
     * @return the stream of the result of the call scheduling
     */
    private fun makePostNetworkRequest(
        confirmedConsultationTime: ConsultationTimeSelection,
        originalScheduledCall: ScheduledCall?
    ): Observable<Result<ScheduledCall>> {
        // unwrap the call time, otherwise return an error if it can't be unwrapped
        val consultationTimeAndType =
            if (confirmedConsultationTime.consultationTime != null && confirmedConsultationTime.callType != ScheduledCallType.INVALID) {
                confirmedConsultationTime
            } else {
                // Inside the concatMap this error becomes a failure result for the view, so later
                // save clicks are still handled.
                return Observable.error(Throwable("no selected consultation time to schedule"))
            }
        // The null check above holds for this same object, but it does not carry over as a smart
        // cast, hence the !!.
        val fromDateTime = consultationTimeAndType.consultationTime!!.dateTime
        // Every call is booked as exactly one hour whatever its type, e.g. a 10:00 start gives an
        // 11:00 end.
        val endTime = fromDateTime.plusHours(1)
        // A reschedule keeps the original call's scheduledBy and is marked RESCHEDULED_TO, while a
        // new booking is always marked as made by the customer.
        return if (originalScheduledCall != null) {
            // this is in the case that the user is trying to schedule a call to re-schedule
            // one they have already scheduled
            val scheduledCall = ScheduledCall(
                coach.resourceURI,
                null,
                DateTime(),
                fromDateTime,
                endTime,
                consultationTimeAndType.callType,
                ScheduledCallState.RESCHEDULED_TO,
                originalScheduledCall.scheduledBy
            )
            originalScheduledCall.copyBaseTo(scheduledCall)
            manager.updateScheduledCall(scheduledCall, originalScheduledCall)
        } else {
            // normal case is that the user is trying to schedule a regular scheduled call
            val scheduledCall = ScheduledCall(
                coach.resourceURI,
                null,
                DateTime(),
                fromDateTime,
                endTime,
                consultationTimeAndType.callType,
                ScheduledCallState.SCHEDULED,
                ScheduledBy.CUSTOMER
            )
            manager.addScheduledCall(scheduledCall)
        }
    }

    /**
     * Should be called when the user views a new month in the calendar date selector
     * @param changedDate the visible date that just had it's month changed
     */
    fun monthChanged(changedDate: LocalDate) {
        tracker.trackMonthChangeClicked(screenTrackingID, changedDate)
    }

    /**
     * Should be called when a new time period tab is selected
     * @param timePeriod the consultation time period associated with the tab the user selected
     */
    fun newTabSelected(timePeriod: ConsultationTimePeriod) {
        // Nothing is tracked when no date has been selected yet.
        containerViewModel.selectedDateSubject.value?.let { date ->
            tracker.trackTimePeriodTabSelected(screenTrackingID, timePeriod, date)
        }
    }

    /**
     * Sets the initially selected date without tracking it
     * @param date the date to select
     */
    fun selectInitialDate(date: LocalDate) {
        // Unlike the selectDate stream, this sets the date without a tracker event, so opening the
        // screen is not counted as a user selection.
        containerViewModel.selectedDateSubject.onNext(date)
    }

    override fun subscribe() {
        // kick off a coach availability network request based on the case whether this is an initial consultation booking or follow up
        if (containerViewModel.isInitialCall == true) {
            getInitialCallAvailability()
        } else {
            getFollowUpCallAvailability()
        }

        // Each call to subscribe adds new subscriptions and starts a new availability request, so
        // calling it twice without dispose duplicates both.
        disposables.addAll(
            saveClick.withLatestFrom(selectedConsultationTime, { _, pair -> pair }).concatMap {
                makePostNetworkRequest(it, originalScheduledCall).map { result ->
                    result to it
                }.onErrorReturn { error -> Result.failure<ScheduledCall>(error) to it }
            }.subscribeBy(
                onNext = { (result, selectedTimeAndType) ->
                    result.bind(success = {
                        // add tracking here, one event regardless, and one event for initial consults only
                        selectedTimeAndType.consultationTime?.let { callTime ->
                            tracker.trackBookAppointmentClicked(
                                screenTrackingID,
                                callTime,
                                it,
                                coach.uuid
                            )

                            // Same null handling as in the availability choice, so the
                            // initial-consult event fires only when the flag is exactly true.
                            if (containerViewModel.isInitialCall == true) tracker.trackInitialConsult()
                        }

                        containerViewModel.callSaved(it)
                    }, failure = this::logError)
                    addScheduledConsultationResultSubject.onNext(result)
                },
                onError = this::logError
            ),
            selectDate.subscribeBy(
                onNext = {
                    tracker.trackCalendarDaySelected(screenTrackingID, it)
                    containerViewModel.selectedDateSubject.onNext(it)
                },
                onError = this::logError
            )
        )
    }

    /**
     * Inform the container view model that the internal selected consultation time is not valid
     * and may cause UI issues
     */
    internal fun clearSelectedConsultationTime() {
        // This replaces the container's selection with a default-constructed one rather than
        // leaving a time that is no longer offered.
        containerViewModel.selectConsultationTime(ConsultationTimeSelection())
    }

    /**
     * Logs an error thrown on this vm
     * @param error the error to log
     */
    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error: $error", error)
    }

    override fun dispose() {
        // clear disposes the current subscriptions but leaves the container usable, so subscribe
        // can add new ones later.
        disposables.clear()
    }

    /**
     * Object holding static properties of the enclosing class
     */
    companion object {

        // day of month used for stub dates
        const val STUB_DAY = 1

        /**
         * Qualified class name used as the tag for every log line from this view model.
         */
        private val LOG_TAG = ScheduleConsultationViewModel::class.qualifiedName
    }
}
