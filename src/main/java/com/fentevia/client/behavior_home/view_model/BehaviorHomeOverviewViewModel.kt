/*
 * Turns one behavior metric group's goal and history streams, for a single day, into three
 * observable outputs for a screen. subscribe opens both manager streams and keeps their
 * subscriptions in one composite. Each result is routed into a BehaviorSubject, which views read
 * through the hidden, de-duplicated output streams. History entries are regrouped by
 * processMetricHistoryData into week headers followed by one row per entry. subscribe must run
 * before any output carries manager data, and dispose ends both subscriptions.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.behavior_home.manager.BehaviorHomeManager
import com.fentevia.client.behavior_home.manager.BehaviorHomeManagerImp
import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.behavior_home.view_holder_model.WeekDateHolderModel
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.BehaviorMetricGroupHydrated
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holder_models.MetricGroupHistoryV2HolderModel
import com.fentevia.midtier_android.midTierOperations.fragment.SingleDayMetricGoalDataFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

class BehaviorHomeOverviewViewModel(
        private val containerViewModel: BehaviorHomeContainerViewModel,
        private val date: LocalDate,
        private val behaviorHomeManager: BehaviorHomeManager
) : BaseViewModel {
    companion object {
        private val LOG_TAG = javaClass.canonicalName
    }

    /**
     * Holds both manager subscriptions; dispose clears it, so a later subscribe can add fresh
     * ones.
     */
    private val disposables = CompositeDisposable()

    data class BehaviorHomeGoalData(val behaviorMetricGroup: BehaviorMetricGroupHydrated,
                                    val goalData: List<Pair<SingleDayMetricGoalDataFragment, DailyMetricTask>>)
    data class BehaviorMetricGroupNamesData(val behaviorMetricGroup: BehaviorMetricGroupHydrated,
                                            val metricGroupNames: List<String>)
    data class BehaviorMetricHistoryHolderModelsData(val behaviorMetricGroup: BehaviorMetricGroupHydrated,
                                                     val metricHistoryHolderModels: List<BaseViewHolderModel>)

    // internal streams
    internal val behaviorHomeGoalDataSubject = BehaviorSubject.createDefault(Result.empty<BehaviorHomeGoalData>())
    /**
     * Unlike the goal subject, this and the history subject start without a value, so subscribers
     * see nothing until the first matching result arrives; names are pushed only on goal success
     * and carry no Result wrapper.
     */
    internal val metricGroupNamesSubject = BehaviorSubject.create<BehaviorMetricGroupNamesData>()
    internal val metricHistoryHolderModelsSubject = BehaviorSubject.create<Result<BehaviorMetricHistoryHolderModelsData>>()

    // output streams
    val behaviorHomeGoalData = behaviorHomeGoalDataSubject.distinctUntilChanged().hide()
    /**
     * distinctUntilChanged drops a value equal to the previous one, which for these data classes
     * means equal fields; hide exposes only the Observable, so outside code cannot push values.
     */
    val metricGroupNames = metricGroupNamesSubject.distinctUntilChanged().hide()
    val metricHistoryHolderModels = metricHistoryHolderModelsSubject.distinctUntilChanged().hide()

    override fun subscribe() {
        // A goal success fills both the goal subject and the names subject from one payload; the
        // empty and failure handlers only reach the goal subject, so the names output keeps its
        // last value. A stream error is only logged, and because Rx ends a subscription on
        // onError, that stream delivers nothing further.
        disposables.addAll(behaviorHomeManager.getBehaviorHomeMetricGoalData(containerViewModel.behaviorMetricGroupUrn, date)
            .distinctUntilChanged()
            .subscribeBy(
                onError = this::logError,
                onNext = { result ->
                    result.bind(
                        { goalData ->
                            behaviorHomeGoalDataSubject.onNext(
                                Result.success(BehaviorHomeGoalData(goalData.behaviorMetricGroup, goalData.goalData)))
                            metricGroupNamesSubject.onNext(
                                BehaviorMetricGroupNamesData(goalData.behaviorMetricGroup, goalData.metricGroupNames))
                        },
                        { behaviorHomeGoalDataSubject.onNext(Result.empty()) },
                        { error -> behaviorHomeGoalDataSubject.onNext(Result.failure(error)) })
                }
            ),
            behaviorHomeManager.getBehaviorHomeMetricHistoryData(containerViewModel.behaviorMetricGroupUrn, date)
                .distinctUntilChanged()
                .subscribeBy(
                    onError = this::logError,
                    onNext = { result ->
                        result.bind(
                            this::processMetricHistoryData,
                            { metricHistoryHolderModelsSubject.onNext(Result.empty()) },
                            { error -> metricHistoryHolderModelsSubject.onNext(Result.failure(error)) })
                    }
                )
        )
    }

    /**
     * Walks the history, assumed newest first, and emits a flat list: a WeekDateHolderModel before
     * the first entry of each Monday-based week, then one row per entry. startDate tracks the
     * current entry's day and startWeek the Monday of its week; both start after the newest entry,
     * so the first entry always opens a new day and a new week. When a day had just one entry,
     * that row's time is cleared. Entries of other types are skipped, and if the first entry is of
     * another type the result is an empty list.
     */
    internal fun processMetricHistoryData(metricHistoryData: BehaviorHomeManagerImp.BehaviorHomeMetricHistoryHolderModelsData) {
        // group the history by week, then date and put them into items to render
        val endDate = metricHistoryData.metricHistoryHolderModels
            .firstOrNull()
            ?.let { frm ->
                when(frm) {
                    is BehaviorHomeManagerImp.MetricPointGroup -> frm.date.toLocalDate()
                    is ThoughtLog -> frm.modifiedDate.toLocalDate()
                    else -> null
                }
            }

        val finalModels = endDate?.let {
            val newMetricHistoryList = mutableListOf<BaseViewHolderModel>()

            // Start on the Monday of the week three weeks after the newest entry
            var startDate = endDate.plusWeeks(3).withDayOfWeek(DateTimeConstants.MONDAY)
            // Example: the newest entry falls on a Wednesday; plusWeeks(3) gives a Wednesday, and
            // withDayOfWeek moves back to that week's Monday, 19 days after the entry. The first
            // entry then walks startWeek back three weeks, to the Monday of its own week.
            var startWeek = startDate

            var dateList: MutableList<MetricGroupHistoryV2HolderModel> = mutableListOf()

            // assume that the history is given back to us in date desc order
            metricHistoryData.metricHistoryHolderModels.forEach { metricOrLog ->
                val metricHolderModel: MetricGroupHistoryV2HolderModel
                val localDate: LocalDate
                when (metricOrLog) {
                    is BehaviorHomeManagerImp.MetricPointGroup -> {
                        localDate = metricOrLog.date.toLocalDate()
                        metricHolderModel = MetricGroupHistoryV2HolderModel(
                            false,
                            localDate,
                            metricOrLog.date.toLocalTime(),
                            metricOrLog.metricPoints.getOrNull(0)?.metric,
                            metricOrLog.metricPoints,
                            null,
                            metricHistoryData.behaviorMetricGroup
                        )
                    }
                    is ThoughtLog -> {
                        localDate = metricOrLog.modifiedDate.toLocalDate()
                        metricHolderModel = MetricGroupHistoryV2HolderModel(
                            false,
                            localDate,
                            metricOrLog.modifiedDate.toLocalTime(),
                            null,
                            null,
                            metricOrLog,
                            metricHistoryData.behaviorMetricGroup
                        )
                    }
                    else -> return@forEach
                }

                // Moves startDate back one day at a time until it equals the entry's date; an
                // entry not older than the current day stays in the current day's group.
                if (localDate.isBefore(startDate)) {
                    while (localDate.isBefore(startDate)) {
                        startDate = startDate.minusDays(1)
                    }

                    // Leaving a day: if it held a single row, that row shows no time, and a fresh
                    // list then collects the new day's rows. On the first entry the list is still
                    // empty, so nothing is cleared.
                    if (dateList.size == 1) {
                        dateList[0].time = null
                    }
                    dateList = mutableListOf()
                }

                // startWeek steps back in whole weeks, so it stays a Monday; only one header is
                // added, even when the gap spans several empty weeks.
                if (localDate.isBefore(startWeek)) {
                    while (localDate.isBefore(startWeek)) {
                        startWeek = startWeek.minusWeeks(1)
                    }

                    newMetricHistoryList.add(WeekDateHolderModel(startWeek))
                }

                newMetricHistoryList.add(metricHolderModel)
                dateList.add(metricHolderModel)
            }

            // dateList will always end with at least one item, so only update the last one if it's only a one item list
            if (dateList.size == 1) {
                dateList[0].time = null
            }

            newMetricHistoryList.toList()
        } ?: emptyList()

        // When no end date was found, this still pushes a success carrying an empty list, not
        // Result.empty.
        metricHistoryHolderModelsSubject.onNext(
            Result.success(BehaviorMetricHistoryHolderModelsData(metricHistoryData.behaviorMetricGroup, finalModels)))
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    /**
     * clear disposes both subscriptions but leaves the composite usable for another subscribe.
     */
    override fun dispose() {
        disposables.clear()
    }

}
