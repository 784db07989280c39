/*
 * Keeps the user's scheduled calls in persistent storage, sorted by start time, and tells
 * subscribers when the stored list changes. Every write sorts the list, saves it, emits the save
 * result on scheduledCallChangedObservable and enables the alarm through the Twilio manager.
 * Network fetches go through a five-minute throttle unless forced, and only one fetch subscription
 * is held at a time. A fetch error reaches networkError only when nothing is stored yet. Lookups
 * read the stored list, and logout cancels any fetch still running.
 */
package com.fentevia.client.schedule_consultation.manager

import com.google.common.collect.Ordering
import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.extensions.toSingleResult
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.manager.PersistenceManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.schedule_consultation.requests.GetScheduledCallsRequest
import com.fentevia.client.schedule_consultation.requests.PaginatedScheduledCallResponse
import com.fentevia.client.schedule_consultation.requests.PatchScheduledCallRequest
import com.fentevia.client.util.Throttle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduledCallManager @Inject constructor(var persistenceManager: PersistenceManager) : LogoutListener {

    /**
     * Holds the running fetch subscription, so that a new fetch or terminate can cancel it.
     */
    private var disposable: Disposable? = null

    /**
     * Forced fetches call didRun on this throttle, and non-forced fetches first ask shouldRun.
     */
    private val scheduledCallsNetworkThrottle = Throttle(
            5L, TimeUnit.MINUTES
    )

    /**
     * Emits the value returned by the storage update after each write. hide() stops callers from
     * pushing values into the subject.
     */
    private val scheduledCallChangedSubject: PublishSubject<Boolean> = PublishSubject.create()
    val scheduledCallChangedObservable: Observable<Boolean> = scheduledCallChangedSubject.hide()

    /**
     * Gets errors only when no list is stored, so screens that have cached calls see no error.
     */
    private val networkErrorSubject: PublishSubject<Throwable> = PublishSubject.create()
    var networkError: Observable<Throwable> = networkErrorSubject.hide()

    private fun fetchScheduledCalls() {
        // Disposing first means the result of an earlier fetch that arrives late is no longer
        // observed.
        disposable?.dispose()

        // Only onError is handled here, and the success value is not used.
        disposable = fetchScheduledCallsRx().subscribeBy(onError = {
            if (persistenceManager.scheduledCallsProperty.load() == null) {
                networkErrorSubject.onNext(it)
            }
        })
    }

    fun addOrUpdateScheduledCall(call: ScheduledCall) {
        // A null or blank urn returns at once, with no store, notification or alarm.
        val urn = call.urn.takeIf { it?.isNotBlank() == true } ?: return

        val currentValue = (persistenceManager.scheduledCallsProperty.load() as MutableList<ScheduledCall>?) ?: mutableListOf()

        // Find the index of the call in the list
        val index = currentValue.indexOfFirst { it.urn == urn }

        // Replace the call if it exists, otherwise add it
        if (index < 0) {
            currentValue.add(call)
        } else {
            // Replacing at the same index keeps a call's position before sorting. For example,
            // updating B in [A, B, C] puts the new B back at index 1.
            currentValue.removeAt(index)
            currentValue.add(index, call)
        }

        // Guava's sortedCopy is stable, so calls with equal start times keep their order.
        val sortedList = DATE_ORDERING.sortedCopy(currentValue)

        val updated = persistenceManager.scheduledCallsProperty.update(sortedList, null)
        // alert that there are calls

        scheduledCallChangedSubject.onNext(updated)
        // update alarm
        updateScheduledAlarm()
    }

    /**
     * Scans the upcoming calls from the end. When urns repeat, the last match in the list is
     * returned.
     */
    fun findNextScheduledCallByUrn(urn: String?): ScheduledCall? {
        val target = urn.takeIf { it?.isNotBlank() == true } ?: return null

        val nextScheduledCalls = getNextScheduledCalls()
        val iter = nextScheduledCalls.listIterator(nextScheduledCalls.size)
        while (iter.hasPrevious()) {
            val nextOld = iter.previous()

            // return the last call with a matching urn
            if (nextOld.urn == target) {
                return nextOld
            }
        }
        return null
    }

    /**
     * Same backwards scan as above, but it matches resourceURI and covers past calls too.
     */
    fun findScheduledCall(resourceUri: String?): ScheduledCall? {
        val target = resourceUri.takeIf { it?.isNotBlank() == true } ?: return null

        val allScheduledCalls = getAllScheduledCalls()
        val iter = allScheduledCalls.listIterator(allScheduledCalls.size)
        while (iter.hasPrevious()) {
            val nextOld = iter.previous()

            if (nextOld.resourceURI == target) {
                return nextOld
            }
        }
        return null
    }

    /**
     * The list is sorted by ascending start time, so the first upcoming call is the earliest one.
     */
    fun getNextScheduledCall(): ScheduledCall? {
        return getAllScheduledCalls()
                .firstOrNull { it.isUpcoming }
    }

    fun getNextScheduledCalls(): List<ScheduledCall> {
        return getAllScheduledCalls()
                .filter { it.isUpcoming }
    }

    /**
     * Replaces the whole stored list and does not remove duplicates.
     */
    fun setScheduledCalls(calls: List<ScheduledCall>) {
        val sortedList = DATE_ORDERING.sortedCopy(calls)
        val updated = persistenceManager.scheduledCallsProperty.update(sortedList, null)

        // alert that there are calls
        scheduledCallChangedSubject.onNext(updated)
        // update alarm
        updateScheduledAlarm()
    }

    fun updateCheckedIn(scheduledCall: ScheduledCall): Observable<Result<ScheduledCall>> {
        return PatchScheduledCallRequest(scheduledCall.checkInCallCopy(), this).toObservableResult()
                .observeOnce()
    }

    /**
     * Returns true when a fetch started and false when the throttle blocked it. A forced call
     * always fetches and then marks the throttle as run.
     */
    fun fetchScheduledCalls(isForce: Boolean): Boolean {
        if (isForce) {
            fetchScheduledCalls()
            scheduledCallsNetworkThrottle.didRun()
        } else if (scheduledCallsNetworkThrottle.shouldRun()) {
            fetchScheduledCalls()
        } else {
            return false
        }
        return true
    }

    /**
     * Runs after every write, even when the list did not change.
     */
    private fun updateScheduledAlarm() {
        Injector.getVidaComponent().provideTwilioManager().enableAlarm()
    }

    /**
     * Returns the request without subscribing. It skips the throttle and does not replace the held
     * disposable.
     */
    fun fetchScheduledCallsRx(): Single<Result<PaginatedScheduledCallResponse>> {
        return GetScheduledCallsRequest(this).toSingleResult()
    }

    fun getAllScheduledCalls(): List<ScheduledCall> {
        return persistenceManager.scheduledCallsProperty.load() ?: listOf()
    }

    /**
     * Only cancels the running fetch. The stored list is not cleared here.
     */
    override fun terminate() {
        disposable?.dispose()
    }

    init {
        registerLogoutObserver()
    }

    companion object {
        /**
         * Sorts by scheduledStartTime in ascending order.
         */
        private val DATE_COMPARATOR = Comparator<ScheduledCall> { lhs, rhs -> lhs.scheduledStartTime.compareTo(rhs.scheduledStartTime) }
        private val DATE_ORDERING = Ordering.from(DATE_COMPARATOR)
    }
}
