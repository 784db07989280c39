/*
 * Builds a progress screen as one grid of card models kept in three slots: goal cards in slot 0,
 * the health-screening button in slot 1 and metric charts in slot 2. Each of three view-model
 * streams (goal state, chart data, button visibility) moves to the main thread, joins the latest
 * slot list from holderModelListSubject through a BiFunction that rebuilds only its own slot, and
 * hands the result to updateAdapter. updateAdapter pushes the list back into the subject, so the
 * next update starts from it, then flattens the slots into the adapter. Setup follows the
 * lifecycle: onAttach injects and creates the adapter, onCreate builds and subscribes ProgressVM,
 * onCreateView sets up the grid, and onStart opens the stream subscriptions. Page-render traces
 * start in onCreate and onCreateView and end when the first goal state arrives.
 */
package com.fentevia.client.journey.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.fentevia.client.extensions.DeviceScreenLayoutSize
import com.fentevia.client.extensions.deviceScreenLayoutSize
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.replace
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.global.performancetracking.PagePerformanceTracker.PageLoadType
import com.fentevia.client.goals.model.GoalHistory
import com.fentevia.client.goals.model.GoalManager
import com.fentevia.client.goals.model.GoalState
import com.fentevia.client.goals.view.GoalsActivity
import com.fentevia.client.journey.model.JourneyChartData
import com.fentevia.client.journey.model.JourneyProgram
import com.fentevia.client.journey.model.TrackedMetricHistory
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.journey.viewmodel.ProgressVM
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.model.HistoricalDataSeries
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.client.tracking.model.MeasurementType
import com.fentevia.client.tracking.view.UpdateTrackedMetricActivity
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.view_holder_models.BoldTextViewHolderModel
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.client.view.view_holder_models.JourneyLineChartViewHolderModel
import com.fentevia.client.view.view_holder_models.JourneyLoadingHolderModel
import com.fentevia.client.view.view_holder_models.JourneyMetricItemHolderModel
import com.fentevia.client.view.view_holder_models.JourneyProgressWidgetDefaultHolderModel
import com.fentevia.client.view.view_holder_models.JourneyProgressWidgetMedicalHolderModel
import com.fentevia.client.view.view_holder_models.JourneyRangeChartHolderModel
import com.fentevia.client.view.view_holder_models.JourneySetGoalHolderModel
import com.fentevia.client.view.view_holder_models.JourneyTalkToCoachHolderModel
import com.fentevia.client.view.view_holder_models.JourneyTextButtonHolderModel
import com.fentevia.client.view.view_holder_models.JourneyTitleTextViewHolderModel
import com.fentevia.client.view.view_holder_models.JourneyTopCardHolderModel
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentProgressBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Injected fields and the adapter are set in onAttach, so they can be used only from onAttach
 * onward.
 */
class ProgressFragment: ScreenTrackingFragment<FragmentProgressBinding>(FragmentProgressBinding::inflate) {
    companion object {
        /**
         * One column on small screens, two otherwise. spanSizeLookup gives every item the full
         * column count, so each card still fills a whole row.
         */
        private const val GRID_COLUMNS_SMALL_DISPLAY = 1
        private const val GRID_COLUMNS_LARGE_DISPLAY = 2
        val LOG_TAG: String = ProgressFragment::class.java.name

        /**
         * Takes no arguments and sets no Bundle.
         */
        fun newInstance(): ProgressFragment {
            return ProgressFragment()
        }
    }

    @Inject
    lateinit var program: Observable<Result<JourneyProgram>>

    @Inject
    lateinit var teamsRepository: TeamsRepository

    @Inject
    lateinit var programManager: ProgramsManager

    @Inject
    lateinit var goalManager: GoalManager

    @Inject
    lateinit var teamsManager: TeamsManager

    @Inject
    lateinit var journeyManager: JourneyManager

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var historicalDataRxManager: HistoricalDataRxManager

    @Inject
    lateinit var globalConfig: GlobalConfig

    @Inject
    lateinit var performanceTracker: PagePerformanceTracker

    /**
     * Created in onAttach and kept across view re-creation, so onCreateView can attach it to each
     * new RecyclerView.
     */
    private lateinit var dynamicRecyclerAdapter: DynamicRecyclerAdapter

    /**
     * A single instance made in onCreate and reused for every SetGoal state, so the click
     * subscription opened in onStart stays tied to the card on screen.
     */
    private lateinit var setGoalHolderModel: JourneySetGoalHolderModel

    /**
     * Built and subscribed in onCreate and disposed in onDestroy. The onStart streams rely on it
     * already existing.
     */
    private lateinit var viewModel: ProgressVM

    /**
     * Holds the click subscription for the current health-screening button. updateAdapter disposes
     * and replaces it on every update.
     */
    private var healthScreeningDisposable: Disposable? = null

    override val feature: String
        get() = "new_journey"

    override val screen: String
        get() = "progress"

    override val shouldConfigureTopBars: Boolean get() = false

    /**
     * Seeded with three empty slots so withLatestFrom always has a value and slots 0 to 2 exist
     * from the start. For example, a first goal emission yields [goal cards, [], []].
     */
    private val holderModelListSubject =
        BehaviorSubject.createDefault<List<List<BaseViewHolderModel>>>(List(3) { emptyList() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The APPEAR trace starts here and ends at the first goal-state emission in onStart.
        performanceTracker.trackPageRenderStart(
            trackingIdForTrace,
            PageLoadType.APPEAR
        )
        historicalDataRxManager.updateHistoricalDataCache()
        viewModel = ProgressVM(
            goalManager.goalTemplateListReactive,
            journeyManager.goalHistories,
            journeyManager,
            loginManager
        )
        // Must run before onStart asks for the goal, chart and visibility streams.
        viewModel.subscribe()
        setGoalHolderModel = JourneySetGoalHolderModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A RERENDER trace starts on every view creation. It is ended together with APPEAR by the
        // take(1) subscription in onStart.
        performanceTracker.trackPageRenderStart(
            trackingIdForTrace,
            PageLoadType.RERENDER
        )

        // A null context falls through to the large-display column count.
        val columnCount =
            if (context?.deviceScreenLayoutSize == DeviceScreenLayoutSize.SMALL) {
                GRID_COLUMNS_SMALL_DISPLAY
            } else {
                GRID_COLUMNS_LARGE_DISPLAY
            }

        binding.apply {
            val manager = GridLayoutManager(
                journeyProgressRecyclerView.context,
                columnCount
            )

            manager.spanSizeLookup = spanSizeLookup(columnCount)
            journeyProgressRecyclerView.layoutManager = manager
            journeyProgressRecyclerView.adapter = dynamicRecyclerAdapter
        }

        return binding.root
    }

    /**
     * Rebuilds slot 0 from the newest goal state. With no context the loading text is an empty
     * string.
     */
    private val replaceGoalSection = BiFunction<GoalState, List<List<BaseViewHolderModel>>, List<List<BaseViewHolderModel>>> {
            goalState, holderModelList ->
        val loadingGoalText = context?.getString(R.string.loading_goal).orEmpty()
        val models =
            createGoalSection(
                goalState,
                loadingGoalText
            )
        holderModelList.replace(models, 0)
    }

    /**
     * Rebuilds slot 2. Success builds the metric cards, empty shows a loading card, and failure
     * empties the slot so the section disappears.
     */
    private val replaceMetricSection = BiFunction<Result<List<JourneyChartData>>, List<List<BaseViewHolderModel>>, List<List<BaseViewHolderModel>>> {
            chartDataList, holderModelList ->
        val loadingChartText = context?.getString(R.string.loading_your_progress).orEmpty()
        val models =
            chartDataList.match(success = {
                createMetricSection(it)
            }, empty = {
                listOf(JourneyLoadingHolderModel(loadingChartText))
            }, failure = { emptyList() }
            )
        holderModelList.replace(models, 2)
    }

    /**
     * When visible, slot 1 holds the button followed by a divider. The order matters because
     * updateAdapter only looks for the button as the first item of slot 1.
     */
    private val replaceBiometricSection = BiFunction<Boolean, List<List<BaseViewHolderModel>>, List<List<BaseViewHolderModel>>> {
            isVisible, holderModelList ->
        fun getHealthScreeningText(): String {
            return context?.getString(R.string.view_health_screening).orEmpty()
        }

        val innerlist =
            when (isVisible) {
                true -> listOf(
                    JourneyTextButtonHolderModel(getHealthScreeningText()),
                    DividerModel()
                )
                else -> emptyList()
            }
        holderModelList.replace(innerlist, 1)
    }

    /**
     * Creates a section of a list of card elements based on the goal state
     * @param goalState
     * @param loadingText the text for the LoadingGoal state
     */
    private fun createGoalSection(goalState: GoalState, loadingText: String): List<BaseViewHolderModel> {
        // HasGoal yields a title (the template's journeyDescription, or the my_goal string when
        // that is null), then a progress widget, then a top card. SetGoal reuses the shared
        // set-goal card.
        return when (goalState) {
            is GoalState.HasGoal<*> -> {
                val goalHistory = goalState.goal
                val goalDescription = goalState.goal.goal.goalTemplate.journeyDescription
                listOf(
                    JourneyTitleTextViewHolderModel(
                        goalDescription
                            ?: getString(R.string.my_goal)
                    ),
                    createProgressWidgetHolder(goalHistory),
                    JourneyTopCardHolderModel(goalHistory.outcomeDataSet, (goalHistory.metric), goalHistory.target)
                )
            }
            is GoalState.SetGoal -> listOf(setGoalHolderModel)
            is GoalState.SetGoalWithCoach -> listOf(
                JourneyTalkToCoachHolderModel(goalState.leaderTitle) {
                    (activity as? MessagingActivity)?.goToChat()
                }
            )
            GoalState.LoadingGoal -> listOf(JourneyLoadingHolderModel(loadingText))
            is GoalState.Error -> {
                // Logs the exception and shows a generic message card. With no context, the
                // section is empty.
                VLog.e(LOG_TAG, "could not create goal section", goalState.exception)
                (context?.getString(R.string.something_went_wrong))?.let { goalText ->
                    listOf(
                        TextViewHolderModel(goalText)
                    )
                } ?: emptyList()
            }
        }
    }

    /**
     * Keeps only chart data with at least one non-empty history, converts each one and drops null
     * conversions. The title is added only if something remains. For example, three inputs where
     * one has only empty histories and one is a range chart with no weekly summaries give [title,
     * one card].
     */
    fun createMetricSection(chartDataList: List<JourneyChartData>): List<BaseViewHolderModel> {
        val theContext = context ?: return emptyList()
        val myProgressTitle = BoldTextViewHolderModel(theContext.getString(R.string.my_progress))
        val metricModels = chartDataList
            .filter { isMetricHistoryNotEmpty(it) }
            .mapNotNull { convertChartDataToHolderModel(it) }
        return when (metricModels.isNotEmpty()) {
            true -> listOf(myProgressTitle) + metricModels
            false -> emptyList()
        }
    }

    private fun createProgressWidgetHolder(goalHistory: GoalHistory): BaseViewHolderModel {
        // MEDICAL widgets also get the starting value. BODY and NONE build the same default
        // widget.
        return when (goalHistory.metric.measurementType) {
            MeasurementType.BODY -> JourneyProgressWidgetDefaultHolderModel(
                goalHistory.currentMeasurement(),
                goalHistory.target
            )
            MeasurementType.MEDICAL -> JourneyProgressWidgetMedicalHolderModel(
                goalHistory.starting,
                goalHistory.currentMeasurement(),
                goalHistory.target
            )
            MeasurementType.NONE -> JourneyProgressWidgetDefaultHolderModel(
                goalHistory.currentMeasurement(),
                goalHistory.target
            )
        }
    }

    /**
     * A history whose historicalData is null counts as empty. One non-empty history is enough to
     * keep the chart.
     */
    private fun isMetricHistoryNotEmpty(journeyChartData: JourneyChartData) =
        journeyChartData.trackedMetricHistories.any { it.historicalData?.isEmpty() == false }

    private fun convertChartDataToHolderModel(chartData: JourneyChartData): BaseViewHolderModel? {
        // Yields null when either historicalData or its series is null; otherwise pairs the series
        // with the history's metric.
        fun TrackedMetricHistory.toStackedBarEntryOrNull(): Pair<HistoricalDataSeries, Metric>? {
            val historicalData = historicalData
            val series = historicalData?.series ?: return null

            return Pair(series, metric)
        }

        return when (chartData) {
            is JourneyChartData.BarChartData -> with(chartData) {
                // A bar chart uses its single history. The current date comes from the device's
                // default time zone.
                trackedMetricHistory.toStackedBarEntryOrNull()?.let { entry ->
                    val currentDate = LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                    JourneyMetricItemHolderModel(entry, currentDate, true)
                }
            }
            is JourneyChartData.LineChartData -> with(chartData) {
                // Collects every history that has a series and skips the rest. If none qualify, it
                // returns null, which mapNotNull in createMetricSection then drops.
                val entries: MutableList<Pair<HistoricalDataSeries, Metric>> = mutableListOf()
                trackedMetricHistories.forEach { mhi ->
                    mhi.toStackedBarEntryOrNull()?.let { entry ->
                        entries.add(entry)
                    }
                }
                if (entries.isNotEmpty()) {
                    val currentDate = LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                    JourneyLineChartViewHolderModel(entries.toList(), currentDate, true)
                } else {
                    null
                }
            }
            is JourneyChartData.RangeChartData -> with(chartData) {
                // Uses the weekly summary with the latest periodStartDate. With no series or no
                // summaries, no card is produced.
                val series = trackedMetricHistory.historicalData?.series
                val mostRecentWeeklyRange =
                    series?.weeklyRangeSummary?.maxByOrNull { it.periodStartDate }
                val holderModel = mostRecentWeeklyRange?.let { weeklyRangeSummary ->
                    JourneyRangeChartHolderModel(
                        trackedMetricHistory.trackedMetric,
                        weeklyRangeSummary
                    )
                }
                // Every target-range tap maps to the tracked metric wrapped as a Result and opens
                // the update screen. The subscription joins onStartDisposables even though it is
                // created while chart data is emitted.
                holderModel?.targetRangeClicks()?.map {
                    Result.fromNullable { trackedMetricHistory.trackedMetric.metric }
                }?.subscribeBy(
                    onError = ::logError,
                    onNext = ::updateTrackedMetricRange
                )?.also { onStartDisposables.add(it) }

                holderModel
            }
        }
    }

    fun updateAdapter(newData: List<List<BaseViewHolderModel>>) {
        // Pushes the new slots into the subject before anything else, so the next section update
        // from any of the three streams builds on this list instead of an older one.
        holderModelListSubject.onNext(newData)
        val dataToBeSet = newData.flatten()
        // The previous button model may be replaced, so its click subscription is dropped first.
        healthScreeningDisposable?.dispose()
        // Subscribes only when slot 1 starts with a text button; otherwise the field becomes null.
        // throttleFirst ignores repeat taps within DEBOUNCE_LARGE milliseconds. If no user is
        // logged in, loggedInUser!! throws, which ends the stream through logError.
        healthScreeningDisposable =
            (newData[1].firstOrNull() as? JourneyTextButtonHolderModel)?.let { textButton ->
                textButton.clicks().throttleFirst(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS)
                    .map { loginManager.loggedInUser!! }.subscribeBy(
                        onError = ::logError,
                        onNext = {
                            context?.also { ctx ->
                                GenericWebViewActivity.getBioMetricLinkTarget(
                                    globalConfig,
                                    loginManager.currentCredentials
                                )
                                    .generateIntent(ctx, this)?.let { startActivity(it) }
                            }
                        }
                    )
            }
        // Clears and re-adds every card on each update, so notifyDataSetChanged redraws the whole
        // grid.
        dynamicRecyclerAdapter.apply {
            clear()
            addHolderModelCollection(dataToBeSet)
            notifyDataSetChanged()
        }
    }

    /**
     * With no context, nothing happens. A failed metric result, or an intent error inside map, is
     * logged instead of starting the activity.
     */
    private fun updateTrackedMetricRange(metricResult: Result<out Metric>) {
        context?.let { context ->
            metricResult.map { metric ->
                UpdateTrackedMetricActivity.createIntent(context, metric)
            }.bind(
                success = { startActivity(it) },
                failure = ::logError
            )
        }
    }

    /**
     * Returns the full span count for every position, so each item fills a whole row.
     */
    private fun spanSizeLookup(spanCount: Int) = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return spanCount
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. The adapter is created after it using
        // eventTracker.
        Injector.getJourneyComponent().inject(this)
        super.onAttach(context)
        dynamicRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onDestroy() {
        // Matches viewModel.subscribe in onCreate.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases the RecyclerView along with the view. The adapter field survives for the next
        // onCreateView.
        binding.journeyProgressRecyclerView.dispose()
        super.onDestroyView()
    }

    /**
     * Error handler for the three section streams and the set-goal clicks.
     */
    fun onError(e: Throwable) {
        VLog.error(JourneyFragment.LOG_TAG, "Stream error $e", e)
    }

    override fun onStart() {
        super.onStart()

        // Switches to the main thread before withLatestFrom, so the subject read and the adapter
        // update both run there. Because the subject is seeded, no goal emission is dropped for
        // lack of a list.
        val goalStateDisposable =
            viewModel
                .getGoalState()
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(holderModelListSubject, replaceGoalSection)
                .subscribeBy(
                    onError = ::onError,
                    onNext = ::updateAdapter
                )

        val chartDataDisposable =
            viewModel
                .getChartData()
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(holderModelListSubject, replaceMetricSection)
                .subscribeBy(
                    onError = ::onError,
                    onNext = ::updateAdapter
                )

        val biometricButtonDisposable =
            viewModel
                .getBiometricButtonVisibility()
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(holderModelListSubject, replaceBiometricSection)
                .subscribeBy(
                    onError = ::onError,
                    onNext = ::updateAdapter
                )

        // Records the click event before opening the goals screen.
        val setGoalDisposable =
            setGoalHolderModel
                .clicks()
                .doOnNext { eventTracker.trackClick("vida2_client_set_goal", null, "vida2_client_journey", null, null, listOf()) }
                .subscribeBy(
                    onError = ::onError,
                    onNext = { showGoal() }
                )

        // Only the first goal state, which may be LoadingGoal, is used. It marks the screen as
        // rendered and ends both the APPEAR and RERENDER traces.
        val allDataLoadedDisposable =
            viewModel
                .getGoalState()
                .take(1)
                .subscribeBy(
                    onError = ::logError,
                    onNext = {
                        screenDidRender.onNext(true)
                        performanceTracker.trackPageRenderEnd(
                            trackingIdForTrace,
                            PageLoadType.APPEAR
                        )
                        performanceTracker.trackPageRenderEnd(
                            trackingIdForTrace,
                            PageLoadType.RERENDER
                        )
                    }
                )

        // All onStart subscriptions share one container, which the range-chart subscriptions also
        // join.
        onStartDisposables.addAll(
            goalStateDisposable,
            setGoalDisposable,
            chartDataDisposable,
            biometricButtonDisposable,
            allDataLoadedDisposable
        )
    }

/**
 * Launches through the activity with request code 1234, so the result goes to the activity's
 * onActivityResult rather than this fragment's.
 */
private fun showGoal() {
    activity?.let {
        val intent = GoalsActivity.createIntent(it, null)
        it.startActivityForResult(intent, 1234)
    }
}

/**
 * Built anew on each read from feature and screen, so trace start and end calls get the same
 * values.
 */
private val trackingIdForTrace: TrackingID
    get() = TrackingID(feature, screen, TrackingID.TrackingAction.TRACE)

/**
 * Error handler for the chart, button-click and render-tracking streams, tagged with this class's
 * LOG_TAG.
 */
fun logError(error: Throwable) {
    VLog.error(LOG_TAG, "Stream error $error", error)
  }
}
