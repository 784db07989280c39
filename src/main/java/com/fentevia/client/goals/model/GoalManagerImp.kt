/*
 * Builds hydrated goals, goal action templates and goal action metrics from what the storage and
 * task managers return, and exposes them both as Rx streams and through callback methods that
 * save, update and delete them. It makes itself the storage manager's listener when it is created
 * and passes storage changes on to one manager change listener. Hydration links each daily metric
 * task to a template by comparing the task's metric with the metric of every metric template. The
 * reactive getters chain storage observables with switchMap and unwrap nested Results with
 * flatMap. Task writes then force a customer task refresh for the affected date and subscribe to
 * the goal optional stream.
 */
package com.fentevia.client.goals.model

import com.google.common.base.Optional
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.customertasks.model.DailyMetricTaskHd
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.customertasks.server.TaskManager
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.GoalsActionTracker
import com.fentevia.client.goals.server.GoalActionMetricTemplateHydrated
import com.fentevia.client.goals.server.GoalActionTemplateHydrated
import com.fentevia.client.goals.server.GoalsStorageManager
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class GoalManagerImp(val storageManager: GoalsStorageManager,
                     private val taskManager: TaskManager,
                     val customerTaskManager: CustomerTaskManager,
                     val goalsActionTracker: GoalsActionTracker,
                     val actionHeroManager: ActionHeroManager) : GoalManager,
    GoalsStorageManager.GoalStorageChangedListener {

    init {
        // Registering here is what makes onGoalStorageChanged fire, and it replaces any listener
        // already set on this storage manager.
        storageManager.listener = this
    }

    //Listeners
    private var managerChangeListener : GoalManager.GoalManagerChangeListener? = null

    companion object {
        const private val FOOD_AND_WATER_CATEGORY_URI = "goal-action-template/3fbf79db-fb1f-41e3-a3b5-04ee13720a1f"
        val LOG_TAG: String = GoalManagerImp::class.java.name
    }

    /**
     * Storage changes are dropped when no manager listener has been set yet.
     */
    override fun onGoalStorageChanged() {
        managerChangeListener?.onGoalManagerChanged()
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    override fun setOnGoalStorageChangedListener(listener: GoalManager.GoalManagerChangeListener) {
        managerChangeListener = listener
    }

//**********************************************//
// Goal Manager
//**********************************************//

    private fun getAllGoalActionTemplates(): List<GoalActionTemplate> = storageManager.goalActionTemplate.map { dehydrated -> hydrate(dehydrated) }

    /**
     * Every call rehydrates all stored templates and then returns the first one whose resourceURI
     * matches, or null when none matches.
     */
    override fun getActionTemplateForURI(goalTemplateURI: String): GoalActionTemplate? = getAllGoalActionTemplates().firstOrNull {
            it.resourceURI == goalTemplateURI
    }

    /**
     * The title is matched ignoring case, so "Sleep" gives SLEEP, and any other title, including
     * "water", falls back to DEFAULT.
     */
    private fun getGoalActionCategory(goalActionTemplateDehydrated: GoalActionTemplateDehydrated): GoalActionTemplate.Category {
        return if (goalActionTemplateDehydrated.categoryTitle.equals("food", true)) {
            GoalActionTemplate.Category.FOOD
        } else if (goalActionTemplateDehydrated.categoryTitle.equals("activity", true)) {
            GoalActionTemplate.Category.ACTIVITY
        } else if (goalActionTemplateDehydrated.categoryTitle.equals("stress", true)) {
            GoalActionTemplate.Category.STRESS
        } else if (goalActionTemplateDehydrated.categoryTitle.equals("sleep", true)) {
            GoalActionTemplate.Category.SLEEP
        } else GoalActionTemplate.Category.DEFAULT
    }

    /**
     * The category is worked out once and handed to every metric template, so all metrics of one
     * template share its category.
     */
    internal fun hydrate(goalActionTemplateDehydrated: GoalActionTemplateDehydrated): GoalActionTemplate {
        val category = getGoalActionCategory(goalActionTemplateDehydrated)
        val hydratedList =
            goalActionTemplateDehydrated.metricServerList.map { GoalActionMetricTemplateHydrated(it, category, goalActionTemplateDehydrated) }
        return GoalActionTemplateHydrated(goalActionTemplateDehydrated, hydratedList, category)
    }

    @Deprecated("Use reactive method instead")
    internal fun hydrateGoal(goalDehydrated: GoalDehydrated2): GoalHydrated2 {
        // Tasks with no matching template hydrate to null and are dropped, so the goal can hold
        // fewer metrics than it has tasks.
        val goalMetrics = goalDehydrated.taskList.flatMap {
            hydrateDailyMetricTask(it, goalDehydrated.goalTemplate)?.let { listOf(it) } ?: emptyList()
        }
        return GoalHydrated2(goalDehydrated, goalMetrics)
    }

    internal fun hydrateGoalRx(goalDehydrated: GoalDehydrated2): Observable<GoalHydrated2> {
        // keeps only the successfully hydrated goal action metrics
        val success = { list: List<Result<GoalActionMetric>> ->
            list.mapNotNull { it.toOptional() }
        }
        // Emits a new GoalHydrated2 each time the template list emits, keeping only metrics whose
        // Result converts to a present value.
        return hydrateDailyMetricTaskRx(goalDehydrated.taskList, goalDehydrated.goalTemplate)
                .map { success.invoke(it) }
                .map { GoalHydrated2(goalDehydrated, it) }
    }

    /**
     * Absent when the task or its goalValue is missing; otherwise the value becomes a Double
     * paired with the task's own metric.
     */
    internal fun getOptionalAmount(optionalAmount: DailyMetricTaskHd): Optional<GoalAmount> = optionalAmount
            .dailyMetricTask?.goalValue?.let {
        Optional.of<GoalAmount>(GoalAmountLocal(it.toDouble(), optionalAmount.metric))
    } ?: Optional.absent()


    /**
     * The goal list Result is mapped to an inner Result, and the success branch switches to
     * template lookups. Empty becomes a single empty Result, failure becomes a failed observable,
     * and the last map collapses Result<Result<...>> into one Result.
     */
    override val actionTemplateList: Observable<Result<List<GoalActionTemplate>>> get() {
        return goalListReactive2
            .map (MetricsResultMapper())
            .switchMap {
                it.match(
                    SwitchMapActionTemplateSuccess(this),
                    { Observable.just(Result.empty()) },
                    { Result.failureObserved(it) }
                )
            }
            .map { it.flatMap { it } }
    }

    /**
     * Scans templates and their metric templates in order, and the first metric template whose
     * metric equals the task's metric wins; null means no template uses that metric.
     */
    @Deprecated("Use reactive method instead")
    private fun hydrateDailyMetricTask(dailyMetricTask: DailyMetricTask, goalTemplate: GoalTemplate?): GoalActionMetric? {
        val dailyMetricTaskHd = taskManager.hydrateDailyMetricTask(dailyMetricTask)
        for (goalActionTemplate in getAllGoalActionTemplates()) {
            for (metricTemplate in goalActionTemplate.goalActionMetricTemplateList) {
                if (dailyMetricTaskHd.metric == metricTemplate.metric) {
                    val frequency = dailyMetricTaskHd.frequency
                    val optionalAmount = dailyMetricTaskHd.dailyMetricTask?.goalValue?.let {
                        Optional.of<GoalAmount>(GoalAmountLocal(it.toDouble(), metricTemplate.metric))
                    } ?: Optional.absent()
                    // customTarget is true whenever the task's metric is not the goal template's
                    // metric, which includes a null goalTemplate with a non-null task metric.
                    val customTarget = dailyMetricTaskHd.metric != goalTemplate?.metric
                    return GoalActionMetricImp(dailyMetricTaskHd, metricTemplate, frequency, optionalAmount, customTarget)
                }
            }
        }
        return null
    }

    /**
     * Tasks are hydrated once, when the call is made, and those same hydrated tasks are matched
     * again on each template list emission.
     */
    internal fun hydrateDailyMetricTaskRx(dailyMetricTasks: List<DailyMetricTask>,
                                          goalTemplate: GoalTemplate?): Observable<List<Result<GoalActionMetric>>> {
        val mappedTasks = dailyMetricTasks.map { taskManager.hydrateDailyMetricTask(it) }
        //get goal action templates
        return getAllActionTemplateList()
            .map (TemplateResultMapper())
            //map daily metric tasks
            .map (HydrateRxMapper(mappedTasks, this, goalTemplate))
    }

    // **** HELPER FUNCTIONS **** //

    internal fun getAllActionTemplateList(): Observable<Result<List<GoalActionTemplate>>> {
        // Each server emission keeps its Result wrapper, and only a success value is turned into
        // hydrated templates.
        return storageManager.getServerActionTemplates()
            .map { result -> result.map(ActionTemplatesHydrator(this)) }
    }

    /**
     * The finder runs only on a successful template list, so an empty or failed list passes
     * through unchanged.
     */
    internal fun toGoalActionMetric(dailyTaskHd: DailyMetricTaskHd, goalTemplate: GoalTemplate?, templateListResult: Result<List<GoalActionMetricTemplate>>): Result<GoalActionMetric> {
        return templateListResult.map(ToGoalActionMetricFinder(dailyTaskHd, this, goalTemplate))
    }

    // **** Goal Actions CRUD **** //

    override val goalTemplateListReactive: Observable<Result<List<GoalTemplate>>> get() {
        // Same shape as actionTemplateList: empty and failure results stop the chain, and the
        // final flatMap removes the nested Result.
        return goalListReactive2
            .map (GoalListTemplateMapper())
            .switchMap {
                it.match(
                    ServerGoalTemplatesSwitchMapper(this),
                    { Observable.just(Result.empty()) },
                    { Result.failureObserved(it) }
                )
            }
            .map { it.flatMap { it } }
    }

    override val goalOptionalListReactive: Observable<Result<List<GoalOptional>>> get() {
        // Today's date is read in the device's default time zone when the getter is accessed, so a
        // stream kept past midnight still carries that earlier day's tasks. distinctUntilChanged
        // drops equal consecutive results.
        return Observables.combineLatest(goalListReactive2,
            customerTaskManager.getCustomerTasksForDateRx(org.joda.time.LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))),
            GoalCombineFunction())
            .switchMap {
                it.match(GoalOptionalSwitchMapper(this),
                    { Observable.just(Result.empty()) },
                    { Result.failureObserved(it) })
            }.distinctUntilChanged()
    }

    override val goalListReactive2: Observable<Result<List<Goal2>>> get() {
        // switchMap drops hydration still running for an older goal list as soon as storage emits
        // a newer one.
        return storageManager.getServerGoals2().switchMap {
            it.match(GoalHydrationSwitchMapper(this),
                { Observable.just(Result.empty()) },
                { Result.failureObserved(it) })
        }
    }

    override fun saveGoal(goal: LocalGoal, dateOfChange: LocalDate?, pageKey: String, callback: (Goal2?) -> Unit) {
        // The callback object gets the change date and page key along with the caller's callback.
        storageManager.saveGoalDeprecated(goal, SaveGoalCallback(dateOfChange, this, callback, pageKey))
    }

    override fun saveGoalOptionalAction(goalOptional: GoalOptional, goalActionMetric: GoalActionMetric, startDate: LocalDate,
                                        callback: (GoalActionMetric?) -> Unit) {
        // we are only allowed to save server goals for tasks
        if (goalOptional.isLocal != true) {
            // isLocal is compared with true, so a null isLocal is treated as a server goal and
            // saved.
            taskManager.saveDailyMetricTaskForGoalOptionalActionMetric(goalOptional, goalActionMetric, startDate) {
                // The refresh runs before the null check, so it happens even when the save returns
                // no task.
                customerTaskManager.forceRefreshCustomerTasksForDate(startDate, null)
                if (it == null) { callback(null); return@saveDailyMetricTaskForGoalOptionalActionMetric }
                // Runs only after a saved task came back, and marks the weekly recommendation for
                // this template's metric.
                actionHeroManager.completeWeeklyGoalRecommendation(goalActionMetric.template.metric)
                // Hydration uses the synchronous template scan, so the callback gets null when no
                // template matches the saved task's metric.
                val success = hydrateDailyMetricTask(it, goalOptional.goalTemplate)
                if (success != null) {
                    // Subscribing with no handlers only starts the goal optional pipeline, and
                    // what it emits is ignored here.
                    goalOptionalListReactive.subscribe()
                    callback.invoke(success) }
                else {
                    VLog.error(LOG_TAG, "daily metric task: ${it.resourceURI} without goal action metric") ; callback.invoke(null)
                }
            }
        } else { VLog.error(LOG_TAG," tried to save a metric: $goalActionMetric on a local goal: $goalOptional")
            callback.invoke(null)
        }
    }

    override fun updateGoal(oldGoal: Goal2, goal: LocalGoal, dateOfChange: LocalDate?, pageKey: String, successCallback: (Goal2?) -> Unit) {
        storageManager.updateGoalDeprecated(oldGoal, goal, UpdateGoalCallback(dateOfChange, this, successCallback, pageKey, oldGoal))
    }

    override fun deleteGoal(goal: Goal2, dateOfChange: LocalDate?, pageKey: String, callback: (Boolean) -> Unit) {
        storageManager.deleteGoalDeprecated(goal, DeleteGoalCallback(dateOfChange, this, pageKey, goal, callback)) }

    override fun updateGoalOptionalActionMetric(goalOptional: GoalOptional, newGoalActionMetric: GoalActionMetric, startDate: LocalDate,
                                                goalActionMetric: GoalActionMetric,
                                                updateCallback: (GoalActionMetric?) -> Unit) {
        // No isLocal check is made here, unlike in saveGoalOptionalAction.
        taskManager.updateDailyMetricTaskForGoalOptionalActionMetric(goalOptional, newGoalActionMetric, startDate) {
            customerTaskManager.forceRefreshCustomerTasksForDate(startDate, null)
            goalOptionalListReactive.subscribe()
            //removes pending task for the old goal action metric
            if (it != null) {
            // The old task is removed and given yesterday as its end date only when the update
            // returned a new task.
            val previousTask = goalActionMetric.hydratedDailyMetricTask.dailyMetricTask
            customerTaskManager.removeTask(previousTask)
            customerTaskManager.setTaskEndDates(listOf(previousTask), org.joda.time.LocalDate.now().minusDays(1)) }
            // A null task, or a task whose metric matches no template, reaches the callback as
            // null.
            updateCallback(it?.let { hydrateDailyMetricTask(it, goalOptional.goalTemplate) }) }
    }

    override fun deleteGoalActionMetric(goalActionMetric: GoalActionMetric, endDate: LocalDate, successCallback: (Boolean) -> Unit) {
        // Only server tasks are deleted, and local ones report false at once.
        if (!goalActionMetric.hydratedDailyMetricTask.isLocal) {
            // TODO: refactor this and the callback to allow for a failure message if this fails
            taskManager.deleteDailyMetricTaskForGoalActionMetric(goalActionMetric.hydratedDailyMetricTask.dailyMetricTask, endDate) {
                customerTaskManager.forceRefreshCustomerTasksForDate(endDate, null)
                goalOptionalListReactive.subscribe()
                // A null result from the task manager counts as failure.
                successCallback(it ?: false) }
        } else { VLog.error(LOG_TAG," delete goal action metric called on local goal action metric")
            successCallback(false) }
    }

    /**
     * Takes the first template whose URI contains the food and water constant and returns its
     * metrics, or an empty list when no template matches.
     */
    override fun getFoodMetrics(): List<Metric> = getAllGoalActionTemplates().firstOrNull { it.resourceURI?.contains(FOOD_AND_WATER_CATEGORY_URI) == true }?.goalActionMetricTemplateList?.map { it.metric } ?: emptyList()
}
