/*
 * Builds the two data sets shown on a behavior home screen from reactive streams: a dated history
 * feed, and per-metric goal progress for one day. Both public entry points start from the hydrated
 * behavior metric group and combine it with server historical data. The history feed adds thought
 * logs only when the group's template has a "thought-log" metric. The goal feed combines the group
 * with that day's customer tasks. Helper methods turn each combined emission into a Result, where
 * failures take precedence over empty inputs.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.manager.BehaviorMetricGroupManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.model.PrecisionConfig
import com.fentevia.client.model.BehaviorMetricGroupHydrated
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.midtier_android.midTierOperations.fragment.SingleDayMetricGoalDataFragment
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Manager containing the server interface of behavior home.
 */
class BehaviorHomeManagerImp @Inject constructor(
        private val behaviorMetricGroupManager: BehaviorMetricGroupManager,
        private val historicalDataRxManager: HistoricalDataRxManager,
        private val customerTaskManager: CustomerTaskManager,
        private val loginManager: LoginManager,
        private val thoughtLogManager: ThoughtLogManager
): BehaviorHomeManager {

    /**
     * Holds metric points that share one group URI; date is taken from the first point in the
     * group.
     */
    data class MetricPointGroup(val metricPoints: List<MetricPoint>, val date: DateTime)

    /**
     * The holder list is untyped because it mixes ThoughtLog entries with MetricPointGroup
     * entries, sorted newest first.
     */
    data class BehaviorHomeMetricHistoryHolderModelsData(val behaviorMetricGroup: BehaviorMetricGroupHydrated, val metricHistoryHolderModels: List<Any>)

    /**
     * Pairs each matched daily goal with its display fragment, plus the distinct metric group
     * names of the template.
     */
    data class BehaviorHomeMetricGoalData(
            val behaviorMetricGroup: BehaviorMetricGroupHydrated,
            val goalData: List<Pair<SingleDayMetricGoalDataFragment, DailyMetricTask>>,
            val metricGroupNames: List<String>
    )

    /**
     * Merges history points and thought logs into one date-sorted feed for a group that has a
     * thought-log metric.
     */
    fun combineMetricPointsAndThoughtLogs(
            behaviorMetricGroup: BehaviorMetricGroupHydrated,
            historicalDataResult: Result<List<MetricHistory>>,
            thoughtLogsResult: Result<List<ThoughtLog>>
    ): Result<BehaviorHomeMetricHistoryHolderModelsData> {
        /**
         * A history failure is reported ahead of a thought log failure, and any failure wins over
         * an empty result.
         */
        return if (historicalDataResult.isFail()) {
            Result.failure(historicalDataResult.failureOrThrow)
        } else if (thoughtLogsResult.isFail()) {
            Result.failure(thoughtLogsResult.failureOrThrow)
        } else if (historicalDataResult.isEmpty() || thoughtLogsResult.isEmpty()) {
            Result.empty()
        }
        else {
            val historicalData = historicalDataResult.orThrow
            val thoughtLogs = thoughtLogsResult.orThrow
            val metricPointGroupHolderModels = getBehaviorMetricPointGroups(behaviorMetricGroup, historicalData)
            // Concatenation yields a List<Any>, so the sort below must branch on the runtime type
            // of each entry.
            val combinedHolderModels = thoughtLogs + metricPointGroupHolderModels
            // Entries of any other type sort by the epoch, so they land at the end of the
            // descending order.
            val sortedByDateCombinedHolderModels = combinedHolderModels.sortedByDescending { holderModel ->
                when (holderModel) {
                    is MetricPointGroup -> holderModel.date
                    is ThoughtLog -> holderModel.modifiedDate
                    else -> DateTime(0)
                }
            }
            val behaviorHomeMetricHistoryHolderModelsData = BehaviorHomeMetricHistoryHolderModelsData(behaviorMetricGroup, sortedByDateCombinedHolderModels)
            Result.success(behaviorHomeMetricHistoryHolderModelsData)
        }
    }

    /**
     * switchMap rather than flatMap, so each distinct group emission starts a new inner stream
     * and the earlier one is disposed.
     */
    override fun getBehaviorHomeMetricHistoryData(behaviorMetricGroupUrn: UniqueResourceName, date: LocalDate): Observable<Result<BehaviorHomeMetricHistoryHolderModelsData>> {
        val behaviorMetricGroupObs = behaviorMetricGroupManager.getHydratedBehaviorMetricGroup(behaviorMetricGroupUrn)
        val metricPointsObs = historicalDataRxManager.getServerHistoricalDataPoints()
        // Thought logs cover the 30 days before the requested date through that date, e.g. a date
        // of the 31st requests the 1st to the 31st.
        val thoughtLogsObs = thoughtLogManager.getThoughtLogs(date.minusDays(30), date)
        // We need to combine metric points and thought logs into one list of BehaviorHomeMetricHistoryHolderModels if we have a thought log metric
        // Otherwise a list of MetricPointGroup will suffice
        return behaviorMetricGroupObs.distinctUntilChanged().switchMap { behaviorMetricGroupResult ->
            behaviorMetricGroupResult.match(
                    success = { behaviorMetricGroup ->
                        val thoughtLogMetricServer = behaviorMetricGroup.goalActionTemplate.metricServerList
                                .firstOrNull { metricServer -> metricServer.metric.key == "thought-log" }
                        if (thoughtLogMetricServer != null) {
                            // combineLatest emits only after both streams have produced a value,
                            // then again on each new value from either stream, so every emission
                            // rebuilds the whole feed.
                            Observable.combineLatest(metricPointsObs, thoughtLogsObs, BiFunction { historicalDataResult, thoughtLogsResult: Result<List<ThoughtLog>> ->
                                combineMetricPointsAndThoughtLogs(behaviorMetricGroup, historicalDataResult, thoughtLogsResult)
                            })
                        } else {
                            // Without a thought-log metric, the thought log stream is never
                            // subscribed and only the history result is converted into holder
                            // data.
                            metricPointsObs.map { historicalDataResult ->
                                historicalDataResult.map { historicalData ->
                                    BehaviorHomeMetricHistoryHolderModelsData(behaviorMetricGroup, getBehaviorMetricPointGroups(behaviorMetricGroup, historicalData))
                                }
                            }
                        }
                    },
                    empty = { Observable.just(Result.empty()) },
                    failure = { Observable.just(Result.failure(it)) }
            )
        }
    }

    /**
     * Collects the history points for every template metric except the thought log, then groups
     * them so that one logged entry becomes one feed item.
     */
    fun getBehaviorMetricPointGroups(behaviorMetricGroup: BehaviorMetricGroupHydrated, historicalData: List<MetricHistory>): List<MetricPointGroup> {
        // Filter out the thought log metric
        val behaviorMetrics = behaviorMetricGroup.goalActionTemplateMetrics.filterNot { it.key == "thought-log" }
        // For each metric in the behavior, get their matching set of metric points
        val metricPointsFromEachMetric = behaviorMetrics.flatMap { metric ->
            val metricHist = historicalData.firstOrNull { it.metric.key == metric.key }
            // Each point is tagged with its template metric, which is needed later for formatting;
            // a metric with no matching history contributes no points.
            metricHist?.historicalData?.series?.rawMetricPoints?.toList()?.onEach { it.metric = metric } ?: listOf()
        }
        // Group the metric points and wrap each group in a MetricPointGroup, newest first
        return metricPointsFromEachMetric.groupBy { it.groupResourceURI ?: it.resourceURI }
                .map { metricPoints -> MetricPointGroup(metricPoints.value.toList(), metricPoints.value.getOrNull(0)?.date ?: DateTime()) }
                .sortedByDescending { it.date }
    }

    /**
     * Emits goal progress for one date whenever the group, that day's tasks or the histories
     * change.
     */
    override fun getBehaviorHomeMetricGoalData(behaviorMetricGroupUrn: UniqueResourceName, date: LocalDate): Observable<Result<BehaviorHomeMetricGoalData>> {
        val higProvider = behaviorMetricGroupManager.getHydratedBehaviorMetricGroup(behaviorMetricGroupUrn)
        // Only DailyMetricTask entries are kept, e.g. a day's list holding one DailyMetricTask and
        // one other task type becomes a one-item list.
        val goalsProvider = customerTaskManager.getCustomerTasksForDateRx(date).map { resultList -> resultList.flatMap { (it as? DailyMetricTask)?.let { listOf(it) } ?: listOf() } }
        val historiesProvider = historicalDataRxManager.getServerHistoricalDataPoints()
        return Observables.combineLatest(higProvider, goalsProvider, historiesProvider).map { (higResult, goalsResult, historiesResult) ->
            processGoalsNetworkResults(higResult, goalsResult, historiesResult, date)
        }
    }

    private fun createGoalDataFragment(metric: Metric, goalTask: DailyMetricTask, history: MetricHistory, date: LocalDate): SingleDayMetricGoalDataFragment {
        // The day's value is read by date from the history's daily values and falls back to zero
        // when that day has no entry.
        val avg: BigDecimal = history.taskDailyValues[date] ?: BigDecimal.ZERO
        // A missing goal value defaults to one, so a goal with no target and no value for the day
        // gives 0 against 1.
        val target = goalTask.goalValue ?: BigDecimal.ONE
        // The constructor takes positional arguments: the value and the target are each passed
        // both as raw doubles and as formatted strings.
        return SingleDayMetricGoalDataFragment(
                "",
                avg.toDouble(),
                metric.formatValue(avg, true),
                metric.formatTaskUnits(target, PrecisionConfig.METRIC_FIELD),
                goalTask.goalType.id,
                target.toDouble(),
                metric.formatValue(target, true),
                metric.key,
                metric.urn,
                metric.name,
                goalTask.urn
        )
    }

    /**
     * Uses the same precedence as the history feed; the goals list has no failure or empty state,
     * so it never blocks the result.
     */
    private fun processGoalsNetworkResults(higResult: Result<BehaviorMetricGroupHydrated>,
                                           goalsResult: List<DailyMetricTask>,
                                           historiesResult: Result<List<MetricHistory>>,
                                           date: LocalDate): Result<BehaviorHomeMetricGoalData> {

        return if (higResult.isFail()) {
            Result.failure(higResult.failureOrThrow)
        } else if (historiesResult.isFail()) {
            Result.failure(historiesResult.failureOrThrow)
        } else if (higResult.isEmpty() || historiesResult.isEmpty()) {
            Result.empty()
        } else {
            val behaviorMetricGroup = higResult.orThrow
            val metricHistories = historiesResult.orThrow
            val goalActionTemplateMetrics = behaviorMetricGroup.goalActionTemplateMetrics

            val goalData: MutableList<Pair<SingleDayMetricGoalDataFragment, DailyMetricTask>> = mutableListOf()

            for (metric in goalActionTemplateMetrics) {
                // Only the first task matching a metric's resource URI is used; metrics with no
                // task produce no goal entry.
                val goalTask = goalsResult.firstOrNull { it.metricResourceURI == metric.resourceURI }
                goalTask?.let {
                    // When the server has no history for the metric, a new history is created for
                    // the logged-in user, so the day's value falls back to zero.
                    val history = metricHistories.firstOrNull { it.metric.resourceURI == goalTask.metricResourceURI }
                            ?: MetricHistory.create(metric, loginManager.loggedInUserResourceURI)
                    val goalDataFragment = createGoalDataFragment(metric, goalTask, history, date)
                    goalData.add(goalDataFragment to goalTask)
                }
            }
            // Group names keep the order of their first appearance in the template, with
            // duplicates removed.
            val metricGroupNames = goalActionTemplateMetrics.map { it.group }.distinct()
            Result.success(BehaviorHomeMetricGoalData(behaviorMetricGroup, goalData, metricGroupNames))
        }
    }
}
