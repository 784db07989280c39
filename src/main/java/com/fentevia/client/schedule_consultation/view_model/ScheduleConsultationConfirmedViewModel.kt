/*
 * Drives the screen shown after a consultation is booked. It turns the reschedule, cancel and
 * confirm-cancel click streams into tracker calls, container actions and output events. Callers
 * must set coach and scheduledCall before any click, timer read or dispose, because those paths
 * all read them. subscribe ties the three input streams to one CompositeDisposable, and dispose
 * stops the timer and clears them. Outputs go through PublishSubjects exposed as hidden
 * Observables, so a view only receives values emitted after it subscribes.
 */
package com.fentevia.client.schedule_consultation.view_model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.home.model.AppointmentStage
import com.fentevia.client.home.model.AppointmentTimer
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.util.logError
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

@StabilityInferred(parameters = 0)
class ScheduleConsultationConfirmedViewModel(
    private val rescheduleClick: Observable<Unit>,
    private val cancelAppointmentClick: Observable<Unit>,
    private val confirmCancelAppointmentClick: Observable<Boolean>,
    private val scheduleConsultationManager: ScheduleConsultationManager,
    internal val containerViewModel: ScheduleConsultationContainerViewModel,
    internal val scheduleConsultationTracker: ScheduleConsultationTracker,
    private val experimentClient: ExperimentClient,
    internal val parentTrackingId: TrackingID
) : BaseViewModel {

    /**
     * Reading this or scheduledCall before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coach: User

    lateinit var scheduledCall: ScheduledCall

    /**
     * Built once, on first access, from the scheduledCall held at that moment. Assigning a new
     * scheduledCall later does not change an existing timer. dispose also reads this, so it
     * creates the timer if none exists yet.
     */
    private val internalAppointmentTimer by lazy { AppointmentTimer(scheduledCall) }

    /**
     * The experiment is queried once, on first read, and the value is then cached for the life of
     * this view model.
     */
    val isPreconsultCheckInEnabled by lazy {
        experimentClient.getIsTreatmentOn(Experiment.PRECONSULT_CHECK_IN_EXPERIENCE)
    }

    private val stateSubject = PublishSubject.create<State>()

    /**
     * Carries both successful and failed cancel results, so observers must inspect the Result.
     */
    private val cancelNetworkSubject = PublishSubject.create<Result<ScheduledCall>>()
    private val confirmCancelStateSubject = PublishSubject.create<ConfirmCancelState>()

    /**
     * An event that occurs when the view model needs to tell the user of an action.
     */
    val state: Observable<State> = stateSubject.hide()

    /**
     * Notifies the rx stream after cancelScheduledCall() has completed.
     */
    val cancelNetwork: Observable<Result<ScheduledCall>> = cancelNetworkSubject.hide()

    /**
     * confirm cancel view state
     */
    val confirmCancelState: Observable<ConfirmCancelState> = confirmCancelStateSubject.hide()

    private val disposables = CompositeDisposable()

    fun addToCalendarClick() {
        // Onboarding uses its own tracking event. Either branch then emits ADD_TO_CALENDAR.
        if (containerViewModel.isFromOnboarding) {
            scheduleConsultationTracker.trackOnBoardingAddToCalendarClicked(
                parentScreenId = parentTrackingId,
                coachUuid = coach.uuid,
                scheduledCall = scheduledCall
            )
        } else {
            scheduleConsultationTracker.trackAddedToCalendar(parentTrackingId, coach.uuid, scheduledCall)
        }
        stateSubject.onNext(State.ADD_TO_CALENDAR)
    }

    override fun dispose() {
        internalAppointmentTimer.stop()
        // clear rather than dispose leaves the container reusable, so subscribe can wire the
        // streams again afterwards.
        disposables.clear()
    }

    fun skipClick() {
        scheduleConsultationTracker.trackOnBoardingSkipClicked(
            parentScreenId = parentTrackingId,
            coachUuid = coach.uuid,
            scheduledCall = scheduledCall
        )
        stateSubject.onNext(State.SKIP)
    }

    /**
     * Each call adds another set of subscriptions. Calling it twice without dispose in between
     * makes every click run its handler twice.
     */
    override fun subscribe() {
        rescheduleClick
            .subscribeBy(
                onError = ::logError,
                onNext = {
                    scheduleConsultationTracker.trackRescheduleButtonClicked(
                        parentScreenId = parentTrackingId,
                        coachUuid = coach.uuid,
                        scheduledCall = scheduledCall
                    )
                    containerViewModel.rescheduleCall(scheduledCall)
                }
            )
            .addTo(disposables)

        cancelAppointmentClick
            .subscribeBy(
                onError = ::logError,
                onNext = {
                    scheduleConsultationTracker.trackCancelConsultationClicked(
                        parentTrackingId, coach.uuid, scheduledCall
                    )
                    confirmCancelStateSubject.onNext(ConfirmCancelState.CANCEL_DIALOG)
                }
            )
            .addTo(disposables)

        // Any answer from the dialog, true or false, first emits NONE to close it. filter then
        // passes only true values on to the cancel request.
        confirmCancelAppointmentClick
            .doOnNext { confirmCancelStateSubject.onNext(ConfirmCancelState.NONE) }
            .filter { it }
            .concatMap {
                // concatMap runs these requests one at a time. Two quick confirmations cancel in
                // order, and the second starts only after the first completes.
                scheduleConsultationManager.cancelScheduledCall(scheduledCall)
            }
            .subscribeBy(
                onError = ::logError,
                onNext = { result ->
                    result.bind({ cancelledScheduledCall ->
                        scheduleConsultationTracker.trackCancelConsultationConfirmedClicked(
                            parentTrackingId,
                            coach.uuid,
                            scheduledCall
                        )
                        // The tracker above receives the original scheduledCall, while the
                        // container gets the call returned by the manager.
                        containerViewModel.callCancelled(cancelledScheduledCall)
                    })
                    cancelNetworkSubject.onNext(result)
                }
            )
            .addTo(disposables)
    }

    fun editAppointmentClick() {
        stateSubject.onNext(State.EDIT_APPOINTMENT)
    }

    /**
     * Close the schedule intake.
     */
    fun finish() {
        // Closes the flow through the container.
        containerViewModel.finish(true)
    }

    /**
     * The first read creates the timer, so scheduledCall must already be set.
     */
    val appointmentTimer: Observable<AppointmentStage>
        get() = internalAppointmentTimer.timerObservable

    /**
     * Each constant's string equals its own name.
     */
    enum class State(val state: String) {
        ADD_TO_CALENDAR("ADD_TO_CALENDAR"),
        SKIP("SKIP"),
        EDIT_APPOINTMENT("EDIT_APPOINTMENT")
    }

    enum class ConfirmCancelState {
        CANCEL_DIALOG, NONE
    }
}
