package com.fentevia.client.home.model

import android.content.Context
import com.fentevia.client.home.model.HomeTabViewModel.ClickData
import com.fentevia.client.home.model.HomeTabViewModel.ClickType

import com.fentevia.client.customertasks.model.CallTask
import com.fentevia.client.customertasks.model.ConnectBelnovelItemTask
import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.customertasks.model.CustomerTaskState
import com.fentevia.client.customertasks.model.CustomerTaskType
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.customertasks.model.GoalCreateTask
import com.fentevia.client.customertasks.model.State
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.customertasks.view.ActionDataItem
import com.fentevia.client.customertasks.view.AddToCalendarItem
import com.fentevia.client.customertasks.view.ConnectBelnovelItem
import com.fentevia.client.customertasks.view.ConsultationItem
import com.fentevia.client.customertasks.view.DailyBooleanTaskItem
import com.fentevia.client.customertasks.view.FoodItem
import com.fentevia.client.customertasks.view.GoalCreateActionItem
import com.fentevia.client.customertasks.view.IntroVideoItem
import com.fentevia.client.customertasks.view.MedicationWithTaskItem
import com.fentevia.client.customertasks.view.MetricGroupItem
import com.fentevia.client.customertasks.view.MetricGroupWithTaskItem
import com.fentevia.client.customertasks.view.ProgramUnitInstanceItem
import com.fentevia.client.customertasks.viewModel.ActionDataItemSortHelper
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.goals.model.GoalManager
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.LocalHabitLog
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.manager.BehaviorMetricGroupManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.BehaviorMetricGroup
import com.fentevia.client.model.BehaviorMetricGroupHydrated
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.programs.model.AddToCalendarTask
import com.fentevia.client.programs.model.ProgramUnitInstanceTask
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.messaging.HomeTabDelegate
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import javax.inject.Inject

import kotlin.reflect.KClass

import org.joda.time.LocalDate

/**
 * Dependencies arrive by javax.inject constructor injection; appointmentManager is the only
 * private one and owns appointment lists, coaches and their refresh.
 */
class HomeTabViewModelImp @Inject constructor(
    val app: VidaApplication,
    val experimentClient: ExperimentClient,
    val loginManager: LoginManager,
    val actionHeroManager: ActionHeroManager,
    val customerTaskManager: CustomerTaskManager,
    val scheduledCallManager: ScheduledCallManager,
    val scheduleConsultationManager: ScheduleConsultationManager,
    val coachProfilesRepository: CoachProfilesRepository,
    val teamsManager: TeamsManager,
    val goalManager: GoalManager,
    val metricManager: MetricManager,
    val historicalDataRxManager: HistoricalDataRxManager,
    val behaviorMetricGroupManager: BehaviorMetricGroupManager,
    val habitManager: HabitManager,
    val storageHelper: StorageHelper,
    private val appointmentManager: AppointmentManager
) : HomeTabViewModel {
    private lateinit var actionsState: HomeTabDelegate
    /**
     * Holds the subscriptions started by subscribe(); dispose() calls clear(), which disposes them
     * but leaves the container reusable for a later subscribe().
     */
    private val compositeDisposable = CompositeDisposable()
    private val todoSeeAllDisposables = CompositeDisposable()
    /**
     * Kept outside the composite so fetchHabitSummariesForToday can cancel the previous habit
     * query before starting one for a new date.
     */
    private var habitDisposable: Disposable? = null
    private lateinit var defaultCoachTitle: String
    /**
     * Only ever overwritten with a non-null coach; its coachTitle labels goal items.
     */
    private var primaryCoach: User? = null

    /**
     * Date the home data was loaded for; refreshDate compares it with the clock to detect a day
     * rollover, and trackers are always built for this date.
     */
    override var cachedToday: LocalDate = DateUtil.getLocalDateNow()

    /**
     * Starts with an empty Result so subscribers get a value at once; the retry methods push empty
     * again before re-fetching.
     */
    private val recommendationsResultSubject =
        BehaviorSubject.createDefault<Result<List<ActionRecommendation>>>(Result.empty())
    /**
     * hide() hands out a plain Observable so callers cannot push into the subject.
     */
    override val recommendationsResult = recommendationsResultSubject.hide()


    /**
     * A PublishSubject replays nothing, so a selection reaches only observers subscribed at that
     * moment.
     */
    private val recommendationSelectedSubject = PublishSubject.create<ActionRecommendation>()
    override val recommendationSelected = recommendationSelectedSubject.hide()

    private val carouselPageClickSubject = PublishSubject.create<ClickData>()
    override val carouselPageClick = carouselPageClickSubject.hide()

    /**
     * A BehaviorSubject replays the last action recommendation URN to new subscribers;
     * notifyAnimationFinished overwrites it with "none" so a finished animation is not replayed.
     */
    private val triggerCompletionAnimationSubject = BehaviorSubject.create<String>()
    private val animationFinishedNotificationSubject = PublishSubject.create<String>()

    /**
     * Lazy, so the experiment flag is read once on first use and then fixed for this instance.
     */
    private val preconsultCheckInEnabled: Boolean by lazy {
        experimentClient.getIsTreatmentOn(Experiment.PRECONSULT_CHECK_IN_EXPERIENCE)
    }

    override fun isPreconsultCheckInEnabled(): Boolean = preconsultCheckInEnabled

    /**
     * Null until the first successful emission; its order decides how behavior groups are ordered
     * in the tracker list, and getBehaviorMetricGroupForMetric searches it.
     */
    private var behaviorMetricGroups: List<BehaviorMetricGroupHydrated>? = null
    /**
     * Holds the habit count paired with the habit list.
     */
    private val habitsSubject =
        BehaviorSubject.createDefault<Result<Pair<Int, List<HabitSummaryImp>>>>(Result.empty())
    override val habits = habitsSubject.hide()

    override var selectedTodoDate: LocalDate = DateUtil.getLocalDateNow()
    private val todosSubject =
        BehaviorSubject.createDefault<Result<List<ActionDataItem>>>(Result.empty())
    override val todos = todosSubject.hide()

    private val trackersSubject =
        BehaviorSubject.createDefault<Result<List<ActionDataItem>>>(Result.empty())
    override val trackers = trackersSubject.hide()

    /**
     * Created without a default, so observers see nothing until forceRefreshCustomerTasks
     * completes and pushes false.
     */
    private val refreshingCustomerTasksSubject = BehaviorSubject.create<Boolean>()
    override val refreshingCustomerTasks = refreshingCustomerTasksSubject.hide()

    /**
     * Keyed by each coach's user resourceURI; CallTask creators and scheduled-call coaches are
     * looked up here, and tasks whose coach is missing are dropped or built without a coach.
     */
    private var coachProfileMap: Map<String, User> = emptyMap()

    /**
     * Each call starts an independent subscription. Most are added to compositeDisposable; the
     * habit query keeps its own handle and appointments are managed inside appointmentManager.
     */
    override fun subscribe() {
        subscribeToActionRecommendations()
        appointmentManager.subscribeToListDataObservables()
        fetchHabitSummariesForToday()
        fetchBehaviorMetricGroups()
        fetchCoachProfiles(compositeDisposable)
        fetchPrimaryCoach(compositeDisposable)
        subscribeToCustomerTaskChanges(compositeDisposable)
        subscribeToCustomerTaskNetworkError(compositeDisposable)
        subscribeToMetricPointChanges(compositeDisposable)
    }

    /**
     * On error the failure is logged and a failure Result is pushed; the Rx error also ends this
     * subscription.
     */
    private fun subscribeToActionRecommendations() = actionHeroManager.getActionRecommendations()
        .subscribeOn(Schedulers.io())
        .subscribeBy(
            onError = {
                logError(it)
                recommendationsResultSubject.onNext(Result.failure("Failed to get Action Recommendations"))
            },
            onNext = recommendationsResultSubject::onNext
        )
        .addTo(compositeDisposable)

    private fun subscribeToCustomerTaskChanges(disposables: CompositeDisposable) =
        customerTaskManager.customerTaskUpdatedSubject
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { logError(it) },
                onNext = {
                    refreshCustomerTasks()
                }
            )
            .addTo(disposables)

    private fun subscribeToCustomerTaskNetworkError(disposables: CompositeDisposable) =
        customerTaskManager.networkError
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { logError(it) },
                onNext = {
                    todosSubject.onNext(Result.failure(it))
                    trackersSubject.onNext(Result.failure(it))
                }
            )
            .addTo(disposables)

    private fun subscribeToMetricPointChanges(disposables: CompositeDisposable) =
        historicalDataRxManager.getServerHistoricalDataPoints()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribeBy(
                onError = { logError(it) },
                onNext = {
                    updateTrackerSection()
                }
            )
            .addTo(disposables)

    private fun fetchBehaviorMetricGroups() =
        behaviorMetricGroupManager.hydratedBehaviorMetricGroups
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { logError(it) },
                onNext = {
                    if (it.isSuccess) {
                        // Failed results are ignored, so the last good list stays in place.
                        // Comparing with the previous value means trackers are rebuilt only when
                        // the group list actually changes.
                        val originalValue = behaviorMetricGroups
                        behaviorMetricGroups = it.toOptional()
                        if (originalValue != behaviorMetricGroups) {
                            updateTrackerSection()
                        }
                    }
                }
            )
            .addTo(compositeDisposable)

    private fun fetchCoachProfiles(disposables: CompositeDisposable) =
        coachProfilesRepository.getCoachProfiles()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { logError(it) },
                onNext = {
                    if (it.isSuccess) {
                        // associate keeps the last coach when two profiles share a resourceURI; a
                        // null payload yields an empty map.
                        val origMap = coachProfileMap
                        coachProfileMap = it.toOptional()?.associate { c ->
                            c.user.resourceURI to c.user
                        } ?: emptyMap()
                        if (origMap != coachProfileMap) {
                            val origCalendarItem = todosSubject.value?.toOptional()
                                ?.firstOrNull { item ->
                                    item is AddToCalendarItem || item is ConsultationItem
                                }
                            if (origCalendarItem != null) {
                                refreshTodos()
                            }
                        }
                    }
                }
            )
            .addTo(disposables)

    private fun fetchPrimaryCoach(disposables: CompositeDisposable) =
        teamsManager.getPrimaryTeamCoach()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { logError(it) },
                onNext = {
                    val primaryCoach = it.toOptional()
                    if (primaryCoach != null) {
                        // A null coach is skipped, so an empty result never clears a coach set
                        // earlier.
                        this.primaryCoach = primaryCoach
                    }
                }
            )
            .addTo(disposables)

    private fun fetchHabitSummariesForToday() {
        // Disposing first keeps at most one habit query alive, so results for an old date cannot
        // overwrite the new one.
        habitDisposable?.dispose()
        // The summaries are turned into a count and list pair; three summaries become (3, [h1, h2,
        // h3]).
        habitDisposable = habitManager.getHabitSummaries(cachedToday)
            .subscribeOn(Schedulers.io())
            .map { result ->
                result
                    .map { habits -> habits.toList() }
                    .map { habits -> habits.size to habits }
                    .map { summary -> summary }
            }
            .doOnError {
                // Runs before the subscriber's onError, so observers get a failure Result while
                // the error itself is only logged.
                this@HomeTabViewModelImp.habitsSubject.onNext(Result.failure("Failed to get habits"))
            }
            .subscribeBy(
                onError = { logError(it) },
                onNext = habitsSubject::onNext
            )
    }

    /**
     * Results do not come back from this call; they arrive through the getActionRecommendations
     * stream subscribed in subscribe().
     */
    override fun fetchRecommendations(isForce: Boolean) {
        actionHeroManager.fetchActionRecommendations(isForce)
    }

    override fun onSelectedRecommendation(recommendation: ActionRecommendation) {
        recommendationSelectedSubject.onNext(recommendation)
    }

    /**
     * Items are added in a fixed order: metric and task items, the connect item, goals, program
     * units, consultations, then calendar items. Every item is then stamped with the date. Callers
     * sort with the stable sortedBy on getPriority, so this order only breaks ties between equal
     * priorities.
     */
    override fun actionItems(
        date: LocalDate,
        customerTasks: List<CustomerTask>,
        includeActionItemsForTrackedMetricGroups: Boolean
    ) = mutableListOf<ActionDataItem>().apply {
        addAll(
            createMetricAndTaskDataItems(
                customerTasks,
                includeActionItemsForTrackedMetricGroups
            )
        )
        // Only the first ConnectBelnovelItemTask is used, and further ones are ignored.
        createConnectBelnovelItem(customerTasks)?.let {
            add(it)
        }
        // Goal, program, call and calendar items are built only from the task types each helper
        // filters for; other task types are ignored here.
        addAll(createGoalItems(customerTasks, date))
        addAll(createProgramUnitInstanceItems(customerTasks))
        addAll(createScheduledCallItems(customerTasks, date))
        addAll(createAddToCalendarItems(customerTasks))
    }.onEach {
        it.taskDate = date
    }

    private fun createGoalItems(customerTasks: List<CustomerTask>, date: LocalDate) =
        customerTasks.filterIsInstance<GoalCreateTask>().mapNotNull {
            when {
                // A goal is shown when it is complete or when the date is cachedToday. For
                // example, an incomplete goal task on yesterday's date maps to null and is
                // dropped. The coach title falls back to defaultCoachTitle and is lowercased with
                // the default locale.
                it.goalState == State.COMPLETE ||
                    cachedToday == date -> GoalCreateActionItem(
                    goalCreateTask = it,
                    coachTitle = (
                        primaryCoach?.coachTitle
                            ?: defaultCoachTitle
                        )
                        .lowercase(Locale.getDefault()),
                    experimentClient = experimentClient
                )
                else -> null
            }
        }

    private fun createProgramUnitInstanceItems(customerTasks: List<CustomerTask>) =
        customerTasks.filterIsInstance<ProgramUnitInstanceTask>().map {
            // sorted() orders these items by ProgramUnitInstanceItem's own natural ordering.
            ProgramUnitInstanceItem(it)
        }.sorted()

    private fun createScheduledCallItems(customerTasks: List<CustomerTask>, date: LocalDate): List<ConsultationItem> {
        return customerTasks.filterIsInstance<CallTask>().mapNotNull {
            val coachLink = coachProfileMap[it.creatorResourceURI]
            // Both a known coach and a date equal to the clock's current date are required; this
            // compares with the clock, not cachedToday.
            if (coachLink != null && DateUtil.getLocalDateNow() == date) {
                ConsultationItem(
                    callTask = it,
                    coach = coachLink,
                    scheduledCallManager = scheduledCallManager
                )
            } else {
                null
            }
        }
    }

    private fun createAddToCalendarItems(customerTasks: List<CustomerTask>): List<AddToCalendarItem> {
        return customerTasks.filterIsInstance<AddToCalendarTask>().mapNotNull {
            // Tasks without a scheduled call produce no item.
            val scheduledCall = it.scheduledCall
            when {
                scheduledCall != null -> {
                    val scheduledCallIfExists =
                        scheduledCallManager.findNextScheduledCallByUrn(scheduledCall.urn)
                    val user = coachProfileMap[scheduledCall.coachResourceURI]
                    when (it.customerTaskState) {
                        CustomerTaskState.COMPLETE -> {
                            // A completed task always gets an item, even when no upcoming call is
                            // found or the coach is unknown, so both of those arguments may be
                            // null here.
                            return@mapNotNull AddToCalendarItem(
                                scheduledCallIfExists,
                                user,
                                scheduleConsultationManager,
                                it,
                                scheduledCall
                            )
                        }
                        else -> {
                            // An incomplete task is shown only when both the upcoming call and its
                            // coach are known.
                            if (scheduledCallIfExists != null && user != null) {
                                return@mapNotNull AddToCalendarItem(
                                    scheduledCallIfExists,
                                    user,
                                    scheduleConsultationManager,
                                    it,
                                    scheduledCall
                                )
                            } else {
                                return@mapNotNull null
                            }
                        }
                    }
                }
                else -> null
            }
        }
    }

    private fun createMetricAndTaskDataItems(
        customerTasks: List<CustomerTask>,
        includeActionItemsForTrackedMetricGroups: Boolean
    ): List<ActionDataItem> {
        // Food metrics are excluded from every metric item built below.
        val foodMetrics = goalManager.getFoodMetrics()
        // Starts as every metric group name; groups that get a task-backed item are removed, so
        // the tracked-group pass below does not add them twice.
        val metricGroupNamesToMove = metricManager.getMetricGroupNames().toMutableList()

        val actionDataItems = mutableListOf<ActionDataItem>()
        val behaviorMetricGroups = hashSetOf<BehaviorMetricGroup>()
        customerTasks
            .filter {
                // The cast is safe only if every METRIC task is a DailyMetricTask; tasks without a
                // repetition period are skipped.
                it.type == CustomerTaskType.METRIC && (it as DailyMetricTask).repetitionPeriod != null
            }.forEach {
                val dailyMetric = (it as DailyMetricTask).metricResourceURI
                val metric = metricManager.getMetric(dailyMetric ?: "")
                // Missing, food and UNKNOWN metrics produce no item.
                if (metric != null && !foodMetrics.contains(metric) && metric != Metric.UNKNOWN) {
                    val metricGroup = metric.group
                    metricGroupNamesToMove.remove(metricGroup)
                    actionDataItems.add(
                        MetricGroupWithTaskItem(
                            metricTask = it,
                            metricGroup = metricGroup,
                            metricManager = metricManager,
                            historicalDataRxManager = historicalDataRxManager
                        )
                    )
                    // Records the behavior group that contains this metric group, so the task item
                    // can be placed under it later.
                    getBehaviorMetricGroupForMetric(metricGroup)?.let { behaviorMetricGroup ->
                        behaviorMetricGroups.add(behaviorMetricGroup)
                    }
                }
            }

        // When the flag is set, each remaining group with tracked metrics, none of them food, gets
        // an item of its own.
        if (includeActionItemsForTrackedMetricGroups) {
            metricGroupNamesToMove.forEach { metricGroup ->
                val trackedMetricGroup = metricManager.getTrackedMetricsFromGroupName(metricGroup)
                // If metric group is tracked
                if (trackedMetricGroup.isNotEmpty()) {
                    // If metric group isn't food
                    if (!trackedMetricGroup.any { foodMetrics.contains(it) }) {
                        (
                            actionDataItems.add(
                                getActionItemForTrackedMetricGroup(
                                    trackedMetricGroup,
                                    customerTasks
                                )
                            )
                            )
                        getBehaviorMetricGroupForMetric(metricGroup)?.let { behaviorMetricGroup ->
                            behaviorMetricGroups.add(behaviorMetricGroup)
                        }
                    }
                }
            }
        }
        // Standalone boolean tasks join the list before sorting, so the sort helper orders them
        // along with the metric items.
        actionDataItems.addAll(getActionItemsForStandaloneBooleanTasks(customerTasks))
        val actionDataItemsSorted = ActionDataItemSortHelper(actionDataItems).sortItems().toMutableList()
        val behaviorMetricGroupList = behaviorMetricGroups.toMutableList()
        // Behavior groups are ordered by their index in the hydrated server list, and unknown
        // groups go last. With server order [A, B, C] and collected {X, C}, C gets 2 and X gets
        // MAX_VALUE, giving [C, X].
        if (this.behaviorMetricGroups != null && behaviorMetricGroupList.size > 1) {
            behaviorMetricGroupList.sortBy { group ->
                this.behaviorMetricGroups!!.indexOf(group).let {
                    if (it == -1) Integer.MAX_VALUE else it
                }
            }
        }
        // Within each behavior group, the item whose actionName equals a metric group is moved out
        // of the sorted list. If there is none, a new item is built from all of that group's
        // metrics, even untracked ones, provided the group has any.
        val groupedActionDataItems = mutableListOf<ActionDataItem>()
        behaviorMetricGroupList.forEach { behaviorMetricGroup ->
            val metricGroups = behaviorMetricGroup.getMetricGroups(metricManager)
            val itemsForGroup = mutableListOf<ActionDataItem>()
            metricGroups.forEach { metricGroup ->
                val itemForGroup: ActionDataItem? = actionDataItemsSorted.find {
                    metricGroup == it.actionName
                }?.apply {
                    actionDataItemsSorted.remove(this)
                } ?: metricManager.getMetricsFromGroupName(metricGroup)
                    .takeIf {
                        it.isNotEmpty()
                    }?.let {
                        getActionItemForTrackedMetricGroup(it, customerTasks)
                    }
                itemForGroup?.behaviorMetricGroup = behaviorMetricGroup
                if (itemForGroup != null) itemsForGroup.add(itemForGroup)
            }
            // Marks the group's edges; a group with one item is both top and bottom, and an empty
            // group marks nothing.
            itemsForGroup.firstOrNull()?.isTopOfGroup = true
            itemsForGroup.lastOrNull()?.isBottomOfGroup = true
            groupedActionDataItems.addAll(itemsForGroup)
        }
        // For each metric listed by any hydrated behavior group, the first remaining item whose
        // actionName equals that metric's group is removed. This keeps grouped metrics from also
        // appearing ungrouped.
        this.behaviorMetricGroups?.map { (_, groupDetails) ->
            groupDetails.metricServerList.map {
                it.metric
            }
        }?.flatten()?.forEach {
            val itemForGroup = actionDataItemsSorted.firstOrNull { item ->
                it.group == item.actionName
            }
            if (itemForGroup != null) {
                actionDataItemsSorted.remove(itemForGroup)
            }
        }

        // Grouped items go before all ungrouped ones, in behavior-group order.
        actionDataItemsSorted.addAll(0, groupedActionDataItems)
        return actionDataItemsSorted
    }

    private fun getActionItemForTrackedMetricGroup(
        trackedMetricGroup: List<Metric>,
        customerTasks: List<CustomerTask>
    ): ActionDataItem {
        // Precondition: the list is non-empty, as both callers check. The first metric's key alone
        // picks the item type.
        val metric = trackedMetricGroup[0]
        return when (metric.key) {
            "food" -> {
                FoodItem(metric)
            }
            "medications" -> {
                // Medications become a combined item when grouped medication boolean tasks exist,
                // otherwise a plain metric group item.
                val associatedTasks = getMedicationDailyBooleanTasks(customerTasks)
                if (associatedTasks.isNotEmpty()) {
                    MedicationWithTaskItem(associatedTasks, metric, customerTaskManager)
                } else {
                    MetricGroupItem(metric.group, metricManager, historicalDataRxManager)
                }
            }
            else -> MetricGroupItem(
                metric.group,
                metricManager,
                historicalDataRxManager
            )
        }
    }

    private fun getActionItemsForStandaloneBooleanTasks(customerTasks: List<CustomerTask>): List<ActionDataItem> {
        return customerTasks.filter {
            // Only ungrouped boolean tasks qualify, so medication tasks, which carry a group, are
            // handled by getMedicationDailyBooleanTasks instead.
            it.type == CustomerTaskType.BOOLEAN && (it as DailyBooleanTask).group == null
        }.mapTo(mutableListOf()) {
            val task = it as DailyBooleanTask
            // A task with a video URL becomes an IntroVideoItem, and any other becomes a
            // DailyBooleanTaskItem.
            task.videoURL?.run {
                IntroVideoItem(
                    task,
                    experimentClient
                )
            } ?: DailyBooleanTaskItem(task, customerTaskManager, experimentClient)
        }
    }

    private fun createConnectBelnovelItem(customerTasks: List<CustomerTask>): ConnectBelnovelItem? {
        // Only the first matching task is turned into an item.
        val task = customerTasks.filterIsInstance<ConnectBelnovelItemTask>().firstOrNull()
        return task?.let { ConnectBelnovelItem(it) }
    }

    private fun getMedicationDailyBooleanTasks(customerTasks: List<CustomerTask>): List<DailyBooleanTask> {
        return customerTasks.filter {
            // A null group counts as false, so ungrouped boolean tasks are excluded.
            it.type == CustomerTaskType.BOOLEAN &&
                (it as DailyBooleanTask).group?.equals("medications") ?: false
        }.mapNotNull {
            it as DailyBooleanTask
        }
    }

    private fun getBehaviorMetricGroupForMetric(metricGroup: String): BehaviorMetricGroup? {
        // Returns null while behavior groups are not yet loaded or no group contains this metric
        // group name.
        return behaviorMetricGroups?.firstOrNull {
            it.getMetricGroups(metricManager).contains(metricGroup)
        }
    }

    override fun refreshDate() {
        val today = DateUtil.getLocalDateNow()
        // Rolls over only while the user is viewing today and the clock has moved on. With cached
        // and selected both Monday and the clock on Tuesday, both become Tuesday, and habits,
        // trackers, forced recommendations and appointments reload. If the user is viewing another
        // date, nothing happens.
        if (cachedToday == selectedTodoDate && cachedToday != today) {
            cachedToday = today
            selectedTodoDate = today
            appointmentManager.currentDate = cachedToday
            fetchHabitSummariesForToday()
            refreshTrackers()
            fetchRecommendations(true)
            appointmentManager.refreshAppointments(true)
        }
    }

    override fun onCarouselPageClick(
        clickType: ClickType,
        recommendation: ActionRecommendation?
    ) {
        carouselPageClickSubject.onNext(
            ClickData(
                clickType,
                recommendation
            )
        )
    }

    override fun refetchData(forTodosScreen: Boolean) {
        customerTaskManager.getCustomerTasksForDateV2(selectedTodoDate)
        if (!forTodosScreen) {
            fetchRecommendations(false)
            appointmentManager.refreshAppointments(false)
        }
    }

    override fun updateRecommendationStatus(
        recommendation: ActionRecommendation,
        status: ActionRecommendationStatus
    ) {
        // The resulting subscription is not stored in any disposable container; errors are only
        // logged.
        actionHeroManager.updateRecommendationStatus(
            recommendation.urn.urn,
            status,
            recommendation.userUrn.urn
        ).subscribeOn(Schedulers.io()).subscribeBy(onError = { logError(it) })
    }

    /**
     * Falls back to an empty list when the manager has no cached recommendations.
     */
    override fun cachedRecommendations(): List<ActionRecommendation> =
        actionHeroManager.getCachedRecommendations() ?: emptyList()

    override fun updateCustomerTaskSections(date: LocalDate) {
        updateTodoSection(date)
        updateTrackerSection()
    }

    override fun initTasksRelatedData() = updateCustomerTaskSections(selectedTodoDate)

    override fun subscribeTodoSeeAll() {
        // Subscribes a subset of the home streams into the see-all container, so opening that
        // screen leaves the home subscriptions as they are.
        fetchCoachProfiles(todoSeeAllDisposables)
        fetchPrimaryCoach(todoSeeAllDisposables)
        subscribeToCustomerTaskChanges(todoSeeAllDisposables)
        subscribeToCustomerTaskNetworkError(todoSeeAllDisposables)
    }

    override fun disposeTodoSeeAll() {
        todoSeeAllDisposables.clear()
    }

    override fun initDefaults(context: Context) {
        // Sets the lateinit fallback title that createGoalItems reads when the primary coach has
        // no title.
        defaultCoachTitle = context.getString(R.string.default_coach_title)
    }

    override fun updateSelectedTodoDate(date: LocalDate) {
        // The selected date is set before refreshDate, so a rollover can only happen when the
        // picked date is the cached day.
        selectedTodoDate = date
        updateTodoSection(date)
        refreshDate()
    }

    override fun getTeamUrn(teamType: TeamType): Observable<Result<String>> =
        teamsManager.getLastActiveTeamUrn(teamType)?.let {
            Observable.just(Result.success(it))
        } ?: teamsManager.getPrimaryTeam()
            .takeUntil { !it.isEmpty() }
            .mapResult { team ->
                team.urn
            }

    override fun updateTodoSection(date: LocalDate) {
        customerTaskManager.getCustomerTasksForDateV2(date)?.let { customerTasks ->
            val actionItems =
                actionItems(date, customerTasks, true).sortedBy { item ->
                    getPriority(item)
                }

            val correctedItems = if (date == cachedToday) {
                actionItems.filter { item ->
                    todoItemClasses.contains(item::class)
                }
            } else {
                actionItems.filter { item ->
                    todoItemClasses.contains(item::class) && item.isComplete()
                }
            }
            todosSubject.onNext(Result.success(correctedItems))
        }
    }

    private fun refreshCustomerTasks() = updateCustomerTaskSections(selectedTodoDate)

    private fun refreshTodos() = updateTodoSection(selectedTodoDate)

    private fun refreshTrackers() = updateTrackerSection()

    override fun updateTrackerSection() {
        customerTaskManager.getCustomerTasksForDateV2(cachedToday)?.let { customerTasks ->
            val actionItems =
                actionItems(cachedToday, customerTasks, true).sortedBy { item ->
                    getPriority(item)
                }
            val correctedItems = actionItems.filter { item ->
                !todoItemClasses.contains(item::class)
            }
            trackersSubject.onNext(Result.success(correctedItems))
        }
    }

    private fun getPriority(item: ActionDataItem): Int {
        return when {
            item is ConsultationItem || item is AddToCalendarItem -> 0
            item is IntroVideoItem -> 1
            item is GoalCreateActionItem -> 2
            item is ConnectBelnovelItem -> 3
            item.behaviorMetricGroup != null -> 4
            item is FoodItem -> 5
            item is MedicationWithTaskItem -> 6
            item is MetricGroupWithTaskItem -> 8
            item is MetricGroupItem -> 9
            item is DailyBooleanTaskItem -> 10
            item is ProgramUnitInstanceItem -> 12
            else -> Int.MAX_VALUE
        }
    }

    override fun dispose() {
        compositeDisposable.clear()
        appointmentManager.dispose()
        habitDisposable?.dispose()
    }

    override fun forceRefreshCustomerTasks(date: LocalDate) {
        // The callback pushes false to signal that refreshing has ended.
        customerTaskManager.forceRefreshCustomerTasksForDate(date) {
            refreshingCustomerTasksSubject.onNext(false)
        }
    }

    override fun retryRefreshTodos(date: LocalDate) {
        // Pushes an empty Result first so observers leave the error state before the forced
        // refresh.
        todosSubject.onNext(Result.empty())
        forceRefreshCustomerTasks(date)
    }

    override fun retryRefreshTrackers() {
        // Resets to empty, then rebuilds trackers from the customer tasks the manager returns for
        // cachedToday.
        trackersSubject.onNext(Result.empty())
        refreshTrackers()
    }

    override fun updateHabitLog(habitLog: LocalHabitLog): Observable<Result<Unit>> {
        return habitManager.updateHabitLog(habitLog)
    }

    override fun retryFetchHabits() {
        habitsSubject.onNext(Result.empty())
        fetchHabitSummariesForToday()
    }

    override fun retryFetchRecommendations() {
        recommendationsResultSubject.onNext(Result.empty())
        fetchRecommendations(true)
    }

    override val appointmentList: List<Appointment>
        get() = appointmentManager.appointmentsList

    override val toBeScheduled: List<Appointment>
        get() = appointmentManager.toBeScheduled

    override val coachList: Set<User>
        get() = appointmentManager.getCoaches()

    override fun fetchAppointments(): Observable<Result<List<Appointment>>> {
        return appointmentManager.appointmentObservable
    }

    override fun retryFetchAppointments() {
        appointmentManager.retryFetchAppointments()
    }

    override fun findScheduleCall(uuid: String): ScheduledCall? {
        // The UUID is converted to a scheduled-call URI before the lookup.
        return scheduledCallManager.findScheduledCall(ScheduledCall.uuidToUri(uuid))
    }

    override val todoCompleteAnimationState: Boolean
        get() = isTodoCompleteAnimationDone(storageHelper)

    /**
     * The title uses the current local time and the user's first name, which is null when no user
     * is logged in.
     */
    override fun makeToolbarTitle(context: Context) = HomeTabToolbarTitleFactory.makeToolbarTitle(
        context,
        currentTime = DateUtil.getLocalTimeNow(),
        firstName = getUserFirstName()
    )

    override val triggerCompletionAnimation: Observable<String>
        get() = triggerCompletionAnimationSubject.hide()

    override fun triggerCompletionAnimation(actionRecUrn: String) {
        triggerCompletionAnimationSubject.onNext(actionRecUrn)
    }

    override val animationFinishedNotification: Observable<String>
        get() = animationFinishedNotificationSubject.hide()

    override fun notifyAnimationFinished(actionRecUrn: String) {
        // The replayed value is replaced first, so any observer added after the notification does
        // not restart the animation.
        triggerCompletionAnimationSubject.onNext("none")
        animationFinishedNotificationSubject.onNext(actionRecUrn)
    }

    override fun getUserFirstName(): String? = loginManager.loggedInUser?.firstName
    override fun updateTodoCompleteAnimationState(done: Boolean) {
        setTodoCompleteAnimationDone(storageHelper, done)
    }

    private fun setTodoCompleteAnimationDone(storageHelper: StorageHelper, value: Boolean) {
        // Persists the flag under a fixed key that isTodoCompleteAnimationDone reads back.
        storageHelper.put(TO_DO_ANIMATION_COMPLETION_STATUS_KEY, value)
    }

    private fun isTodoCompleteAnimationDone(storageHelper: StorageHelper) =
        storageHelper.get(
            TO_DO_ANIMATION_COMPLETION_STATUS_KEY,
            Boolean::class.java,
            false
        ) ?: false

    companion object {
        private const val TO_DO_ANIMATION_COMPLETION_STATUS_KEY =
            "to_do_animation_completion_status_key"

        val todoItemClasses: Set<KClass<out ActionDataItem>> = setOf(
            ConsultationItem::class,
            AddToCalendarItem::class,
            IntroVideoItem::class,
            GoalCreateActionItem::class,
            ConnectBelnovelItem::class,
            DailyBooleanTaskItem::class,
            ProgramUnitInstanceItem::class
        )
    }
}
