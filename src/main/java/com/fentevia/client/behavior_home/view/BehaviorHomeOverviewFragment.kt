/*
 * Renders a behavior-home overview screen with three sections: goals, a list of metric groups to
 * log, and a metric history list. In onCreate the fragment injects its dependencies, builds both
 * recycler adapters and starts page-render timing. onCreateView then creates a view model for
 * today's date and subscribes it. onStart binds each of the view model's three streams, on the
 * main thread, to the method that redraws one section. Taps in any section record a tracking event
 * and then open another screen. Thought-log results come back through onActivityResult, which
 * caches them, and onDestroyView disposes the recyclers and the view model.
 */
package com.fentevia.client.behavior_home.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fentevia.client.behavior_home.manager.BehaviorHomeManager
import com.fentevia.client.behavior_home.manager.ThoughtLogManager
import com.fentevia.client.behavior_home.model.BehaviorHomeTracker
import com.fentevia.client.behavior_home.view_holder_model.LogMetricGroupHolderModel
import com.fentevia.client.behavior_home.view_model.BehaviorHomeContainerViewModel
import com.fentevia.client.behavior_home.view_model.BehaviorHomeOverviewViewModel
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.nutrition.foodsummary.NutritionGoalHolderModel
import com.fentevia.client.nutrition.foodsummary.NutritionGoalViewHolder
import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.view_holder_models.MetricGroupHistoryV2HolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentBehaviorHomeOverviewBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * The view binding is inflated by the base class through the generated inflate reference, and
 * every section below reads its widgets through that binding.
 */
class BehaviorHomeOverviewFragment : ScreenTrackingFragment<FragmentBehaviorHomeOverviewBinding>(
    FragmentBehaviorHomeOverviewBinding::inflate
) {
    companion object {
        /**
         * The tag is the fully qualified class name, so errors logged through logError can be
         * found by class.
         */
        private val LOG_TAG = BehaviorHomeOverviewFragment::class.java.name

        // Activity request codes
        private const val REQUEST_CODE_THOUGHT_LOG = 1
        /**
         * Page-render timing is started under this id in onCreate; its group string matches the
         * feature value given at the bottom of the class.
         */
        private val historyTrackingID = TrackingID("behavior_home", "behavior_home_overview", TrackingID.TrackingAction.TRACE)
    }

    // region 1. Instance Vars, Injected
    @Inject
    lateinit var containerViewModel: BehaviorHomeContainerViewModel

    /**
     * All of the injected fields are filled by the injection call in onCreate, so none of them may
     * be read before that call.
     */
    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var behaviorHomeManager: BehaviorHomeManager

    @Inject
    lateinit var behaviorHomeTracker: BehaviorHomeTracker

    @Inject
    lateinit var metricManager: MetricManager

    @Inject
    lateinit var thoughtLogManager: ThoughtLogManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var performanceTracker: PagePerformanceTracker

    // endregion

    // region 2. Instance Vars, Not Injected
    private lateinit var logMetricsRecyclerAdapter: DynamicRecyclerAdapter
    /**
     * Both adapters are kept per fragment instance rather than per view, and each destroyed view
     * hands its recycler back through dispose.
     */
    private lateinit var metricHistoryRecyclerAdapter: DynamicRecyclerAdapter
    /**
     * The view model is recreated on every onCreateView, so it only lives as long as one view.
     */
    private lateinit var viewModel: BehaviorHomeOverviewViewModel
    // endregion

    // region 3. Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class does any work; the `!!` throws if the behavior-home component has not been
        // created.
        Injector.getBehaviorHomeComponent()!!.inject(this)
        super.onCreate(savedInstanceState)

        // Both adapters take the base class's eventTracker and are built before any view exists,
        // so setupViews can attach them.
        logMetricsRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
        metricHistoryRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
        // Render timing starts here with the APPEAR load type; updateGoalsSection later emits on
        // screenDidRender once goal data arrives.
        performanceTracker.trackPageRenderStart(historyTrackingID, PagePerformanceTracker.PageLoadType.APPEAR, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The date is taken once per view creation, in the device's default time zone, and handed
        // to the view model as the day to load.
        val today = LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault()))

        viewModel = BehaviorHomeOverviewViewModel(containerViewModel, today, behaviorHomeManager)
        // The view model is subscribed before setupViews and before onStart binds its streams, so
        // its data sources are running by the time the fragment observes them.
        viewModel.subscribe()

        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        // The recyclers are disposed before the view model and before super.onDestroyView, while
        // the binding can still reach them.
        binding.metricHistoryRecyclerView.dispose()
        binding.metricsRecyclerView.dispose()
        viewModel.dispose()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Every subscription goes into onStartDisposables, and errors are only logged; under
        // RxJava an onError ends that subscription, so the section it fed stops updating.
        viewModel.behaviorHomeGoalData
            .observeOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = this::updateGoalsSection
            )
            .addTo(onStartDisposables)

        // This stream has no loading or failure wrapper, so each emission immediately rebuilds the
        // metric-group list.
        viewModel.metricGroupNames
            .observeOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = this::updateMetricsSection
            )
            .addTo(onStartDisposables)

        viewModel.metricHistoryHolderModels
            .observeOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = this::updateMetricHistorySection
            )
            .addTo(onStartDisposables)
    }

    /**
     * Used both as the stream error handler and inside the failure branches of the Result
     * handlers.
     */
    private fun logError(err: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$err", err)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from a screen launched with the thought-log request code is
        // handled; if getThoughtLog yields null, nothing is tracked or cached.
        if (requestCode == REQUEST_CODE_THOUGHT_LOG && resultCode == Activity.RESULT_OK) {
            val thoughtLog = GenericWebViewActivity.getThoughtLog(data)
            thoughtLog?.let {
                behaviorHomeTracker.trackThoughtLogged(it, screenTrackingId())
                thoughtLogManager.updateCache(it)
            }
        }
    }

    // endregion

    private fun setupViews() {
        // Sets the state shown before any data arrives: the first goals row is INVISIBLE so it
        // keeps its space, while the empty views, the second row, the add-goal link and the
        // history list are GONE.
        binding.apply {
            // setup recycler views
            metricsRecyclerView.adapter = logMetricsRecyclerAdapter
            goalsEmptyContainer.visibility = View.GONE
            goalsRow1Container.visibility = View.INVISIBLE

            goalsRowDivider.visibility = View.GONE

            goalsRow2Container.visibility = View.GONE
            addGoalTextView.visibility = View.GONE

            // setup metrics history section
            metricHistoryRecyclerView.adapter = metricHistoryRecyclerAdapter
            metricHistoryRecyclerView.visibility = View.GONE
            metricHistoryEmptyContainer.visibility = View.GONE

            // other listeners
            goalLegendIcon.setOnClickListener {
                // Runs only while the fragment is attached; once detached, context is null and the
                // tap does nothing.
                context?.let { it ->
                    val iconDialogBuilder = UserAlert.Builder(it)
                        .setView(R.layout.dialog_nutrition_goals_legend)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                    val layoutParams = iconDialogBuilder.window?.attributes
                    val displayMetrics = this@BehaviorHomeOverviewFragment.resources.displayMetrics
                    // The dialog width is 250 dp converted to pixels, for example 250 × 2.0
                    // density = 500 px; it is applied after show(), once the window exists.
                    layoutParams?.width = (250 * displayMetrics.density).toInt()
                    iconDialogBuilder.window?.attributes = layoutParams
                }
            }
        }
    }

    /**
     * The server URN is passed as its raw urn string to the weekly goal category link, and nothing
     * opens if the fragment has no context.
     */
    private fun openWeeklyGoalAddScreen(goalActionTemplateUrn: ServerUrn) {
        val target = LinkTarget.WeeklyGoalCategory(goalActionTemplateUrn.urn)
        context?.let { ctx ->
            startActivity(target.generateIntent(ctx, this))
        }
    }

    /**
     * Opens the weekly goal editor for one goal action URN; a detached fragment opens nothing.
     */
    private fun openWeeklyGoalEditScreen(goalActionUrn: String) {
        val target = LinkTarget.EditWeeklyGoal(goalActionUrn)
        context?.let { ctx ->
            startActivity(target.generateIntent(ctx, this))
        }
    }

    // region Goals Section
    private fun updateGoalsSection(goalDataResult: Result<BehaviorHomeOverviewViewModel.BehaviorHomeGoalData>) {
        // In the success branch the spinner is hidden, the goals are filled and screenDidRender is
        // signalled; empty shows the spinner; failure hides it, shows a network-error toast and
        // logs the error.
        goalDataResult.bind(
            success = {
                binding.goalsProgressBar.visibility = View.GONE
                updateGoalsSectionWithData(it)
                screenDidRender.onNext(true)
            },
            empty = {
                binding.goalsProgressBar.visibility = View.VISIBLE
            },
            failure = { err ->
                binding.goalsProgressBar.visibility = View.GONE
                Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
                logError(err)
            }
        )
    }

    /**
     * Each call reassigns both click listeners and recomputes every goal-slot visibility, so
     * repeated emissions leave no stale state behind.
     */
    private fun updateGoalsSectionWithData(goalData: BehaviorHomeOverviewViewModel.BehaviorHomeGoalData) {
        val behaviorMetricGroup = goalData.behaviorMetricGroup
        val goals = goalData.goalData

        // The toolbar title follows the behavior metric group's name whenever goal data arrives.
        supportToolbar?.title = behaviorMetricGroup.name

        binding.addGoalTextView.setOnClickListener {
            // The task list is built when the link is tapped, from the second element of each goal
            // pair in the goalData captured with this emission.
            val dailyMetricTasks = goalData.goalData.map { it.second }.toMutableList()
            behaviorHomeTracker.trackAddGoalClicked(behaviorMetricGroup, dailyMetricTasks, screenTrackingId())
            openWeeklyGoalAddScreen(behaviorMetricGroup.serverBehaviorMetricGroup.goalActionTemplateUrn)
        }

        binding.goalsEmptyButton.setOnClickListener {
            behaviorHomeTracker.trackAddGoalEmptyClicked(behaviorMetricGroup, screenTrackingId())
            openWeeklyGoalAddScreen(behaviorMetricGroup.serverBehaviorMetricGroup.goalActionTemplateUrn)
        }

        // With no goals, the empty image is loaded and shown, the first row stays INVISIBLE so its
        // space is kept, and the add link, divider and second row are hidden.
        if (goals.isEmpty()) {
            binding.goalsEmptyContainer.visibility = View.VISIBLE
            binding.goalsEmptyImageView.visibility = View.VISIBLE
            imageLoader.load(behaviorMetricGroup.goalsEmptyImage, binding.goalsEmptyImageView)

            binding.goalsRow1Container.visibility = View.INVISIBLE
            binding.addGoalTextView.visibility = View.GONE

            binding.goalsRowDivider.visibility = View.GONE
            binding.goalsRow2Container.visibility = View.GONE
        } else {
            binding.goalsEmptyContainer.visibility = View.GONE
            binding.goalsEmptyImageView.visibility = View.GONE
            binding.goalsRow1Container.visibility = View.VISIBLE

            // only show add goal when a goal is missing
            if (goals.size == behaviorMetricGroup.goalActionTemplate.metricServerList.size) {
                binding.addGoalTextView.visibility = View.GONE
            } else {
                binding.addGoalTextView.visibility = View.VISIBLE
            }

            // show or hide second row
            if (goals.size < 5) {
                binding.goalsRowDivider.visibility = View.GONE
                binding.goalsRow2Container.visibility = View.GONE
            } else {
                binding.goalsRowDivider.visibility = View.VISIBLE
                binding.goalsRow2Container.visibility = View.VISIBLE
            }
        }

        // update goals
        val goalViews = listOf(
            binding.goal1.root,
            binding.goal2.root,
            binding.goal3.root,
            binding.goal4.root,
            binding.goal5.root,
            binding.goal6.root,
            binding.goal7.root,
            binding.goal8.root
        )
        // Every slot is reset on each update, so slots left over from a longer earlier list
        // disappear.
        goalViews.forEach { it.visibility = View.GONE }

        // keep the first goal slot's space while it is hidden
        goalViews[0].visibility = View.INVISIBLE

        // Goals map to slots by index, and getOrNull skips any goal past the eighth slot; a ninth
        // goal at index 8 is simply not shown.
        goals.forEachIndexed { i, metricGoal ->
            goalViews.getOrNull(i)?.let {
                // The click handler captures this goal's index and pair, so it tracks the slot
                // position and edits that goal's URN.
                val goalViewHolderModel = NutritionGoalHolderModel(SingleDayMetricGoal(metricGoal.first)) {
                    val trackingId = screenTrackingId()
                    behaviorHomeTracker.trackEditGoalClicked(i, behaviorMetricGroup, metricGoal.second, trackingId)
                    openWeeklyGoalEditScreen(metricGoal.first.goalUrn())
                }
                NutritionGoalViewHolder(it).bindData(goalViewHolderModel)
                it.visibility = View.VISIBLE
            }
        }
    }

    // endregion

    // region Metrics Section
    private fun updateMetricsSection(behaviorMetricGroupNamesData: BehaviorHomeOverviewViewModel.BehaviorMetricGroupNamesData) {
        // The recycler is made visible on the first emission, since setupViews never hid it, and
        // its holder models are replaced as a whole each time.
        binding.apply {
            metricsRecyclerView.visibility = View.VISIBLE

            val logMetricGroupNames = behaviorMetricGroupNamesData.metricGroupNames
            val holderModels = ArrayList<BaseViewHolderModel>()
            logMetricGroupNames.forEach { logMetricGroupName ->
                holderModels.add(
                    LogMetricGroupHolderModel(logMetricGroupName) { metricGroupName ->
                        val ctx = root.context
                        // Only the first metric in the group decides the target: the key
                        // "thought-log" opens the thought-log tracker, while any other key, or no
                        // metric at all, opens metric logging with all of the group's metrics
                        // shown.
                        val metric = metricManager.getMetricsFromGroupName(metricGroupName).getOrNull(0)
                        val target = when (metric?.key) {
                            "thought-log" -> {
                                LinkTarget.ThoughtLogTracker()
                            }
                            else -> {
                                LinkTarget.LogMetric(
                                    urn = null,
                                    date = null,
                                    metricGroup = metricGroupName,
                                    shouldShowAllMetrics = true
                                )
                            }
                        }
                        behaviorHomeTracker.trackMetricGroupClicked(
                            metricGroupName,
                            behaviorMetricGroupNamesData.behaviorMetricGroup,
                            screenTrackingId()
                        )
                        // Both targets are started with the thought-log request code, so
                        // onActivityResult sees each return but only acts when a thought log comes
                        // back.
                        startActivityForResult(target.generateIntent(ctx, this@BehaviorHomeOverviewFragment), REQUEST_CODE_THOUGHT_LOG)
                    }
                )
            }
            logMetricsRecyclerAdapter.updateHolderModels(holderModels)
        }
    }
    // endregion

    // region Metric History Section
    private fun updateMetricHistorySection(holderModelsResult: Result<BehaviorHomeOverviewViewModel.BehaviorMetricHistoryHolderModelsData>) {
        // The success branch sets visibility, attaches listeners, tracks the loaded list and then
        // hands the models to the adapter; empty shows the spinner; failure hides it, toasts and
        // logs.
        holderModelsResult.bind(
            success = { holderModelsData ->
                binding.metricHistoryProgressBar.visibility = View.GONE

                if (holderModelsData.metricHistoryHolderModels.isNotEmpty()) {
                    binding.metricsHistorySectionDivider.visibility = View.GONE
                    binding.metricHistoryRecyclerView.visibility = View.VISIBLE
                    binding.metricHistoryEmptyContainer.visibility = View.GONE
                } else {
                    binding.metricsHistorySectionDivider.visibility = View.VISIBLE
                    binding.metricHistoryRecyclerView.visibility = View.GONE
                    binding.metricHistoryEmptyContainer.visibility = View.VISIBLE
                }

                val metricHistoryHolderModels = holderModelsData.metricHistoryHolderModels

                // Log the metrics at view load time
                val metrics = metricHistoryHolderModels.mapNotNull { (it as? MetricGroupHistoryV2HolderModel)?.metric }
                val thoughtLogs = metricHistoryHolderModels.mapNotNull { (it as? MetricGroupHistoryV2HolderModel)?.thoughtLog }

                metricHistoryHolderModels.forEach { holderModel ->
                    if (holderModel is MetricGroupHistoryV2HolderModel) {
                        // Every listener captures this context and opens its target from it when
                        // the row is tapped.
                        val ctx = binding.root.context
                        // A thought log takes precedence over a metric, and V2 holders with
                        // neither are given no click listener.
                        if (holderModel.thoughtLog != null) {
                            holderModel.clickListener = {
                                behaviorHomeTracker.trackThoughtLogHistoryClicked(
                                    holderModelsData.behaviorMetricGroup,
                                    holderModel.thoughtLog,
                                    screenTrackingId()
                                )
                                val target = LinkTarget.ThoughtLogTracker(thoughtLogUrn = holderModel.thoughtLog?.urn)
                                startActivityForResult(target.generateIntent(ctx, this), REQUEST_CODE_THOUGHT_LOG)
                            }
                        } else {
                            // Metric rows get a listener only when a metric is present; the tap
                            // tracks a copy of the metric points, or an empty list if they are
                            // null.
                            val metric = holderModel.metric
                            metric?.let {
                                holderModel.clickListener = {
                                    val metricPoints = holderModel.metricPoints
                                    val metricHistory = metricPoints?.let { ArrayList(it) } ?: emptyList()
                                    behaviorHomeTracker.trackMetricHistoryClicked(
                                        holderModelsData.behaviorMetricGroup,
                                        it,
                                        metricHistory,
                                        screenTrackingId()
                                    )
                                    val metricKey = it.key
                                    val date = metricPoints?.getOrNull(0)?.date
                                    val target = LinkTarget.MetricHistory(metricKey, date, true)
                                    startActivity(target.generateIntent(ctx, this))
                                }
                            }
                        }
                    }
                }

                behaviorHomeTracker.trackHistoryListLoaded(screenTrackingId(), holderModelsData.behaviorMetricGroup, metrics, thoughtLogs)

                metricHistoryRecyclerAdapter.updateHolderModels(holderModelsData.metricHistoryHolderModels)
            },
            empty = {
                binding.metricHistoryProgressBar.visibility = View.VISIBLE
            },
            failure = { err ->
                binding.metricHistoryProgressBar.visibility = View.GONE
                Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
                logError(err)
            }
        )
    }
    // endregion

    // region Base Class Methods
    override val screen: String
        get() = "behavior_home_overview"

    /**
     * This feature value and the screen value above are the names the base class uses to identify
     * this screen.
     */
    override val feature: String
        get() = "behavior_home"
    // endregion
}
