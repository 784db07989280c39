/*
 * Builds a user's journey views from three sources: the stored programs, the reactive goal list
 * and the histories of tracked metrics. Two lazily created observables bridge the storage and
 * goal-manager streams. Each subscription opens its own inner subscription and disposes it on
 * cancellation. The public properties map these streams or combine them, and they look up each
 * goal's and metric's history through historicalDataRxManager. The program property restarts its
 * combination whenever the goal result changes.
 */
package com.fentevia.client.journey.repository

import com.fentevia.client.extensions.firstOrEmpty
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalHistory
import com.fentevia.client.goals.model.GoalManager
import com.fentevia.client.goals.model.GoalMetricHistory
import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.journey.model.GeneralProgram
import com.fentevia.client.journey.model.JourneyProgram
import com.fentevia.client.journey.model.LegacyProgram
import com.fentevia.client.journey.model.LocalTrackedMetricHistory
import com.fentevia.client.journey.model.TrackedMetricHistory
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.model.Name
import com.fentevia.client.model.Result
import com.fentevia.client.tracking.model.TrackedMetric
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class JourneyManagerImp(
    private val goalManager: GoalManager,
    private val loginManager: LoginManager,
    val metricManager: MetricManager,
    private val storage: JourneyStorageManager,
    private val historicalDataRxManager: HistoricalDataRxManager
) : JourneyManager {
    companion object {
        private val LOG_TAG: String = JourneyManagerImp::class.java.name
    }

    /**
     * The logged-in user is read inside create, so it is read once per subscription and not when
     * the lazy value is first built. Storage work is subscribed on the io scheduler.
     */
    private val programList: Observable<Result<List<DehydratedProgram>>> by lazy {
        Observable.create<Result<List<DehydratedProgram>>> { emitter ->
            val disposable = storage.getPrograms(loginManager.loggedInUser!!)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        if (!emitter.isDisposed) emitter.onError(it)
                    },
                    onNext = {
                        if (!emitter.isDisposed) emitter.onNext(it)
                    }
                )
            // Disposing downstream also disposes the storage subscription, so no storage stream is
            // left running after the last subscriber leaves.
            emitter.setCancellable {
                disposable.dispose()
            }
        }
    }

    /**
     * Mirrors programList, but it sets no scheduler, so emissions arrive on whatever thread
     * goalListReactive2 uses.
     */
    private val goalList: Observable<Result<List<Goal2>>> by lazy {
        Observable.create<Result<List<Goal2>>> { emitter ->
            val disposable = goalManager.goalListReactive2
                .subscribeBy(
                    onError = {
                        if (!emitter.isDisposed) emitter.onError(it)
                    },
                    onNext = {
                        if (!emitter.isDisposed) emitter.onNext(it)
                    }
                )
            emitter.setCancellable {
                disposable.dispose()
            }
        }
    }

    /**
     * Exposes only the first stored program from each program-list emission.
     */
    override val dehydratedProgram: Observable<Result<DehydratedProgram>> get() =
        programList.map { it.map { programs -> programs.first() } }

    override val activeProgramLength: Observable<Result<Int>> get() =
        dehydratedProgram.map { it.map { program -> program.length } }

    private fun calculateTaskDataSet(): Observable<List<TrackedMetricHistory>> =
        metricManager.trackedMetrics(false)
            .subscribeOn(Schedulers.io())
            .map {
                // A failed tracked-metrics result collapses to an empty list, so this stream
                // carries no Result failure. Metrics whose history is empty are dropped: three
                // tracked metrics with one lacking history give two entries.
                it.map { trackedMetrics: List<TrackedMetric> ->
                    trackedMetrics.map { LocalTrackedMetricHistory(it, history(it.metric)) }
                        .filter { !it.isEmpty }
                }.getOrElse(emptyList())
            }

    /**
     * Each goal emitted by goalList is paired with its metric history, in the goals' order.
     */
    override val goalHistories: Observable<Result<List<GoalHistory>>> get() =
        goalList.map { goalsResult: Result<List<Goal2>> ->
            goalsResult.map { goals: List<Goal2> ->
                goals.map { getHistory(it) }
            }
        }

    // Falls back to a single legacy program when no program units are available.
    override val program: Observable<Result<List<JourneyProgram>>> get() =
        goalList.switchMap { goals: Result<List<Goal2>> ->
            Observable.combineLatest(programList, calculateTaskDataSet(),
                BiFunction { programListResult: Result<List<DehydratedProgram>>, trackedMetricHistory: List<TrackedMetricHistory> ->
                    when {
                        // Either source passing the firstOrEmpty success check is enough to build
                        // a program. Only when both fail does the result become a failure with a
                        // message.
                        goals.firstOrEmpty().isSuccess || programListResult.firstOrEmpty().isSuccess -> when {
                            // With no stored programs, or an empty first entry, a single
                            // LegacyProgram is built. It carries the first goal's history, or null
                            // when there are no goals.
                            programListResult.isEmpty || programListResult.firstOrEmpty().isEmpty ->
                                Result.from {
                                    listOf(
                                        LegacyProgram(
                                            goals.toOptional()?.firstOrNull()?.let { getHistory(it) },
                                            trackedMetricHistory
                                        )
                                    )
                                }
                            else ->
                                Result.from {
                                    // Every stored program becomes a GeneralProgram with its
                                    // title, its own type, the same first-goal history and the
                                    // same metric histories. getOrThrow runs inside Result.from,
                                    // so a throw there becomes the returned result.
                                    programListResult.getOrThrow().map { program ->
                                        GeneralProgram(
                                            goals.toOptional()?.firstOrNull()?.let { getHistory(it) },
                                            Name(program.title),
                                            trackedMetricHistory,
                                            program,
                                            program.programType()
                                        )
                                    }
                                }
                        }
                        else -> Result.failure("No Goal or program units")
                    }
                })
        }

    /**
     * Wraps the goal with the history of the goal's metric, reusing history below.
     */
    internal fun getHistory(goal: Goal2): GoalHistory =
        GoalMetricHistory(
            goal = goal,
            history = history(goal.metric)
        )

    internal fun history(metric: Metric): MetricHistory =
        historicalDataRxManager.getHistory(metric)
}
