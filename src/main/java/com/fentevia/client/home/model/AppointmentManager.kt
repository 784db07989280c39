/*
 * Builds the home page's appointment list from coach profiles, booking tasks and scheduled calls,
 * and publishes it through a replaying stream. subscribeToListDataObservables must be called
 * first: it subscribes to the coach-profile, scheduled-call and task-update streams so that each
 * change reruns getAppointments. That rebuild refreshes toBeScheduled, appointmentsList and the
 * coach set that getCoaches returns. Stream and network errors are published as failure results,
 * and retryFetchAppointments clears such a failure before forcing a new fetch; dispose drops all
 * subscriptions.
 */
package com.fentevia.client.home.model

import com.fentevia.client.customertasks.model.CustomerTaskState
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.customertasks.server.CustomerTaskUpdatedEvent
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.model.Result
import com.fentevia.client.model.User
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.logError

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * Primary authority for state regarding user's appointments (i.e. Scheduled Calls) (or lack-there-of)
 */
class AppointmentManager @Inject constructor(
    private val coachProfilesRepository: CoachProfilesRepository,
    private val customerTaskManager: CustomerTaskManager,
    private val scheduledCallManager: ScheduledCallManager,
    private val imageLoader: ImageLoader,
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set once at construction; it bounds the follow-up task window and filters task-update
     * events.
     */
    var currentDate: LocalDate = DateUtil.getLocalDateNow()
    /**
     * Keyed by coach resource URI and replaced wholesale on each profile emission; tasks or calls
     * whose coach is absent here are ignored by getAppointments.
     */
    private val coachProfileMap: ConcurrentHashMap<String, User> = ConcurrentHashMap()
    /**
     * Both lists are cleared and refilled by getAppointments, so callers see the result of the
     * latest rebuild.
     */
    val toBeScheduled: MutableList<Appointment> = mutableListOf()
    val appointmentsList: MutableList<Appointment> = mutableListOf()
    // Map between coach resource URI & coach User
    // Contains the coaches that are visible in the appointment section
    private val appointmentSectionCoachMap: ConcurrentHashMap<String, User> = ConcurrentHashMap()
    /**
     * Starts with an empty result and replays the latest value to each new subscriber; hide()
     * keeps callers from pushing values into it.
     */
    private val appointmentSubject = BehaviorSubject.createDefault<Result<List<Appointment>>>(Result.empty())
    val appointmentObservable: Observable<Result<List<Appointment>>> = appointmentSubject.hide()

    /**
     * Rebuilds the to-be-scheduled and upcoming appointment lists and publishes the upcoming ones.
     */
    @Synchronized
    private fun getAppointments() {

        // When this call returns true, the rebuild stops here, leaving the previous lists and
        // published value untouched.
        if (scheduledCallManager.fetchScheduledCalls(false)) {
            return
        }

        val calls = scheduledCallManager.getNextScheduledCalls()

        val appointments: MutableList<Appointment> = mutableListOf()
        //This list will contain all to-be-scheduled appointments
        toBeScheduled.clear()

        appointmentSectionCoachMap.clear()

        // Holds coaches with an incomplete initial-call task, so that follow-up tasks for the same
        // coach are not added a second time.
        val appointmentCoaches = mutableSetOf<String>()

        customerTaskManager.bookInitialCallTasks.forEach {
            try {
                val coach = coachProfileMap[it.creatorResourceURI]
                if (coach != null) {
                    appointmentSectionCoachMap[it.creatorResourceURI] = coach
                    if (it.customerTaskState != CustomerTaskState.COMPLETE) {
                        appointmentCoaches.add(it.creatorResourceURI)
                        toBeScheduled.add(
                            Appointment(
                                imageLoader = imageLoader,
                                coach = coach,
                                currentDate = currentDate,
                                task = it
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure on one task is logged and the loop moves on to the next task.
                logError(e)
            }
        }

        // Maps each coach uuid with an upcoming call to true; the final loop flips it to false
        // after adding that coach's first call.
        val upcomingCoaches: MutableMap<String, Boolean> = mutableMapOf()
        calls.filter { it.isUpcoming }.forEach {
            coachProfileMap[it.coachResourceURI]?.let { coach ->
                appointmentSectionCoachMap[it.coachResourceURI] = coach
                upcomingCoaches[coach.uuid] = true
            }
        }

        customerTaskManager.bookFollowupCallTasks.forEach {
            val coach = coachProfileMap[it.creatorResourceURI]

            if (coach != null) {
                // A null startDate makes this comparison false, so the task is skipped. A start
                // date one day after currentDate is kept, and one two days after is dropped.
                if (it.startDate?.isAfter(currentDate.plusDays(1)) == false) {
                    // A follow-up is offered only when the coach has no upcoming call and no
                    // pending initial-call task.
                    if (!upcomingCoaches.containsKey(coach.uuid) && !appointmentCoaches.contains(it.creatorResourceURI)) {
                        appointmentSectionCoachMap[it.creatorResourceURI] = coach
                        if (it.customerTaskState != CustomerTaskState.COMPLETE) {
                            toBeScheduled.add(
                                Appointment(
                                    imageLoader = imageLoader,
                                    coach = coach,
                                    currentDate = currentDate,
                                    followupCallTask = it
                                )
                            )
                        }
                    }
                }
            }
        }

        // Runs in the order of calls, so for a coach with several upcoming calls only the first
        // one becomes an appointment.
        calls.forEach { scheduledCall ->
            coachProfileMap[scheduledCall.coachResourceURI]?.let { coach ->
                if (scheduledCall.isUpcoming) {
                    if (upcomingCoaches[coach.uuid] == true) {
                        upcomingCoaches[coach.uuid] = false
                        appointments.add(
                            Appointment(
                                imageLoader = imageLoader,
                                coach = coach,
                                currentDate = currentDate,
                                scheduledCall = scheduledCall
                            )
                        )
                    }
                }
            }
        }
        appointmentsList.clear()
        appointmentsList.addAll(appointments)

        appointmentSubject.onNext(Result.success(appointments))
    }

    /**
     * The Boolean result is discarded, and nothing is published here directly.
     */
    fun refreshAppointments(isForce: Boolean) {
        scheduledCallManager.fetchScheduledCalls(isForce)
    }

    @Suppress("FoldInitializerAndIfToElvis")
    fun subscribeToListDataObservables() {
        // Empty emissions and repeats equal to the previous one are dropped before the coach map
        // is rebuilt.
        coachProfilesRepository.getCoachProfiles()
            .filter { !it.isEmpty() }
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribeBy(
                onError = {
                    logError(it)
                    appointmentSubject.onNext(Result.failure(it))
                },
                onNext = {
                    val coachProfileMapResult = it.map { profiles ->
                        profiles.associateBy { coachProfile -> coachProfile.user.resourceURI }
                            .mapValues { coachProfile -> coachProfile.value.user }
                    }

                    val coachProfiles = coachProfileMapResult.toOptional()
                    if (coachProfiles != null) {
                        // The map is cleared and refilled, so coaches missing from the new
                        // profiles disappear from later rebuilds.
                        coachProfileMap.clear()
                        coachProfileMap.putAll(coachProfiles)
                    }

                    getAppointments()
                }
            ).addTo(compositeDisposable)

        // Network errors become failure results while the subscription stays active.
        scheduledCallManager
            .networkError
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = this::logError,
                onNext = { appointmentSubject.onNext(Result.failure(it)) }
            ).addTo(compositeDisposable)

        scheduledCallManager
            .scheduledCallChangedObservable
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    logError(it)
                    appointmentSubject.onNext(Result.failure(it))
                },
                onNext = { getAppointments() }
            ).addTo(compositeDisposable)

        // Task updates trigger a rebuild only when the event's date range includes currentDate.
        customerTaskManager.customerTaskUpdatedSubject
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    logError(it)
                    appointmentSubject.onNext(Result.failure(it))
                },
                onNext = { event: CustomerTaskUpdatedEvent ->
                    if (event.dateRange.includesDate(currentDate)) {
                        getAppointments()
                    }
                }
            ).addTo(compositeDisposable)
    }

    fun retryFetchAppointments() {
        // Clearing the error before trying to fetch appointments again
        appointmentSubject.onNext(Result.empty())
        // The forced fetch runs after the failure has been replaced, so subscribers see the empty
        // state during the retry.
        refreshAppointments(true)
    }

    fun dispose() {
        // clear() disposes the current subscriptions but leaves the container usable, so
        // subscribeToListDataObservables can be called again.
        compositeDisposable.clear()
    }


    /**
     * Returns the [User]'s that will be displayed on home page appointment section
     */
    fun getCoaches(): Set<User> {
        // Returns a copy, so later rebuilds do not change a set that was already handed out.
        return appointmentSectionCoachMap.values.toHashSet()
    }

    val feature: String
        get() = "home"
}
