/*
 * Keeps the customer task list that is persisted through PersistenceManager, fetches older ranges
 * from the server with GetCustomerTaskRequest, and answers per-date queries by filtering that
 * list. Unconfirmed user edits (completion toggles on boolean tasks and end-date overrides) live
 * only in memory and are laid over copies of the stored tasks at read time. They leave that
 * overlay only when a server call succeeds or fails. Readers get the filtered list directly or
 * through customerTaskListSubject, and customerTaskUpdatedSubject tells them which date range
 * changed. The refresh flag, the earliest fetched date and the pending edits are plain
 * unsynchronized fields shared by every method.
 */
package com.fentevia.client.customertasks.server

import android.annotation.SuppressLint
import android.net.Uri

import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.customertasks.model.BookFollowupCallTask
import com.fentevia.client.customertasks.model.BookInitialCallTask
import com.fentevia.client.customertasks.model.ConnectBelnovelItemTask
import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.customertasks.model.CustomerTaskState
import com.fentevia.client.customertasks.model.CustomerTaskType
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion
import com.fentevia.client.customertasks.model.FrequencyCustomerTask
import com.fentevia.client.customertasks.model.GoalCreateTask
import com.fentevia.client.customertasks.requests.GetCustomerTaskRequest
import com.fentevia.client.customertasks.requests.PatchDailyBooleanTaskRequest
import com.fentevia.client.customertasks.requests.PostDailyBooleanTaskCompletionRequest
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.goals.model.PaceType
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.manager.PersistenceManager
import com.fentevia.client.model.LocalDateRange
import com.fentevia.client.model.Result
import com.fentevia.client.util.Callback
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.util.RxUtil
import com.fentevia.client.util.Throttle

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Comparator
import java.util.TreeSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.LocalDate

@Singleton
class CustomerTaskManager
@Inject
constructor(
    private val persistenceManager: PersistenceManager,
    private val experimentClient: ExperimentClient,
    private val actionHeroManager: ActionHeroManager
) {
    companion object {
        /**
         * Size of each backward fetch window, in days, used when a query reaches at or before the
         * earliest date already fetched.
         */
        private const val NUM_DAYS_TO_REFRESH = 28
        private val LOG_TAG = "CustomerTaskManager"
        /**
         * Stored tasks of these types are not carried over when a new server batch is merged, so
         * the latest response alone decides which of them exist.
         */
        private val SERVER_ONLY_CUSTOMER_TASKS = arrayOf(
            CustomerTaskType.BOOK_CONSULTATION,
            CustomerTaskType.PROGRAM_UNIT_INSTANCE
        )

        /**
         * Tasks are equal for the merge and removal TreeSets when their uniqueIdentifier strings
         * match, whatever their other fields hold.
         */
        private val TASK_COMPARATOR = Comparator<CustomerTask> { lhs, rhs ->
            lhs.uniqueIdentifier.compareTo(rhs.uniqueIdentifier)
        }
    }

    // True while a GetCustomerTaskRequest started here is in flight; both fetch paths return early
    // while it is set.
    private var refreshing = false
    // Lowest earliestEndDate passed to addCustomerTasks so far; null until the first batch
    // arrives.
    private var earliestRefreshedEndDate: LocalDate? = null

    private data class LocalBooleanTaskCompletion(
            var task: DailyBooleanTask,
            var date: LocalDate
    )

    // Pending completion toggles, matched by data class equality of task and date; a present entry
    // means the stored completion state should be flipped for that date.
    private val localCompletions: MutableSet<LocalBooleanTaskCompletion> = HashSet()
    // Pending end-date overrides keyed by uniqueIdentifier.
    private val localEndDateModifications: MutableMap<String, LocalDate> = HashMap()

    // Seeded with whatever is persisted at construction, so a new subscriber gets a list straight
    // away.
    private val customerTaskListSubject: BehaviorSubject<Result<List<CustomerTask>>> =
            BehaviorSubject.createDefault(Result.success(customerTasks))
    val customerTaskUpdatedSubject: PublishSubject<CustomerTaskUpdatedEvent> = PublishSubject.create()
    private val networkErrorSubject: PublishSubject<Throwable> = PublishSubject.create()
    var networkError: Observable<Throwable> = networkErrorSubject.hide()

    // markRun is recorded whenever a fetch starts, and shouldRun limits how often an
    // already-covered date triggers a refresh.
    private val customerTaskNetworkThrottle = Throttle(5, TimeUnit.MINUTES)

    // Pages backward in NUM_DAYS_TO_REFRESH steps until earliestRefreshedEndDate is before date.
    // Example: the earliest fetched date is D and the query is D-40. The method fetches from D-28;
    // if addCustomerTasks then lowers the mark to D-28, the recursive call fetches from D-56, and
    // the next call returns because D-56 is before D-40.
    private fun ensureCustomerTasksFetchedForDate(date: LocalDate) {
        if (refreshing) {
            return
        }

        val earliestRefreshed = earliestRefreshedEndDate
        /**
         * The date is already covered, so at most a throttled refresh starting at that date is
         * made.
         */
        if (earliestRefreshed != null && earliestRefreshed.isBefore(date)) {
            if (customerTaskNetworkThrottle.shouldRun()) {
                forceRefreshCustomerTasksForDate(date, null)
            }
            return
        }

        customerTaskNetworkThrottle.didRun()

        /**
         * With nothing fetched yet, the first window is the 28 days up to today.
         */
        val earliestEndDateToFetch = earliestRefreshedEndDate ?: DateUtil.getLocalDateNow()
        val earliestStartDate = earliestEndDateToFetch.minusDays(NUM_DAYS_TO_REFRESH)

        refreshing = true
        GetCustomerTaskRequest(this)
                .withEarliestEndDate(earliestStartDate)
                .withHandler { data, list ->
                    refreshing = false
                    // Failure is reported only when no cached list exists; with a cache, the stale
                    // data is shown silently.
                    if (list == null && persistenceManager.customerTaskProperty.load() == null) {
                        networkErrorSubject.onNext(RequestFailed(
                                GetCustomerTaskRequest::class.java.name,
                                GetCustomerTaskRequest(this).apiRoute(),
                                data!!))
                    }
                    // The next step relies on earliestRefreshedEndDate having moved earlier since
                    // this call; otherwise it fetches the same window again.
                    if (list != null) {
                        // Only keep fetching after a successful response
                        ensureCustomerTasksFetchedForDate(date)
                    }
                }
                .executeAsync()
    }

    // Overlays pending edits on each task, then keeps it when its start and end dates allow the
    // day; a null start or end date never excludes a task.
    private fun filterForDate(taskList: List<CustomerTask>, date: LocalDate): List<CustomerTask> {
        return taskList.fold(ArrayList<CustomerTask>(taskList.size)) { filteredTaskList, originalTask ->
            var task: CustomerTask = originalTask

            if (task.type == CustomerTaskType.BOOLEAN) {
                task = getDailyBooleanTaskWithLocalModifications(originalTask as DailyBooleanTask, date)
            }
            task = getCustomerTaskWithLocalModifications(task)

            // For today, tasks starting tomorrow are included as well
            val dateFilter = if (date == DateUtil.getLocalDateNow()) date.plusDays(1) else date
            val startsAfterFilterDate = task.startDate?.isAfter(dateFilter) == true
            val endsBeforeFilterDate = task.endDate?.isBefore(date) == true

            if (!startsAfterFilterDate && !endsBeforeFilterDate) {
                if (task is FrequencyCustomerTask) {
                    // One-time frequency tasks with an end date show only on that exact day.
                    if (task.repetitionPeriod == PaceType.SINGLE_TIME && task.endDate != null) {
                        if (task.endDate == date) {
                            filteredTaskList.add(originalTask)
                        }
                    } else {
                        filteredTaskList.add(task)
                    }
                } else if (task is GoalCreateTask) {
                    // Goal-creation tasks with an end date show only on that day; without one they
                    // show on every day that passes the start filter.
                    if (task.endDate == null || task.endDate == date) {
                        filteredTaskList.add(task)
                    }
                } else {
                    filteredTaskList.add(task)
                }
            }
            filteredTaskList
        }
    }

    private val customerTasks: List<CustomerTask>
        get() = persistenceManager.customerTaskProperty.load() ?: emptyList()

    private val customerTasksRx: Observable<List<CustomerTask>>
        get() = customerTaskListSubject.map { result -> result.getOrElse(emptyList()) }

    // Returns a duplicate carrying the overridden end date, leaving the stored task untouched; if
    // duplicate() throws, the unmodified task is used.
    private fun getCustomerTaskWithLocalModifications(task: CustomerTask): CustomerTask {
        val localEndDateModification = localEndDateModifications[task.uniqueIdentifier]
        return if (localEndDateModification != null) {
            try {
                task.duplicate().apply { endDate = localEndDateModification }
            } catch (e: Throwable) {
                task
            }
        } else {
            task
        }
    }

    // A pending toggle for this task and date flips completion on a duplicate only; a failing
    // duplicate() yields the stored state.
    private fun getDailyBooleanTaskWithLocalModifications(task: DailyBooleanTask, date: LocalDate): DailyBooleanTask {
        val localModification = LocalBooleanTaskCompletion(task, date)
        return if (localCompletions.contains(localModification)) {
            try {
                task.duplicate().apply { toggleCompletionOnDate(date) }
            } catch (e: Throwable) {
                task
            }
        } else {
            task
        }
    }

    // Merges a server batch and lowers the fetched-date mark. A null list leaves storage and the
    // list subject untouched, but the mark and the update event still change.
    fun addCustomerTasks(tasks: List<CustomerTask>?, earliestEndDate: LocalDate) {
        tasks?.let { newTasks ->
            persistenceManager.customerTaskProperty.updateAtomic { existingTasks ->
                TreeSet(TASK_COMPARATOR).apply {
                    // New tasks go in first, and TreeSet.add ignores later elements with the same
                    // identifier, so the fresh copy wins over the stored one.
                    addAll(newTasks)

                    // New tasks take precedence; existing server-only tasks are dropped
                    existingTasks?.filter { !SERVER_ONLY_CUSTOMER_TASKS.contains(it.type) }?.let {
                        addAll(it)
                    }
                }.toList().apply {
                    customerTaskListSubject.onNext(Result.success(this))
                }
            }
        }
        // The mark only ever moves earlier: a batch starting later than what is already covered
        // leaves it as is.
        earliestRefreshedEndDate?.let {
            if (it.isAfter(earliestEndDate)) {
                earliestRefreshedEndDate = earliestEndDate
            }
        } ?: run {
            earliestRefreshedEndDate = earliestEndDate
        }

        // If we see a completed Connect Devices task, complete the recommendation
        val task = tasks?.firstOrNull {
            it is ConnectBelnovelItemTask && it.state == CustomerTaskState.COMPLETE.id
        }
        if (task != null) {
            actionHeroManager.completeConnectDevicesRecommendation()
        }

        customerTaskUpdatedSubject.onNext(CustomerTaskUpdatedEvent(LocalDateRange(earliestEndDate, null)))
    }

    // Called after the server accepts a toggle. Applies the toggle to the stored boolean task and
    // drops the pending entry so the overlay does not flip it a second time.
    fun commitLocalModificationsForDate(task: CustomerTask, date: LocalDate) {
        if (task.type != CustomerTaskType.BOOLEAN) {
            return
        }

        val boolTask = customerTasks.firstOrNull {
            it.type == CustomerTaskType.BOOLEAN && it.uniqueIdentifier == task.uniqueIdentifier
        } as DailyBooleanTask?

        boolTask ?: run {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.warning(logTag(), "Attempted to commit local modification to non-existent task: ${task.uniqueIdentifier}")
            }
            return
        }

        // Starts a refresh from this date before the pending entry is cleared.
        forceRefreshCustomerTasksForDate(date, null)

        val localModification = LocalBooleanTaskCompletion(boolTask, date)
        if (localCompletions.contains(localModification)) {
            boolTask.toggleCompletionOnDate(date)
            localCompletions.remove(localModification)
        }
    }

    // take(2) handles the cached list from the BehaviorSubject and one later emission, then the
    // subscription ends.
    @SuppressLint("CheckResult")
    fun completeVideoTask(uri: Uri) {
        val today = DateUtil.getLocalDateNow()
        RxUtil.disposeOnLogout(
            getCustomerTasksForDateRx(today)
                    .take(2)
                    .subscribeBy(
                            onError = this::logError,
                            onNext = {
                                it.filterIsInstance<DailyBooleanTask>()
                                        .filter { it.videoURL == uri && !it.hasBeenCompleted() }
                                        .forEach { toggleBooleanTaskOnDate(it, today) }
                            }
                    )
        )
    }

    // Records the deletion locally as an end-date override, then sends a PATCH. Errors are only
    // logged, and the override stays in place.
    @Deprecated("")
    fun deleteBooleanTaskDeprecated(task: DailyBooleanTask, endDate: LocalDate) {
        val deletedTask = task.taskForDeletion(endDate)
        setTaskEndDates(listOf(deletedTask), endDate)

        RxUtil.disposeOnLogout(
            PatchDailyBooleanTaskRequest(listOf(deletedTask)).toSingle()
                .subscribeBy(
                    onError = this::logError
                )
        )
    }

    // Dropping an override tells listeners that everything from the old end date onward may have
    // changed.
    fun discardLocalModifications(task: CustomerTask) {
        if (localEndDateModifications.containsKey(task.uniqueIdentifier)) {
            val oldEndDate = localEndDateModifications[task.uniqueIdentifier]
            localEndDateModifications.remove(task.uniqueIdentifier)
            customerTaskUpdatedSubject.onNext(CustomerTaskUpdatedEvent(LocalDateRange(oldEndDate, null)))
        }
    }

    // A BOOLEAN type is taken to mean the object is a DailyBooleanTask; the cast throws otherwise.
    fun discardLocalModificationsForDate(task: CustomerTask, date: LocalDate) {
        if (task.type != CustomerTaskType.BOOLEAN) {
            return
        }

        val taskCompletion = LocalBooleanTaskCompletion(task as DailyBooleanTask, date)

        if (localCompletions.contains(taskCompletion)) {
            localCompletions.remove(taskCompletion)
            customerTaskUpdatedSubject.onNext(CustomerTaskUpdatedEvent(LocalDateRange(date, date)))
        }
    }

    // The callback runs on every path, but it is not always after new data. If a refresh is
    // already running, or the date is later than the earliest fetched date, it runs at once. Only
    // a fetch started here delays it until the response.
    fun forceRefreshCustomerTasksForDate(date: LocalDate, callback: Callback<Void>?) {
        if (refreshing) {
            callback?.call(null)
            return
        }
        val earliestRefreshed = earliestRefreshedEndDate
        if (earliestRefreshed != null && earliestRefreshed.isAfter(date)) {
            // The earliest fetched date is after the requested date, so the backward paging fetch
            // covers the gap.
            ensureCustomerTasksFetchedForDate(date)
            callback?.call(null)
        } else {
            customerTaskNetworkThrottle.didRun()
            refreshing = true
            // Fetches from exactly this date without paging further.
            GetCustomerTaskRequest(this)
                    .withEarliestEndDate(date)
                    .withHandler { data, list ->
                        refreshing = false
                        if (list == null && persistenceManager.customerTaskProperty.load() == null) {
                            networkErrorSubject.onNext(RequestFailed(
                                    GetCustomerTaskRequest::class.java.name,
                                    GetCustomerTaskRequest(this).apiRoute(),
                                    data!!))
                        }
                        callback?.call(null)
                    }
                    .executeAsync()
        }
    }

    // Returns the first followup-call task created by the given coach. Each task with a null
    // creator that comes before the match is logged.
    fun getBookFollowupCallTask(coachResourceUri: String?): BookFollowupCallTask? {
        if (coachResourceUri == null) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(logTag(), "Attempting to get a followup consultation without a coach")
            }
            return null
        }
        for (task in customerTasks) {
            if (task is BookFollowupCallTask && task.creatorResourceURI == coachResourceUri) {
                return task
            }
            if (task.creatorResourceURI == null) {
                if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                    VLog.error(logTag(), "Task in client with null creator resource URI")
                }
            }
        }
        return null
    }

    val bookFollowupCallTasks: List<BookFollowupCallTask>
        get() = customerTasks.filterIsInstance<BookFollowupCallTask>()

    val bookInitialCallTasks: List<BookInitialCallTask>
        get() = customerTasks.filterIsInstance<BookInitialCallTask>()

    val customerTaskUpdatedObservable: Observable<CustomerTaskUpdatedEvent>
        get() = customerTaskUpdatedSubject

    // Returns the cached list filtered at once; any fetch it starts only shows up in later calls
    // or through the subjects.
    fun getCustomerTasksForDate(date: LocalDate): List<CustomerTask> {
        ensureCustomerTasksFetchedForDate(date)
        return filterForDate(customerTasks, date)
    }

    // The fetch starts when subscribed, and every new list from the subject is filtered again for
    // the date.
    fun getCustomerTasksForDateRx(date: LocalDate): Observable<List<CustomerTask>> {
        return customerTasksRx
                .doOnSubscribe { _ ->
                    ensureCustomerTasksFetchedForDate(date)
                }
                .map { filterForDate(it, date) }
    }

    // Unlike getCustomerTasksForDate, this returns null rather than an empty list when nothing has
    // been persisted yet.
    fun getCustomerTasksForDateV2(date: LocalDate): List<CustomerTask>? {
        ensureCustomerTasksFetchedForDate(date)
        return persistenceManager.customerTaskProperty.load()?.let {
            filterForDate(it, date)
        }
    }

    fun hasLocalEndDateModification(task: CustomerTask): Boolean {
        return localEndDateModifications.containsKey(task.uniqueIdentifier)
    }

    // Removal goes through TASK_COMPARATOR, so any stored task with the same uniqueIdentifier is
    // removed. When storage is empty, an empty list is saved and published.
    fun removeTask(task: CustomerTask) {
        persistenceManager.customerTaskProperty.updateAtomic {
            TreeSet(TASK_COMPARATOR).apply {
                it?.let {
                    addAll(it)
                    remove(task)
                }
            }.toList().apply {
                customerTaskListSubject.onNext(Result.success(this))
            }
        }
        // A range with both ends null tells listeners that any date may have changed.
        customerTaskUpdatedSubject.onNext(CustomerTaskUpdatedEvent(LocalDateRange(null, null)))
    }

    // A later call replaces any earlier override for the same identifier.
    fun setTaskEndDates(tasks: List<CustomerTask>, endDate: LocalDate) {
        // Clear out existing modifications on this task and set the new one
        tasks.forEach {
            localEndDateModifications[it.uniqueIdentifier] = endDate
        }
        customerTaskUpdatedSubject.onNext(CustomerTaskUpdatedEvent(LocalDateRange(endDate, null)))
    }

    // A second toggle before the server responds removes the pending entry again, so the two taps
    // cancel out locally.
    fun toggleBooleanTaskOnDate(task: DailyBooleanTask, date: LocalDate) {
        val taskCompletion = LocalBooleanTaskCompletion(task, date)
        if (localCompletions.contains(taskCompletion)) {
            localCompletions.remove(taskCompletion)
        } else {
            localCompletions.add(taskCompletion)
        }

        customerTaskUpdatedSubject.onNext(CustomerTaskUpdatedEvent(LocalDateRange(date, date)))

        RxUtil.disposeOnLogout(
            PostDailyBooleanTaskCompletionRequest(
                DailyBooleanTaskCompletion.createForServer(task, date, !task.hasBeenCompleted())
            ).toSingle()
                .subscribeBy(
                    onError = {
                        discardLocalModificationsForDate(task, date)
                    },
                    onSuccess = {
                        commitLocalModificationsForDate(task, date)
                    }
                )
        )
    }
}
