/*
 * Turns goal, program and login streams into observable state for a progress screen. subscribe()
 * sends allGoals through calculateGoalState into goalStateSubject and the journey program into
 * programSubject. getGoalState and getChartData read those subjects, so they only carry computed
 * data after subscribe has run. dispose clears the shared CompositeDisposable. Chart data is built
 * from the first program's tracked metrics, with blood pressure metrics merged into one chart.
 */
package com.fentevia.client.journey.viewmodel

import com.fentevia.client.extensions.mapResult
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.model.GoalHistory
import com.fentevia.client.goals.model.GoalState
import com.fentevia.client.goals.model.GoalTemplate
import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.journey.model.JourneyChartData
import com.fentevia.client.journey.model.JourneyGoalTemplate
import com.fentevia.client.journey.model.JourneyProgram
import com.fentevia.client.journey.model.TrackedMetricHistory
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.ChartType
import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class ProgressVM(
    private val goalTemplates: Observable<Result<List<GoalTemplate>>>,
    private val allGoals: Observable<Result<List<GoalHistory>>>,
    private val journeyManager: JourneyManager,
    private val loginManager: LoginManager
) : BaseViewModel {
    /**
     * Seeded with LoadingGoal, so a subscriber sees a loading state before the first computed goal
     * state arrives.
     */
    private val goalStateSubject: BehaviorSubject<GoalState> = BehaviorSubject.createDefault(GoalState.LoadingGoal)
    /**
     * Has no initial value; getChartData adds its own starting Result.empty() instead.
     */
    private val programSubject = BehaviorSubject.create<Result<List<JourneyProgram>>>()

    private val compositeDisposable = CompositeDisposable()

    private fun getCurrentProgram(): Observable<Result<DehydratedProgram>> {
        return journeyManager.dehydratedProgram
    }

    /**
     * A failed or empty template result becomes Error("No Goal Template"); otherwise the first
     * template is wrapped and emitted as SetGoal.
     */
    internal fun goalStateFromGoalTemplates(): Observable<GoalState> =
        goalTemplates.map { goalTemplateResult ->
            goalTemplateResult.map { it.first() }.map(::JourneyGoalTemplate).map<GoalState>(GoalState::SetGoal)
                .getOrElse(GoalState.Error("No Goal Template"))
        }

    /**
     * Precedence: the first existing goal gives HasGoal. With no goals, the current program's goal
     * template decides. A failed or empty goal list gives Error("No Goal").
     */
    internal fun <T: GoalHistory> calculateGoalState(goalList: Result<List<T>>): Observable<out GoalState> {
        // The filter drops a program without a goal template, so the !! below only sees programs
        // that have one.
        val goalStateFromProgram = getCurrentProgram().map {
            return@map it.filter {
                it.goalTemplate != null
            }
        }.mapResult { myProgram ->
            if (myProgram.goalTemplate?.isSensitive() == true) {
                GoalState.SetGoalWithCoach(myProgram)
            } else {
                GoalState.SetGoal(myProgram.goalTemplate!!)
            }
        }.flatMap { newGoalState ->
            newGoalState.match({
                Observable.just(it)
            }, {
                goalStateFromGoalTemplates()
            }, {
                Observable.just(GoalState.Error(it))
            })
        }
        // An existing goal takes precedence over the goal derived from the program
        return goalList.map { list ->
            list.firstOrNull()?.let { Observable.just(GoalState.HasGoal(it)) } ?: goalStateFromProgram
        }.getOrElse(Observable.just(GoalState.Error("No Goal")))
    }

    private fun convertToChartData(metricHistories: List<TrackedMetricHistory>): JourneyChartData? {
        // An empty list gives no chart. The chart type comes from the first history, and only a
        // line chart keeps every history in the group.
        val history = metricHistories.firstOrNull() ?: return null
        return when (history.metric.metricChartType) {
            ChartType.BAR_CHART -> JourneyChartData.BarChartData(history)
            ChartType.LINE_CHART -> JourneyChartData.LineChartData(metricHistories)
            ChartType.RANGE -> JourneyChartData.RangeChartData(history)
            else -> null
        }
    }

    // Blood pressure metrics are grouped into one chart, placed where the first of them appears
    internal fun convertToChartDataList(metricHistories: List<TrackedMetricHistory>): List<JourneyChartData> {
        val bpMetrics = metricHistories.filter { bpGroupMetricKeys.contains(it.metric.key) }
        // The flag is true while the blood pressure group is still unplaced. For example, [weight,
        // systolic, steps, diastolic] folds to [[weight], [systolic, diastolic], [steps]]. The
        // flag drops to false at systolic, so diastolic adds nothing. Groups whose type has no
        // chart are then skipped.
        return metricHistories.fold(Pair(listOf<List<TrackedMetricHistory>>(), bpMetrics.isNotEmpty())) { (set: List<List<TrackedMetricHistory>>, hasBpHistory: Boolean), mhi ->
            if (!bpGroupMetricKeys.contains(mhi.metric.key)) {
                Pair(set.plusElement(listOf(mhi)), hasBpHistory)
            } else {
                if (hasBpHistory) {
                    Pair(set.plusElement(bpMetrics), false)
                } else {
                    Pair(set, false)
                }
            }
        }.first.fold(listOf()) { list, histories ->
            convertToChartData(histories)?.let { list + it } ?: list
        }
    }

    /**
     * switchMap drops the goal computation for an older goal list when a new list arrives. An
     * error is logged and ends that stream; nothing is sent to the subject.
     */
    override fun subscribe() {
        compositeDisposable.addAll(
            allGoals.switchMap { calculateGoalState(it) }.subscribeBy(
                onError = {
                    logError(it)
                },
                onNext = {
                    goalStateSubject.onNext(it)
                }
            ), getJourneyProgram().subscribeBy(
                onError = {
                    logError(it)
                },
                onNext = {
                    programSubject.onNext(it)
                }
            )
        )
    }

    private fun getJourneyProgram(): Observable<Result<List<JourneyProgram>>> = journeyManager.program

    /**
     * Emits true only when a user is logged in and their profile has biometrics, and false
     * otherwise. The value is read once, when this method is called.
     */
    fun getBiometricButtonVisibility(): Observable<Boolean> {
        return Result.fromNullable { loginManager.loggedInUser?.customerProfile }
            .map(CustomerProfile::hasBiometrics)
            .filter { it == true }
            .getOrElse(false).let {
                Observable.just(it)
            }
    }

    /**
     * Starts with Result.empty(), so observers get a value before any program arrives. After that,
     * each program update produces charts for the first program's task data.
     */
    fun getChartData(): Observable<Result<List<JourneyChartData>>> {
        return programSubject.map { result ->
            Result.fromNullable { result.getOrThrow().first() }
        }.map { result ->
            result.map {
                convertToChartDataList(it.taskDataSet())
            }
        }.startWith(Result.empty())
    }

    companion object {
        private val LOG_TAG = ProgressVM::class.java.name

        /**
         * Metrics with these keys are grouped into one chart by convertToChartDataList.
         */
        private val bpGroupMetricKeys = setOf("systolic-bp", "diastolic-bp")
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    override fun dispose() {
        // clear() disposes the subscriptions but leaves the container usable, so subscribe can be
        // called again later.
        compositeDisposable.clear()
    }

    /**
     * Returned as a plain Observable, so callers can read the subject but cannot push values into
     * it.
     */
    fun getGoalState(): Observable<GoalState> = goalStateSubject
}
