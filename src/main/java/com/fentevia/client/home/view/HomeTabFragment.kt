package com.fentevia.client.home.view

import android.app.Activity
import androidx.activity.result.ActivityResult
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity
import com.fentevia.client.customertasks.model.CustomerTaskState
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.customertasks.view.ActionDataItem
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.eventtracking.contexts.MetricContextV1
import com.fentevia.client.eventtracking.factories.BehaviorHomeContextsFactory
import com.fentevia.client.eventtracking.factories.MetricContextsFactory
import com.fentevia.client.eventtracking.trackClickWithDetails
import com.fentevia.client.extensions.addTo
import com.fentevia.client.extensions.getSerializedExtra
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitSummary
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalHabitLog
import com.fentevia.client.habit.view.AddHabitContainerActivity
import com.fentevia.client.habit.view.HabitDetailsContainerActivity
import com.fentevia.client.home.model.ActionContext
import com.fentevia.client.home.model.ActionDeepLink
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ActionRecommendationContext
import com.fentevia.client.home.model.Appointment
import com.fentevia.client.home.model.HomeTabViewModel
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.client.model.BehaviorMetricGroup
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.model.User
import com.fentevia.client.model.type.MealType
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.programs.model.ProgramUnitInstance
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.IntentUtil
import com.fentevia.client.util.VidaSnackbar
import com.fentevia.client.util.logError
import com.fentevia.client.util.logInfo
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.TrackableScreenImp
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaDialog
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.DialogScheduleAppointmentBinding
import com.fentevia.healthcoach.databinding.FragmentHomeBinding
import com.fentevia.healthcoach.databinding.ScheduleAppointmentCoachRowBinding
import com.fentevia.healthcoach.databinding.SnackbarHomeTabBinding
import com.fentevia.healthcoach.messaging.HomeTabDelegate
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.MessagingActivity.MessagingAction
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * True only for RESULT_OK; the result's data Intent may still be null, so callers check it
 * separately.
 */
fun ActivityResult.isOk(): Boolean {
    return this.resultCode == Activity.RESULT_OK
}

class HomeTabFragment : BaseMessagingFragment<FragmentHomeBinding>(
    FragmentHomeBinding::inflate,
    false
) {

    private lateinit var actionsState: ActionsState
    /**
     * Launcher for the recommendation router opened by a START carousel click; it is registered in
     * onCreate because activity-result registration has to happen before the fragment is started.
     */
    private lateinit var actionRouterActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * The injected fields are filled by Injector in onAttach; reading any of them earlier throws
     * because they are lateinit.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var performanceTracker: PagePerformanceTracker

    @Inject
    lateinit var scheduleConsultationTracker: ScheduleConsultationTracker

    @Inject
    lateinit var viewModel: HomeTabViewModel

    @Inject
    lateinit var twilioManager: TwilioManager

    @Inject
    lateinit var habitTracker: HabitTracker

    /**
     * Assigned in onCreateView. carouselAdapter re-casts carousel.adapter on every read, so it
     * only works after onCreateView has set the HomeCarouselPageAdapter.
     */
    private lateinit var carousel: ViewPager2
    private val carouselAdapter: HomeCarouselPageAdapter
        get() = carousel.adapter as HomeCarouselPageAdapter

    /**
     * One adapter per list section, each attached to its RecyclerView in onCreateView; later data
     * only replaces holder models through updateHolderModels or ItemWindow.fill.
     */
    private lateinit var appointmentsRecyclerAdapter: DynamicRecyclerAdapter
    private lateinit var habitsRecyclerAdapter: DynamicRecyclerAdapter
    private lateinit var todosRecyclerAdapter: DynamicRecyclerAdapter
    private lateinit var trackersRecyclerAdapter: DynamicRecyclerAdapter

    /**
     * The one live subscription to viewModel.recommendationsResult. It is disposed when the tab is
     * hidden, in onStop, and when a shown recommendation turns complete, so that incoming lists do
     * not overwrite the completion animation; subscribeToActionRecommendations replaces it.
     */
    private var actionRecommendationDisposable: Disposable? = null

    /*
     * Stateful view references by section.
     */
    internal lateinit var featured: HomeSection
    /**
     * Sections are internal so the handler classes in this package can flip their states; habits
     * stays private.
     */
    internal lateinit var todos: HomeSection
    internal lateinit var appointments: HomeSection
    private lateinit var habits: HomeSection
    internal lateinit var trackers: HomeSection

    /*
     * Todo items currently shown and the subscription feeding them
     */
    private var todoDisposable: Disposable? = null
    /**
     * Starts as an empty window and is replaced on every onTodos call with one built from the new
     * items.
     */
    private var todoItemWindow: ItemWindow = ItemWindow(
        filter = ItemWindow.KeepNotComplete,
        windowSize = TODO_ITEM_DISPLAY_LIMIT
    )
    private fun subscribeTodos() {
        todoDisposable?.dispose()
        todoDisposable = viewModel.todos
            .observeOnMainThread()
            .subscribeBy(
                onNext = { todosResult ->
                    todosResult.bind(::onTodos, { todos.isLoadingState = true }, ::onTodosError)
                },
                onError = { error ->
                    onTodosError(error)
                }
            )
    }

    /*
     * Tracker items currently shown
     */
    private lateinit var trackItemWindow: ItemWindow

    /**
     * Created on first use with requireContext, which throws if the fragment is detached; as an
     * inner class, the dialog reads viewModel and actionsState afresh on each show.
     */
    private val scheduleAppointmentDialog: ScheduleAppointmentDialog by lazy {
        ScheduleAppointmentDialog(requireContext())
    }

    override val screen: String = "home_tab"
    override val feature: String = "home"

    override fun onAttach(context: Context) {
        Injector.getHomeTabComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the page-render timing as an APPEAR load keyed by this screen's tracking id.
        performanceTracker.trackPageRenderStart(
            screenTrackingId(),
            PagePerformanceTracker.PageLoadType.APPEAR,
            null
        )
        // Handles the result of a consultation scheduled through ActionsState. On RESULT_OK, the
        // first carousel recommendation of type SCHEDULE_CONSULT takes the
        // ActionRecommendationStatus returned under ACTION_RESULT_KEY. If the carousel has no such
        // recommendation, or the result has no status extra, nothing changes.
        val scheduleCallActionRouterActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.isOk()) {
                    carouselAdapter.actionRecommendations.find {
                        it.type == "SCHEDULE_CONSULT"
                    }?.let { recommendation ->
                        result.data
                            ?.getSerializedExtra(
                                "ACTION_RESULT_KEY",
                                ActionRecommendationStatus::class.java
                            )?.let {
                                viewModel.updateRecommendationStatus(recommendation, it)
                            }
                    }
                }
            }
        // Each extra is handled on its own. A status update needs both the recommendation and the
        // status, a non-blank team URN opens that team, and ACTION_NAVIGATE_JOURNEY opens the
        // journey. For example, a result holding only the journey flag skips the status update but
        // still navigates. Non-OK results are ignored.
        actionRouterActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { data ->
                    val recommendation = data.getSerializedExtra(
                        "ACTION_RECOMMENDATION_KEY",
                        ActionRecommendation::class.java
                    )
                    val status = data.getSerializedExtra(
                        "ACTION_RESULT_KEY",
                        ActionRecommendationStatus::class.java
                    )
                    val teamUrn = data.getStringExtra("ACTION_TEAM_URN_KEY")
                    val navigateToJourney = data.getBooleanExtra("ACTION_NAVIGATE_JOURNEY", false)
                    if (recommendation != null && status != null) {
                        viewModel.updateRecommendationStatus(recommendation, status)
                    }
                    if (!teamUrn.isNullOrBlank()) {
                        messagingActivityOrNull?.showTeamFromUrn(teamUrn)
                    }
                    if (navigateToJourney) {
                        messagingActivityOrNull?.performMessagingAction(MessagingAction.ACTION_JOURNEY)
                    }
                }
            }
        // ActionsState registers its own result launchers in its constructor, so it has to be
        // built here, during onCreate, like the two launchers above.
        actionsState = ActionsState(
            this,
            scheduleConsultationTracker,
            eventTracker,
            imageLoader,
            ::onError,
            viewModel,
            twilioManager,
            scheduleCallActionRouterActivityLauncher = scheduleCallActionRouterActivityLauncher
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        // Clearing first leaves only menu_settings in the menu, whatever was added before.
        menu.clear()
        menuInflater.inflate(R.menu.menu_settings, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If context is null, the whole setup block below is skipped, while viewModel.subscribe
        // and the swipe listener still run.
        super.onCreateView(inflater, container, savedInstanceState)
        context?.apply {
            // Defaults are initialised from the context before any section is created.
            viewModel.initDefaults(this)
            val forwardEdgeSpacing =
                resources.getDimensionPixelSize(R.dimen.vida_s)
            val backwardEdgeSpacing =
                resources.getDimensionPixelSize(R.dimen.vida_xs)

            carousel = binding.featuredSectionCarousel.apply {
                // Two off-screen pages on each side stay laid out, so neighbouring cards are
                // already drawn when they peek in.
                offscreenPageLimit = 2
                // shift each page by the combined spacing so neighbouring cards overlap
                val transformationMargin = backwardEdgeSpacing + forwardEdgeSpacing
                // Worked example: if forwardEdgeSpacing were 16px and backwardEdgeSpacing 8px, the
                // margin is 24px. The page at position 1 moves left by 24px, the one at -1 moves
                // right by 24px, and the selected page at 0 stays put.
                setPageTransformer { page, position ->
                    page.translationX = -transformationMargin * position
                }
                // Adds forwardEdgeSpacing on both sides of every page, which the transformer above
                // then pulls back so the neighbours show.
                addItemDecoration(HorizontalMarginItemDecoration(forwardEdgeSpacing))
                // emit carousel selection changes as observable updates
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // getOrNull ignores positions past the current list, for example during an
                        // adapter update. A valid page feeds onSelectedRecommendation, which
                        // drives the accessibility announcement subscribed in onStart.
                        carouselAdapter.actionRecommendations.getOrNull(position)?.let {
                            viewModel.onSelectedRecommendation(it)
                        }
                    }
                })
                // setup the adapter
                adapter = HomeCarouselPageAdapter(this@HomeTabFragment)
            }

            // Establish the section views and metadata with feature specifics

            featured = HomeSection(
                titleBinding = binding.featuredSectionTitle,
                customLoadingView = binding.featuredSectionLoading.root,
                customEmptyView = binding.featuredSectionEmpty.root,
                errorBinding = binding.featuredSectionError,
                contentView = carousel,
                context = this,
                title = getText(R.string.home_section_featured_title)
            )

            todos = HomeSection(
                titleBinding = binding.todosSectionTitle,
                progressBarBinding = binding.todosSectionProgressBar,
                loadingBinding = binding.todosSectionLoading,
                emptyBinding = binding.todosSectionEmpty,
                errorBinding = binding.todosSectionError,
                contentView = binding.todosSectionContent,
                context = this,
                title = getText(R.string.home_section_todoList_title),
                more = getText(R.string.home_section_todoList_more),
                onMore = { launchAllTodos() },
                empty = getText(R.string.home_section_todoList_empty),
                emptyCreate = getText(R.string.home_section_todoList_create),
                onCreate = { launchExploreMore() }
            )

            // There is no onCreate callback here: the empty-state button's listener is set for
            // each update in updateScheduleAppointmentView.
            appointments = HomeSection(
                titleBinding = binding.appointmentsSectionTitle,
                loadingBinding = binding.appointmentsSectionLoading,
                emptyBinding = binding.appointmentsSectionEmpty,
                errorBinding = binding.appointmentsSectionError,
                contentView = binding.appointmentsSectionContent,
                context = this,
                title = getText(R.string.home_section_appointments_title),
                empty = getText(R.string.home_create_appointment_label),
                emptyCreate = getText(R.string.home_schedule_button)
            )

            // There is no empty text here: updateCreateHabitView sets it, along with the create
            // button listener, each time the habit list is empty.
            habits = HomeSection(
                titleBinding = binding.habitsSectionTitle,
                progressBarBinding = binding.habitsSectionProgressBar,
                loadingBinding = binding.habitsSectionLoading,
                emptyBinding = binding.habitsSectionEmpty,
                errorBinding = binding.habitsSectionError,
                contentView = binding.habitsSectionContent,
                context = this,
                title = getText(R.string.home_section_habits_title),
                more = getText(R.string.home_section_habits_more),
                onMore = { launchAllHabits() },
                emptyCreate = getText(R.string.home_create_habit_button)
            )

            // Both "more" and the empty-state button end at ACTION_GOALS; only their tracked
            // button names differ.
            trackers = HomeSection(
                titleBinding = binding.trackersSectionTitle,
                loadingBinding = binding.trackersSectionLoading,
                emptyBinding = binding.trackersSectionEmpty,
                errorBinding = binding.trackersSectionError,
                contentView = binding.trackersSectionContent,
                context = this,
                title = getText(R.string.home_section_trackers_title),
                more = getText(R.string.home_section_trackers_more),
                onMore = { launchEditGoals() },
                empty = getText(R.string.home_section_trackers_empty),
                emptyCreate = getText(R.string.home_section_trackers_create),
                onCreate = { launchAddGoal() }
            )

            // Establish recycler adapters for the components that dynamically display sub-elements

            todosRecyclerAdapter =
                DynamicRecyclerAdapter(
                    eventTracker = eventTracker
                ).also {
                    // Adapters are attached at once, so the RecyclerViews exist with empty content
                    // until the first emissions arrive.
                    binding.todosSectionContent.adapter = it
                }

            appointmentsRecyclerAdapter =
                DynamicRecyclerAdapter(
                    eventTracker = eventTracker
                ).also {
                    binding.appointmentsSectionContent.adapter = it
                }

            habitsRecyclerAdapter =
                DynamicRecyclerAdapter(
                    eventTracker = eventTracker
                ).also {
                    binding.habitsSectionContent.adapter = it
                }

            trackersRecyclerAdapter =
                DynamicRecyclerAdapter(
                    eventTracker = eventTracker
                ).also {
                    binding.trackersSectionContent.adapter = it
                }

            // Starts with the scroller visible and the full-screen error hidden; onError is the
            // only other writer of this state.
            viewState = ViewState.NORMAL
        }
        // Paired with viewModel.dispose in onDestroyView, so each created view gets one
        // subscribe/dispose cycle.
        viewModel.subscribe()
        // A pull retries all five sections. The spinner is cleared by stopRefreshing as soon as
        // appointments, habits, trackers or recommendations report a result through onHasResult,
        // or by the refreshingCustomerTasks stream.
        binding.swipeRefresh.setOnRefreshListener { handleSwipeRefresh() }
        return binding.root
    }

    override fun onDestroyView() {
        // The view model is disposed before super tears down the view.
        viewModel.dispose()
        super.onDestroyView()
    }
    /**
     * Becoming visible resubscribes recommendations and refreshes data. Hiding only drops the
     * recommendation subscription, so the other onStart subscriptions keep delivering to the
     * hidden view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            subscribeToActionRecommendations()
            refreshData()
        } else {
            actionRecommendationDisposable?.dispose()
        }
    }

    /**
     * Settings is tracked, then handed to the messaging activity; without that activity the item
     * reports false. All other items go to the base class.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_settings -> {
                eventTracker.trackClickWithDetails(
                    KEY_SETTINGS_BUTTON,
                    "settings.settings",
                    screenTrackingId().parentId
                )
                messagingActivityOrNull?.performMessagingAction(MessagingAction.ACTION_SETTINGS) ?: false
            }
            else -> super.onMenuItemSelected(menuItem)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden tabs skip this refresh; onHiddenChanged refreshes them when they are shown.
        if (!isHidden) {
            refreshData()
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.refreshingCustomerTasks
            .observeChangesOnMainThread()
            .subscribeBy(
                onError = ::onRefreshCustomerTasksError,
                onNext = { binding.swipeRefresh.isRefreshing = it }
            ).addTo(onStartDisposables)

        // After the completion animation, three things happen. The adapter marks the finished urn
        // using the cached recommendations, and the carousel re-runs its page transform on a later
        // handler pass. Recommendations are then resubscribed, since updateRecommendationsCarousel
        // disposed that subscription when it detected the completion.
        viewModel.animationFinishedNotification
            .observeChangesOnMainThread()
            .subscribeBy(
                onError = ::onError,
                onNext = { urn ->
                    carouselAdapter.updateCompletedActionRec(
                        urn,
                        viewModel.cachedRecommendations()
                    )
                    runOnHandler {
                        binding.featuredSectionCarousel.requestTransform()
                    }.addTo(onStartDisposables)
                    subscribeToActionRecommendations()
                }
            ).addTo(onStartDisposables)

        // Does nothing while hidden; onHiddenChanged subscribes once the tab is shown.
        subscribeToActionRecommendations()

        // Consecutive selections of the same urn are dropped, so the reselection that
        // updateRecommendationsCarousel makes after each list update announces a recommendation
        // only once.
        viewModel.recommendationSelected
            .distinctUntilChanged(ActionRecommendation::urn)
            .observeOnMainThread()
            .subscribeBy(
                onError = ::onError,
                onNext = { actionRecommendation ->
                    announceRecommendation(actionRecommendation)
                }
            ).addTo(onStartDisposables)

        // Every carousel button press arrives here as a click type plus the page's recommendation.
        viewModel.carouselPageClick
            .observeOnMainThread()
            .subscribeBy(
                onError = ::onError,
                onNext = {
                    processCarouselPageClick(it.clickType, it.recommendation)
                }
            ).addTo(onStartDisposables)

        subscribeTodos()

        // toBeScheduled is read from the view model at each emission, not captured together with
        // the result.
        viewModel.fetchAppointments()
            .observeOnMainThread()
            .subscribeBy(
                onError = ::onError,
                onNext = { result ->
                    result.onHasResult { stopRefreshing() }
                        .bind(
                            { updateAppointments(it, viewModel.toBeScheduled) },
                            { appointments.isLoadingState = true },
                            ::onAppointmentsError
                        )
                }
            ).addTo(onStartDisposables)

        // While a user-started progress update is running, the list is not rebuilt, so the row's
        // completion animation is not replaced; the spinner is still stopped.
        viewModel.habits
            .observeChangesOnMainThread()
            .subscribeBy(
                onError = ::onError,
                onNext = {
                    it.onHasResult { stopRefreshing() }
                    if (!habitProgressCircleClicked) {
                        updateHabitSummaries(it)
                    }
                }
            ).addTo(onStartDisposables)

        // Trackers follow the same Result pattern as appointments and are rendered by onTrackers.
        viewModel.trackers
            .observeOnMainThread()
            .subscribeBy(
                onError = ::onError,
                onNext = { trackersResult ->
                    trackersResult.onHasResult { stopRefreshing() }
                        .bind(
                            ::onTrackers,
                            { trackers.isLoadingState = true },
                            ::onTrackersError
                        )
                }
            ).addTo(onStartDisposables)
    }

    override fun onStop() {
        // The flag is cleared so that habit lists render again after the next onStart, even if an
        // update is still pending.
        todoDisposable?.dispose()
        actionRecommendationDisposable?.dispose()
        habitProgressCircleClicked = false
        super.onStop()
    }

//region UI entry points and callbacks
    private fun handleSwipeRefresh() {
        // Retries every section at once; each retry's outcome reaches the screen through the
        // subscriptions made in onStart.
        viewModel.retryFetchAppointments()
        viewModel.retryFetchHabits()
        viewModel.retryFetchRecommendations()
        viewModel.retryRefreshTodos()
        viewModel.retryRefreshTrackers()
    }

    /**
     * Returns an empty string when detached; otherwise the view model builds the title from the
     * context.
     */
    override val toolbarTitle: String
        get() = context?.let(viewModel::makeToolbarTitle).orEmpty()

    /**
     * Trigger an update of the section data.
     */
    private fun refreshData() {
        // Runs from onResume and onHiddenChanged, and only while the tab is visible.
        viewModel.refreshDate()
        viewModel.refetchData(false)
    }

    internal fun onRefreshCustomerTasksError(error: Throwable) {
        logError(error)
    }

    internal fun stopRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Replaces any existing recommendation subscription, but only while visible; when hidden it
     * changes nothing. Each Result first stops the spinner. A list then goes to
     * updateRecommendationsCarousel, loading shows the featured placeholder, and a failure shows
     * the featured error; stream errors are only logged.
     */
    private fun subscribeToActionRecommendations() {
        // don't subscribe while hidden
        if (!isHidden) {
            actionRecommendationDisposable?.dispose()
            viewModel.recommendationsResult
                .observeChangesOnMainThread()
                .subscribeBy(
                    onNext = { recommendationsResult ->
                        recommendationsResult.onHasResult { stopRefreshing() }
                            .bind(
                                ::updateRecommendationsCarousel,
                                { featured.isLoadingState = true },
                                ::onFeaturedError
                            )
                    },
                    onError = { logError(it) }
                ).let { actionRecommendationDisposable = it }
        }
    }

    /**
     * Prefers the headline template's parent title and falls back to the classic template's; a
     * missing or blank title announces nothing.
     */
    private fun announceRecommendation(recommendation: ActionRecommendation) {
        (
            recommendation.uiData.headlineTextTemplate?.parentContentTitle
                ?: recommendation.uiData.classicTemplate?.parentContentTitle
            )?.takeIf {
            it.isNotBlank()
        }?.let {
            logInfo { "announceRecommendation: announcing recommendation \"$it\"" }
            carousel.announceForAccessibility(it)
        }
    }

    /**
     * Each branch tracks before it moves the carousel, so recommendationContexts describes the
     * page the user pressed on.
     */
    private fun processCarouselPageClick(
        clickType: HomeTabViewModel.ClickType,
        nullableRecommendation: ActionRecommendation?
    ) {
        when (clickType) {
            HomeTabViewModel.ClickType.BEFORE -> {
                trackClickEvent(
                    "action_recommendation.prev_button",
                    navigationDestinationId()
                )
                carousel.apply {
                    // Clamped at 0, so BEFORE on the first page stays there.
                    setCurrentItem((currentItem - 1).coerceAtLeast(0), true)
                }
            }
            HomeTabViewModel.ClickType.NEXT -> {
                trackClickEvent(
                    "action_recommendation.next_button",
                    navigationDestinationId()
                )
                carousel.apply {
                    // Moves forward by one page, with the index capped at the adapter's item
                    // count.
                    setCurrentItem(
                        (currentItem + 1).coerceAtMost(
                            adapter?.itemCount ?: 0
                        ),
                        true
                    )
                }
            }
            HomeTabViewModel.ClickType.START -> {
                // A null recommendation makes START a no-op.
                nullableRecommendation?.let { recommendation ->

                    if (recommendation.status == ActionRecommendationStatus.NOT_STARTED) {
                        // Only NOT_STARTED and IN_PROGRESS are tracked; any other status launches
                        // without a click event.
                        trackClickEvent("action_recommendation.start")
                    } else if (recommendation.status == ActionRecommendationStatus.IN_PROGRESS) {
                        trackClickEvent("action_recommendation.resume")
                    }

                    // The router's result comes back through actionRouterActivityLauncher.
                    actionRouterActivityLauncher.launch(
                        ActionHeroScreenRouterActivity.createIntent(
                            binding.root.context,
                            recommendation
                        )
                    )

                    // The status is set to IN_PROGRESS locally only when the classic deeplink is
                    // not INSTANT_ACTION and there is no headline template. A recommendation
                    // without a classic template has a null deeplink, which passes the first
                    // check.
                    val deeplink =
                        recommendation.uiData.classicTemplate?.actionDeepLink
                    if (deeplink != ActionDeepLink.INSTANT_ACTION) {
                        if (recommendation.uiData.headlineTextTemplate == null) {
                            viewModel.updateRecommendationStatus(
                                recommendation,
                                ActionRecommendationStatus.IN_PROGRESS
                            )
                        }
                    }
                }
            }
            HomeTabViewModel.ClickType.GO_BACK -> {
                trackClickEvent(
                    "action_recommendation.all_viewed_button",
                    "action_recommendation.recommendation.first"
                )
                carousel.apply {
                    // GO_BACK returns to the first page with a smooth scroll.
                    setCurrentItem(0, true)
                }
            }
            HomeTabViewModel.ClickType.TRACK_PROGRESS -> {
                trackClickEvent(
                    "action_recommendation.empty_button",
                    "vida2_client_journey"
                )
                messagingActivityOrNull?.performMessagingAction(MessagingAction.ACTION_PROGRESS)
            }
            HomeTabViewModel.ClickType.RETRY -> {
                trackClickEvent(
                    "action_recommendation.error_button",
                    "action_recommendation.loading"
                )
                // New data from this fetch arrives through the recommendations subscription, not
                // here.
                viewModel.fetchRecommendations(true)
            }
            HomeTabViewModel.ClickType.CELEBRATION_DONE -> {
                trackClickEvent(
                    "action_recommendation.celebration_button",
                    "action_recommendation.empty"
                )
                // Switches the featured section to its empty view once the celebration is
                // dismissed.
                featured.isEmptyState = true
            }
            // ROOT needs no handling here.
            HomeTabViewModel.ClickType.ROOT -> {}
        }
    }

    /**
     * Worked example with three pages: currentItem 2 gives 2 + 1 == 3, so the result is
     * all_viewed; currentItem 0 or 1 gives recommendation. An empty adapter counts as 0, and
     * currentItem 0 gives 1 != 0, so recommendation.
     */
    private fun navigationDestinationId(): String =
        if (carousel.currentItem + 1 == (carousel.adapter?.itemCount ?: 0)) {
            "action_recommendation.all_viewed"
        } else {
            "action_recommendation.recommendation"
        }

    /**
     * Tracking contexts for the recommendation shown in the carousel.
     */
    private fun recommendationContexts(): List<VidaContext> {
        // Positions are 1-based (currentItem + 1). If no recommendation sits at the current page,
        // as with an empty carousel, the list is empty. Otherwise it holds one ActionContext
        // followed by the recommendation's own contexts.
        val actionRecommendation: ActionRecommendation? =
            carouselAdapter.actionRecommendations.getOrNull(carousel.currentItem)
        return actionRecommendation?.let {
            listOf<VidaContext>(
                ActionContext(
                    it,
                    carousel.currentItem + 1
                )
            ) + ActionRecommendationContext.getActionRecommendationContexts(
                it,
                carousel.currentItem + 1
            )
        } ?: emptyList()
    }

    /**
     * Used by every button on this screen, not only the carousel, so each click carries the
     * current recommendation's contexts; parentId falls back to home.
     */
    private fun trackClickEvent(
        button: String,
        destination: String? = null,
        parentId: String? = null
    ) {
        eventTracker.trackClickWithDetails(
            button,
            destination,
            parentId ?: "home",
            contexts = recommendationContexts()
        )
    }

    /*
     * Set while a habit progress update started by the user is in flight;
     * habit list updates are not rendered meanwhile.
     */
    private var habitProgressCircleClicked: Boolean = false

    /**
     * Clears the progress flag before opening the add-habit screen, so habit updates render when
     * the user returns.
     */
    val onAddHabitAction: () -> Unit = {
        habitProgressCircleClicked = false
        binding.root.context.apply {
            startActivity(Intent(context, AddHabitContainerActivity::class.java))
        }
    }

    internal fun onHabitProgressClicked(
        habitSummary: HabitSummary,
        habitHolderModel: HabitHolderModel
    ) {
        // Set before the request so the habits stream stops rebuilding rows; doFinally clears it
        // on success, failure or disposal.
        habitProgressCircleClicked = true
        // Every branch yields a log for today with count 1. An existing zero-count entry becomes 0
        // + 1. An existing entry with a count and a missing entry both become a new log with count
        // 1 for habitSummary.habit.
        val habitLog = habitSummary.habitLogs.find {
            it.date == viewModel.cachedToday
        }?.let {
            if (it.count == 0) {
                LocalHabitLog(habit = it.habit, date = it.date, count = it.count + 1)
            } else {
                LocalHabitLog(habit = habitSummary.habit, date = viewModel.cachedToday, count = 1)
            }
        } ?: LocalHabitLog(habit = habitSummary.habit, date = viewModel.cachedToday, count = 1)

        // Runs on the io scheduler and reports on the main thread. A successful Result plays the
        // progress and row animation, loading is ignored, a failed Result is logged, and a stream
        // error shows a toast. The subscription is tied to onCreateViewDisposables, so it outlives
        // onStop.
        viewModel.updateHabitLog(habitLog)
            .subscribeOn(Schedulers.io())
            .observeOnMainThread()
            .doFinally {
                habitProgressCircleClicked = false
            }
            .subscribeBy(
                onNext = { result ->
                    result.bind(
                        { onUpdateHabitLogSuccess(habitSummary, habitHolderModel) },
                        {},
                        { logError(it) }
                    )
                },
                onError = { Toast.makeText(context, R.string.unable_to_edit_data_points, Toast.LENGTH_SHORT).show() }
            ).addTo(onCreateViewDisposables)
        // Tracked right away, whatever the outcome of the update.
        habitTracker.trackCompleteButton(
            TrackingID("habits", "home_tab", TrackingID.TrackingAction.RENDER),
            HabitContext(habitSummary.habit)
        )
    }

    /**
     * index comes from the caller; updateHabitSummaries passes list position + 1, so the first row
     * reports 1.
     */
    internal fun onHabitClicked(habitSummary: HabitSummary, index: Int) {
        habitTracker.trackViewHabitDetailsClick(
            TrackingID("habits", "home_tab", TrackingID.TrackingAction.RENDER),
            HabitContext(habitSummary.habit),
            index
        )
        startActivity(
            HabitDetailsContainerActivity.newInstance(
                context,
                LinkTarget.HabitDetails(habitSummary.habit.urn)
            )
        )
    }

    private fun launchAllTodos() {
        trackClickEvent(
            "see_all",
            parentId = "to_do.home_tab"
        )
        messagingActivityOrNull?.apply { showFragment(HomeAllTodosFragment.newInstance()) }
    }

    private fun launchExploreMore() {
        trackClickEvent(
            "explore_more",
            parentId = "to_do.home_tab"
        )
        messagingActivityOrNull?.performMessagingAction(MessagingAction.ACTION_EXPLORE)
    }
    private fun launchAllHabits() {
        trackClickEvent("see_all", parentId = "habits.home_tab")
        messagingActivityOrNull?.performMessagingAction(MessagingAction.ACTION_MY_HABITS)
    }

    private fun launchEditGoals() {
        trackClickEvent("edit_goal", parentId = "trackers.home_tab")
        messagingActivityOrNull?.performMessagingAction(MessagingAction.ACTION_GOALS)
    }

    private fun launchAddGoal() {
        trackClickEvent("add_goal", parentId = "trackers.home_tab")
        messagingActivityOrNull?.performMessagingAction(MessagingAction.ACTION_GOALS)
    }

    /**
     * Any stream subscribed with this handler that fails replaces the whole scroller with the home
     * error view. Only onCreateView sets NORMAL again.
     */
    internal fun onError(error: Throwable) {
        logError(error)
        viewState = ViewState.ERROR
    }

    /**
     * The getter is derived from the error view's visibility, so it reports only ERROR or NORMAL.
     * Setting EMPTY hides both the error view and the scroller.
     */
    private var viewState: ViewState
        get() = when {
            binding.homeError.root.isVisible -> ViewState.ERROR
            else -> ViewState.NORMAL
        }
        set(value) {
            binding.apply {
                homeError.root.isVisible = value == ViewState.ERROR
                homeScroller.isVisible = value == ViewState.NORMAL
            }
        }

    // Featured
    internal fun onFeaturedError(error: Throwable) {
        logError(error)
        // The retry button re-requests recommendations, and the outcome arrives through the
        // recommendations subscription.
        featured.showError { viewModel.retryFetchRecommendations() }
    }

    // Todos
    internal fun onTodos(todoItems: List<ActionDataItem>) {
        // An empty list shows the empty view. Otherwise every item gets actionsState, and the
        // progress bar shows completed items out of all items (for example 2 of 5). The list is
        // then laid out directly or, when a shown item has just become complete, with that item
        // held on screen for a moment.
        when {
            todoItems.isEmpty() ->
                todos.isEmptyState = true
            else -> {
                todos.isSuccessState = true
                todoItems.forEach {
                    it.attachActionsState(actionsState)
                }
                todos.progressMax = todoItems.size
                todos.progress = todoItems.filter { it.isComplete() }.size

                // Plays the all-done snackbar once per completion. An incomplete list resets the
                // flag, and a complete list plays only while the flag is unset, so repeated
                // emissions of a fully complete list do not replay it.
                if (todos.progress != todos.progressMax) {
                    viewModel.updateTodoCompleteAnimationState(false)
                } else if (!viewModel.todoCompleteAnimationState) {
                    viewModel.updateTodoCompleteAnimationState(true)
                    playTodoCompletionAnimation()
                }

                val newCompleted = todoItems.filter { it.isComplete() }
                // Holds the items the adapter currently displays, whatever their completion state.
                val knownNonCompleted = todosRecyclerAdapter.holderModelList.mapNotNull { (it as? ActionDataItemHolderModel)?.actionDataItem }
                // Displayed items that were open and are complete in the new list.
                val knownNowCompleted = knownNonCompleted.filter { item ->
                    !item.isComplete() && newCompleted.any { it.uniqueId == item.uniqueId }
                }
                if (knownNowCompleted.isEmpty()) {
                    // no shown item became complete: show the new items as they are
                    todoItemWindow = ItemWindow(
                        items = todoItems,
                        windowSize = TODO_ITEM_DISPLAY_LIMIT,
                        filter = ItemWindow.KeepNotComplete
                    ).also { it.fill(todosRecyclerAdapter) }
                } else {
                    todoDisposable?.dispose()
                    val allUpdates = knownNonCompleted.map {
                        newCompleted.find { completed -> completed.uniqueId == it.uniqueId } ?: it
                    }
                    // keep the items that just became complete visible until the next update
                    val keepNewlyComplete: (ActionDataItem) -> Boolean = { item ->
                        !item.isComplete() || knownNowCompleted.any { it.uniqueId == item.uniqueId }
                    }
                    todoItemWindow = ItemWindow(
                        items = allUpdates,
                        windowSize = TODO_ITEM_DISPLAY_LIMIT,
                        filter = keepNewlyComplete
                    ).also { it.fill(todosRecyclerAdapter) }
                    // Resubscribes after COMPLETED_STATE_VISIBLE_DURATION_SECS; the pending call
                    // is tied to onStartDisposables.
                    runOnHandler(COMPLETED_STATE_VISIBLE_DURATION_SECS) {
                        subscribeTodos()
                    }.addTo(onStartDisposables)
                }
            }
        }
    }

    private fun playTodoCompletionAnimation() {
        // requireActivity throws if the fragment is no longer attached.
        val activity = requireActivity()
        VidaSnackbar(activity).configureSnackBar {
            // Indefinite, so the snackbar stays until dismissed; in this setup only a tap on the
            // image dismisses it.
            duration = Snackbar.LENGTH_INDEFINITE
            gravity = Gravity.BOTTOM
            setCustomView(R.layout.snackbar_home_tab) { customView ->
                SnackbarHomeTabBinding.bind(customView).apply {
                    snackBarText.text = getString(R.string.home_section_todoList_done)
                    snackBarImage.setOnClickListener { dismiss() }
                }
            }
        }.show()
    }
    internal fun onTodosError(error: Throwable) {
        logError(error)
        todos.showError { viewModel.retryRefreshTodos() }
    }

    // Appointments
    internal fun onAppointmentsError(error: Throwable) {
        logError(error)
        // The title and divider are forced visible because an earlier empty result may have hidden
        // them; the schedule-new button is hidden.
        binding.buttonScheduleNewAppointment.visibility = View.GONE
        binding.appointmentsSectionTitle.root.visibility = View.VISIBLE
        binding.appointmentsSectionDivider.visibility = View.VISIBLE
        appointments.showError { viewModel.retryFetchAppointments() }
    }

    /**
     * The parameter shadows the appointments section field, so the section is reached here as
     * this.appointments. If both lists are empty, the entire section is hidden, including its
     * empty view and schedule button.
     */
    internal fun updateAppointments(appointments: List<Appointment>, toBeScheduled: List<Appointment>) {
        if (appointments.isEmpty() && toBeScheduled.isEmpty()) {
            this.appointments.isEmptyState = true
            binding.appointmentsSectionEmpty.root.visibility = View.GONE
            binding.buttonScheduleNewAppointment.visibility = View.GONE
            binding.appointmentsSectionTitle.root.visibility = View.GONE
            binding.appointmentsSectionDivider.visibility = View.GONE
        } else {
            binding.appointmentsSectionTitle.root.visibility = View.VISIBLE
            binding.appointmentsSectionDivider.visibility = View.VISIBLE
            // Only a non-empty booked list updates the adapter; otherwise the adapter is left
            // untouched, and updateScheduleAppointmentView decides the empty state.
            if (appointments.isNotEmpty()) {
                this.appointments.isSuccessState = true
                updateAppointmentsList(appointments)
            }
            updateScheduleAppointmentView(appointments.isEmpty(), toBeScheduled)
        }
    }

    /**
     * Appointments without a scheduled call uuid are skipped. The join-room and check-in flags are
     * read once per update, so a change takes effect with the next list.
     */
    private fun updateAppointmentsList(appointments: List<Appointment>) {
        val appointmentsHolders = ArrayList<AppointmentHolderModel>()
        for (appointment in appointments) {
            val holder = appointment.scheduledCall?.uuid?.let { uuid ->
                AppointmentHolderModel(
                    appointment,
                    { clickedAppointment ->
                        actionsState.showConsultationFragment(
                            clickedAppointment.scheduledCall,
                            clickedAppointment.coach,
                            clickedAppointment.scheduledCall?.callType
                        )
                    },
                    twilioManager.isJoinRoomEnabled(),
                    JoinRoomClickHandler(uuid, this),
                    viewModel.isPreconsultCheckInEnabled(),
                    PreconsultCheckInHandler(uuid, this),
                    twilioManager.twilioTracker
                )
            }

            if (holder != null) {
                appointmentsHolders.add(holder)
            }
        }
        appointmentsRecyclerAdapter.updateHolderModels(appointmentsHolders)
    }

    /**
     * With exactly one appointment to schedule and exactly one coach, both buttons open that
     * consultation directly, without tracking. Any other combination makes both buttons open the
     * coach dialog and track schedule or schedule_additional. The listeners are replaced on every
     * call.
     */
    private fun updateScheduleAppointmentView(isAppointmentsEmpty: Boolean, toBeScheduled: List<Appointment>) {
        if (toBeScheduled.isNotEmpty()) {
            when (toBeScheduled.size) {
                1 -> when (viewModel.coachList.size) {
                    1 -> {
                        binding.appointmentsSectionEmpty.homeSectionEmptyCreate.setOnClickListener {
                            toBeScheduled[0].let {
                                actionsState.showConsultationFragment(
                                    null,
                                    it.coach,
                                    it.callToScheduleType!!
                                )
                            }
                        }
                        binding.buttonScheduleNewAppointment.setOnClickListener {
                            toBeScheduled[0].let {
                                actionsState.showConsultationFragment(
                                    null,
                                    it.coach,
                                    it.callToScheduleType!!
                                )
                            }
                        }
                    }
                    else -> {
                        binding.appointmentsSectionEmpty.homeSectionEmptyCreate.setOnClickListener {
                            trackClickEvent("schedule", parentId = "appointments.home_tab")
                            scheduleAppointmentDialog.show()
                        }
                        binding.buttonScheduleNewAppointment.setOnClickListener {
                            trackClickEvent("schedule_additional", parentId = "appointments.home_tab")
                            scheduleAppointmentDialog.show()
                        }
                    }
                }

                else -> {
                    binding.appointmentsSectionEmpty.homeSectionEmptyCreate.setOnClickListener {
                        trackClickEvent("schedule", parentId = "appointments.home_tab")
                        scheduleAppointmentDialog.show()
                    }
                    binding.buttonScheduleNewAppointment.setOnClickListener {
                        trackClickEvent("schedule_additional", parentId = "appointments.home_tab")
                        scheduleAppointmentDialog.show()
                    }
                }
            }
            // With nothing booked, the section's empty view carries the create button and the
            // extra button is hidden. With bookings, the extra button appears below the list. With
            // nothing to schedule, it is hidden either way.
            if (isAppointmentsEmpty) {
                appointments.isEmptyState = true
                binding.buttonScheduleNewAppointment.visibility = View.GONE
            } else {
                appointments.isEmptyState = false
                binding.buttonScheduleNewAppointment.visibility = View.VISIBLE
            }
        } else {
            appointments.isEmptyState = false
            binding.buttonScheduleNewAppointment.visibility = View.GONE
        }
    }

    // Habits
    internal fun onHabitsError(error: Throwable) {
        logError(error)
        // The retry button refetches habits, and results arrive through the habits subscription.
        habits.showError { viewModel.retryFetchHabits() }
    }

    /**
     * Called by a row once its completion animation ends; when the last row is gone, the empty
     * view shows the "habits for today" label.
     */
    internal fun onHabitAnimationFinished(habitHolderModel: HabitHolderModel) {
        habitsRecyclerAdapter.removeHolderModelWithNotify(habitHolderModel)
        if (habitsRecyclerAdapter.holderModelList.size == 0) updateCreateHabitView(true)
    }

    /**
     * Worked example: with progressMax 4, progress 3 becomes 4, so the thumbs-up animation plays.
     * The row then animates and later removes itself via onHabitAnimationFinished.
     */
    internal fun onUpdateHabitLogSuccess(habitSummary: HabitSummary, habitHolderModel: HabitHolderModel) {
        habits.progress += 1
        val numHabitsFinished = habits.progress
        val numHabitsForToday = habits.progressMax
        if (numHabitsFinished == numHabitsForToday) {
            binding.habitsSectionProgressBar.homeSectionProgressThumbsUpAnimation.playAnimation()
        }
        habitHolderModel.playHabitCompleteAnimation(habitSummary)
    }

    /**
     * A completion is detected when the shown recommendation appears in the new list as COMPLETE
     * with a status different from the shown copy. The shown one is the current page, or the last
     * one when the index is out of range. Example: R1 is shown IN_PROGRESS and the new list has R1
     * COMPLETE, so the subscription is dropped, the animation is triggered, and
     * animationFinishedNotification later resubscribes. Otherwise complete items are removed and
     * at most CAROUSEL_PAGE_DISPLAY_LIMIT remain; for example R1, R2 COMPLETE, R3, R4, R5 gives
     * R1, R3, R4. The current page is then selected again.
     */
    internal fun updateRecommendationsCarousel(actionRecs: List<ActionRecommendation>) {
        val currentRec = carouselAdapter.actionRecommendations.getOrNull(binding.featuredSectionCarousel.currentItem)
            ?: carouselAdapter.actionRecommendations.lastOrNull()
        val completedUrn = actionRecs.find {
            it.urn == currentRec?.urn &&
                it.status == ActionRecommendationStatus.COMPLETE &&
                it.status != currentRec?.status
        }
        if (completedUrn != null) {
            actionRecommendationDisposable?.also { it.dispose() }
            viewModel.triggerCompletionAnimation(completedUrn.urn.urn)
        } else {
            val filteredActionRecs = actionRecs.filter { it.status != ActionRecommendationStatus.COMPLETE }
            when {
                filteredActionRecs.isEmpty() -> {
                    carouselAdapter.updateActionRecs(emptyList())
                    featured.isEmptyState = true
                }
                else -> {
                    featured.isSuccessState = true
                    (filteredActionRecs.take(CAROUSEL_PAGE_DISPLAY_LIMIT)).also { recs ->
                        carouselAdapter.updateActionRecs(recs)
                        carouselAdapter.actionRecommendations.getOrNull(carousel.currentItem)?.let {
                            viewModel.onSelectedRecommendation(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The pair holds today's total habit count and the summaries still to do, so progress is their
     * difference: (5, three summaries) shows 2 of 5. An empty list with a total above 0 means all
     * habits are done and picks the "habits for today" label; a total of 0 picks the no-habit
     * label.
     */
    private fun updateHabitSummaries(habitResult: Result<Pair<Int, List<HabitSummary>>>) {
        habitResult.bind(
            { summaries ->
                habits.progressMax = summaries.first
                habits.progress = summaries.first - summaries.second.size

                if (summaries.second.isEmpty()) {
                    updateCreateHabitView(summaries.first > 0)
                } else {
                    habits.isSuccessState = true
                    // Row numbers passed to onHabitClicked are 1-based.
                    val holderModels = summaries.second.mapIndexed { index, habitSummary ->
                        HabitHolderModel(
                            habitSummary = habitSummary,
                            cachedToday = viewModel.cachedToday,
                            onClickListener = { onHabitClicked(it, index + 1) },
                            onProgressClickListener = ::onHabitProgressClicked,
                            onAnimationFinished = ::onHabitAnimationFinished
                        )
                    }
                    habitsRecyclerAdapter.updateHolderModels(holderModels)
                }
            },
            { habits.isLoadingState = true },
            ::onHabitsError
        )
    }

    private fun updateCreateHabitView(hasHabitsForToday: Boolean) {
        // hasHabitsForToday only chooses the label; the create listener and the empty state are
        // the same either way.
        habits.empty = if (hasHabitsForToday) getText(R.string.home_create_habit_label) else getText(R.string.home_create_habit_label_no_habit)
        binding.habitsSectionEmpty.homeSectionEmptyCreate.setOnClickListener {
            trackClickEvent("create_habit", parentId = "habits.home_tab")
            onAddHabitAction()
        }
        habits.isEmptyState = true
    }

    /**
     * All trackers are shown, uncapped and unfiltered, and each gets actionsState before layout.
     */
    internal fun onTrackers(trackerItems: List<ActionDataItem>) {
        if (trackerItems.isEmpty()) {
            trackers.isEmptyState = true
        } else {
            trackers.isSuccessState = true
            trackerItems.forEach {
                it.attachActionsState(actionsState)
            }
            trackItemWindow = ItemWindow(
                items = trackerItems,
                windowSize = Int.MAX_VALUE,
                filter = ItemWindow.KeepAll
            ).also { it.fill(trackersRecyclerAdapter) }
        }
    }

    internal fun onTrackersError(error: Throwable) {
        logError(error)
        // The retry button refreshes trackers, and results arrive through the trackers
        // subscription.
        trackers.showError { viewModel.retryRefreshTrackers() }
    }
//endregion

//region Data types and elements
    enum class ActionType(val id: String) {
        /**
         * Four constants carry an id that differs from their name (CONSULTATION_INITIAL,
         * CONSULTATION_FOLLOWUP, GOAL_CREATE, METRIC_GROUP), so look them up by id, not by name().
         */
        ADD_TO_CALENDAR("ADD_TO_CALENDAR"),
        CONSULTATION_INITIAL("BOOK_CONSULTATION"),
        CONSULTATION_FOLLOWUP("FOLLOW_UP_CALL"),
        GOAL_CREATE("CREATE_GOAL"),
        PROGRAM_UNIT("PROGRAM_UNIT"),
        CONNECT_BELNOVEL("CONNECT_BELNOVEL"),
        DAILY_BOOLEAN("DAILY_BOOLEAN"),
        METRIC_GROUP("GROUPED_METRIC"),
        DAILY_METRIC("DAILY_METRIC")
    }

    /**
     * Only ERROR and NORMAL are assigned anywhere in this class.
     */
    private enum class ViewState {
        ERROR,
        EMPTY,
        NORMAL
    }

    /**
     * Every member has a default that forwards to CarouselPageElementKt with the implementing
     * element, so an implementer needs no overrides.
     */
    interface CarouselPageElement {
        companion object {
            const val KEY_RECOMMENDATION = "KEY_RECOMMENDATION"
            const val KEY_POSITION = "KEY_POSITION"
        }

        fun onStateChanged(active: Boolean) {
            CarouselPageElementKt.setSelected(this, active)
        }

        val actionRecommendation: ActionRecommendation?
            get() = CarouselPageElementKt.getActionRecommendation(this)

        val actionUrn: UniqueResourceName?
            get() = CarouselPageElementKt.getResourceName(this)
    }

    /**
     * Shows up to [windowSize] of [items] that pass [filter] in a recycler adapter.
     */
    data class ItemWindow(
        val items: List<ActionDataItem> = emptyList(),
        val windowSize: Int,
        val filter: (ActionDataItem) -> Boolean
    ) {
        /**
         * A cursor shared across fill calls: a second fill continues after the last consumed item
         * instead of restarting. Because it is declared in the body, it is left out of equals and
         * copy, so a copy starts again at 0.
         */
        var nextIndex = 0

        /**
         * Example: items A (complete), B, C, D, E with KeepNotComplete and windowSize 3. A is
         * skipped, B, C, D are taken, and nextIndex ends at 4. The adapter's holder models are
         * replaced with exactly these, or with an empty list when nothing passes.
         */
        fun fill(recyclerAdapter: DynamicRecyclerAdapter) {
            val windowItems = mutableListOf<ActionDataItem>()
            while (windowItems.size < windowSize) {
                next()?.let { windowItems.add(it) } ?: break
            }
            recyclerAdapter.updateHolderModels(windowItems.map { ActionDataItemHolderModel(it) })
        }

        /**
         * Skips items the filter rejects; once nextIndex reaches the end, every call returns null.
         */
        fun next(): ActionDataItem? {
            while (nextIndex < items.size) {
                val nextItem = items[nextIndex++]
                if (filter(nextItem)) {
                    return nextItem
                }
            }
            return null
        }

        companion object {
            val KeepAll: (ActionDataItem) -> Boolean = { true }
            val KeepNotComplete: (ActionDataItem) -> Boolean = { !it.isComplete() }
        }
    }

    /**
     * Define the scope of actions available for referencing entities.
     */
    class ActionsState(
        val fragment: BaseMessagingFragment<out ViewBinding>,
        private val scheduleConsultationTracker: ScheduleConsultationTracker,
        override val eventTracker: EventTracker,
        override val imageLoader: ImageLoader,
        val onError: (Throwable) -> Unit,
        val viewModel: HomeTabViewModel,
        val twilioManager: TwilioManager,
        private val dateOverride: LocalDate? = null,
        private val scheduleCallActionRouterActivityLauncher: ActivityResultLauncher<Intent>? = null
    ) : HomeTabDelegate {

        /**
         * Registered in the constructor, like the thought-log launcher, so ActionsState must be
         * built before the fragment starts; the nutrition result is ignored.
         */
        private val nutritionActivityLauncher: ActivityResultLauncher<Intent> =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

        /**
         * Tracks a thought log only for RESULT_OK when a log can be read from the returned data.
         */
        private val thoughtLogTrackerLauncher: ActivityResultLauncher<Intent> =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.isOk()) {
                    val thoughtLog = GenericWebViewActivity.getThoughtLog(result.data)
                    if (thoughtLog != null) {
                        eventTracker.trackClickWithDetails(
                            KEY_THOUGHT_LOGGED,
                            null,
                            fragment.screenTrackingId().parentId,
                            contexts = listOfNotNull(BehaviorHomeContextsFactory.createThoughtLogContext(thoughtLog))
                        )
                    }
                }
            }

        override fun playVideo(
            videoUri: Uri?,
            title: String?,
            screenName: String,
            videoType: VideoScreenTracker.VideoType
        ) {
            // Nothing plays when the fragment has no messaging activity.
            fragment.messagingActivityOrNull?.playVideo(videoUri, title, screenName, videoType)
        }

        /**
         * The calendar intent and its tracking both need the messaging activity; without it,
         * neither happens.
         */
        override fun showAddToCalendar(scheduledCall: ScheduledCall, coach: User) {
            fragment.messagingActivityOrNull?.also { activity ->
                activity.startActivity(
                    IntentUtil.getAddToCalendarIntent(
                        activity,
                        coach,
                        scheduledCall,
                        twilioManager.isJoinRoomEnabled()
                    )
                )
                scheduleConsultationTracker.trackAddedToCalendar(
                    fragment.screenTrackingId(),
                    coach.uuid,
                    scheduledCall.addedToCalendarCallCopy()
                )
            }
        }

        /**
         * A null group does nothing. One specific group urn opens the food journal. Any other
         * group builds a link target from its deepLink, and nothing happens if that link does not
         * resolve or the fragment is detached.
         */
        override fun showBehaviorHome(behaviorMetricGroup: BehaviorMetricGroup?) {
            behaviorMetricGroup?.let {

                if ("urn:vida:today-tab-metric-group:f2f82375-86b1-4c8d-872b-c78b6132abb5" == behaviorMetricGroup.urn.urn) {
                    showFoodJournal(null)
                } else {
                    LinkTarget.fromUri(Uri.parse("https://links.coachapp.example/${behaviorMetricGroup.deepLink}"))?.also { linkTarget ->
                        context?.also { context ->
                            eventTracker.trackClickWithDetails(
                                KEY_BEHAVIOR_HOME_CLICK,
                                "behavior_home.behavior_home_overview",
                                fragment.screenTrackingId().parentId,
                                contexts = listOfNotNull(BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(behaviorMetricGroup))
                            )
                            context.startActivity(linkTarget.generateIntent(context, fragment))
                        }
                    }
                }
            }
        }

        /**
         * Looks up the care team's urn asynchronously; an empty result or a detached fragment
         * skips the launch. Errors go to the onError passed in, and the subscription is tied to
         * the fragment's onCreateViewDisposables.
         */
        override fun showFoodJournal(mealType: MealType?) {
            viewModel.getTeamUrn(TeamType.CARE_TEAM)
                .observeOnMainThread()
                .subscribeBy(
                    onNext = { teamUrnResult ->
                        teamUrnResult.toOptional()?.also { teamUrn ->
                            context?.also {
                                launchNutritionActivity(it, localDate, mealType, teamUrn)
                            }
                        }
                    },
                    onError = onError
                ).addTo(fragment.onCreateViewDisposables)
        }

        override fun editMetricGroup(
            metricGroupName: String?,
            metricTask: DailyMetricTask?,
            shouldShowAllMetrics: Boolean
        ) {
            val linkTarget = LinkTarget.LogMetric(
                null,
                localDate,
                metricGroupName,
                shouldShowAllMetrics
            )
            context?.also { context ->
                eventTracker.trackClickWithDetails(
                    KEY_METRIC_TASK_CLICK,
                    null,
                    fragment.screenTrackingId().parentId,
                    contexts = listOfNotNull<VidaContext>(
                        MetricContextV1(metricGroupName),
                        metricTask?.let(MetricContextsFactory::createDailyMetricTaskContext)
                    )
                )
                fragment.startActivity(linkTarget.generateIntent(context, fragment))
            }
        }

        override fun showBelnovelConnect() {
            context?.also {
                fragment.startActivity(Intent(it, ConnectDevicesAppsContainerActivity::class.java))
            }
        }

        override fun showGoals(localDate: LocalDate?) {
            // Forwards to the messaging activity; nothing happens without one.
            fragment.messagingActivityOrNull?.showGoals(localDate)
        }

        /**
         * Tracks through its own TrackableScreenImp("home", "daily_view") rather than through the
         * fragment.
         */
        override fun showProgramUnitInstance(resourceUri: String) {
            (
                LinkTarget.ViewLesson(
                    ProgramUnitInstance.toUrn(resourceUri)
                )
                ).also { linkTarget ->
                TrackableScreenImp(
                    "home",
                    "daily_view"
                ).also { tracker ->
                    context?.also {
                        it.startActivity(linkTarget.generateIntent(it, tracker))
                    }
                }
            }
        }

        /**
         * Launched through thoughtLogTrackerLauncher, so the returned log is tracked.
         */
        override fun showThoughtTracker() {
            context?.also {
                thoughtLogTrackerLauncher.launch(
                    LinkTarget.ThoughtLogTracker().generateIntent(it, fragment)
                )
            }
        }
        /**
         * The extras carry the MEDICATION entry type, the localDate, and this fragment's name as
         * launch source.
         */
        override fun showMedicationsTracker() {
            Intent(
                context,
                MetricScreenRouterActivity::class.java
            ).also {
                it.putExtra(
                    "METRIC_ENTRY_TYPE",
                    MetricScreenRouterActivity.MetricEntryScreenTypes.MEDICATION
                )
                it.putExtra(
                    "METRIC_DATE",
                    localDate
                )
                it.putExtra(
                    "KEY_LAUNCH_SOURCE",
                    "HomeTabFragment"
                )
                fragment.startActivity(it)
            }
        }
        /**
         * A completed task without a stored scheduled call shows a non-cancelable dialog and
         * stops. Otherwise the consultation link opens through
         * scheduleCallActionRouterActivityLauncher when one was given, so the home fragment
         * receives the result; without one it opens with a plain startActivity. A null call type
         * counts as not initial.
         */
        override fun showConsultationFragment(
            scheduledCall: ScheduledCall?,
            coach: User?,
            scheduledCallType: ScheduledCallType?,
            taskState: String?,
        ) {
            // Somehow we got complete consult task but not have a scheduled call object stored
            if (taskState == CustomerTaskState.COMPLETE.id && scheduledCall == null) {
                context?.let {
                    VidaDialog(it, null).apply {
                        setTitle(it.getString(R.string.home_error_1))
                        setMessage(it.getString(R.string.cant_find_appointment))
                        setCancelable(false)
                        setButtonStyle(VidaDialog.ButtonStyle.VERTICAL)
                        setPositiveButton(
                            it
                                .getString(
                                    R.string.cant_find_appointment__confirm_button
                                ),
                            null
                        ) { _, _ ->
                            dismiss()
                        }
                    }.also {
                        it.show()
                    }
                }
                return
            }
            // Needs the messaging activity; without it, nothing opens.
            fragment.messagingActivityOrNull?.apply {
                LinkTarget.ScheduleNewConsultation(
                    coach?.uuid,
                    scheduledCall,
                    scheduledCallType?.isInitialConsult() ?: false
                ).also { linkTarget ->
                    scheduleCallActionRouterActivityLauncher?.launch(linkTarget.generateIntent(this, fragment)) ?: run {
                        startActivity(linkTarget.generateIntent(this, fragment))
                    }
                }
            }
        }

        private fun launchNutritionActivity(
            context: Context,
            localDate: LocalDate,
            mealType: MealType?,
            teamUrn: String,
        ) {
            nutritionActivityLauncher.launch(
                NutritionActivity.createIntent(
                    context,
                    localDate,
                    teamUrn,
                    mealType = mealType
                )
            )
        }

        /**
         * Read afresh each time, so it becomes null once the fragment detaches.
         */
        private val context: Context?
            get() {
                return fragment.context
            }
        private val localDate: LocalDate
            get() {
                return dateOverride ?: viewModel.selectedTodoDate
            }
    }

    /**
     * Builds its content anew on every show from the current view model data.
     */
    inner class ScheduleAppointmentDialog(context: Context) :
        BottomSheetDialog(context, R.style.ThemeOverlay_Vida_BottomSheet) {
        override fun show() {
            super.show()
            val binding = DialogScheduleAppointmentBinding.inflate(LayoutInflater.from(this@ScheduleAppointmentDialog.context))
            binding.scheduleAppointmentClose.setOnClickListener {
                this@ScheduleAppointmentDialog.dismiss()
            }
            val toBeScheduledSpecs = viewModel.toBeScheduled
            // Collects the coaches with no pending appointment to schedule. For example, coachList
            // X, Y, Z with a to-be-scheduled spec for Y leaves X and Z, listed as plain names in
            // HashSet order, which is not defined.
            val unavailableCoaches = HashSet(viewModel.coachList)
            // removeAll's Boolean result is ignored; the rows are added whether or not anything
            // was removed.
            unavailableCoaches.removeAll { coach -> toBeScheduledSpecs.any { it.coach == coach } }.also {
                unavailableCoaches.forEach {
                    ScheduleAppointmentCoachRowBinding
                        .inflate(LayoutInflater.from(context), binding.coachContainer, false)
                        .apply {
                            unavailableCoachName.text = it.coachName
                            unavailableCoachName.visibility = View.VISIBLE
                            availableCoachName.visibility = View.GONE
                            binding.coachContainer.addView(this.root)
                        }
                }
            }
            // Each spec gets a tappable row that opens its consultation and then closes the
            // dialog.
            viewModel.toBeScheduled.forEach { spec ->
                ScheduleAppointmentCoachRowBinding
                    .inflate(LayoutInflater.from(context), binding.coachContainer, false)
                    .apply {
                        unavailableCoachName.visibility = View.GONE
                        availableCoachName.text = spec.coach.coachName
                        availableCoachName.visibility = View.VISIBLE
                        availableCoachName.setOnClickListener {
                            actionsState.showConsultationFragment(
                                null,
                                spec.coach,
                                spec.callToScheduleType!!
                            )
                            this@ScheduleAppointmentDialog.dismiss()
                        }
                        binding.coachContainer.addView(this.root)
                    }
            }
            // The content is set only after super.show has run.
            setContentView(binding.root)
        }
    }
//endregion

//region Companion and Constants
    private class HorizontalMarginItemDecoration(private val horizontalMarginInPx: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.apply {
                left = horizontalMarginInPx
                right = horizontalMarginInPx
            }
        }
    }

    companion object {
        /*
         * Maximum number of recommendations shown in the carousel
         */
        const val CAROUSEL_PAGE_DISPLAY_LIMIT = 3

        /*
         * Maximum number of todo items shown at once
         */
        private const val TODO_ITEM_DISPLAY_LIMIT = 3

        /**
         * Button names for click tracking: the settings key is used in onMenuItemSelected, the
         * others in ActionsState.
         */
        private const val KEY_SETTINGS_BUTTON = "settings_button"
        private const val KEY_METRIC_TASK_CLICK = "today.metric_task_click"
        private const val KEY_BEHAVIOR_HOME_CLICK = "today.behavior_home_click"

        /**
         * The amount of time to remain visible before dissapearing
         */
        private const val COMPLETED_STATE_VISIBLE_DURATION_SECS = 1.5f
        private const val KEY_THOUGHT_LOGGED = "today.thought_logged"
        /**
         * A factory method to create a new [HomeTabFragment] instance.
         */
        @JvmStatic
        fun newInstance(): HomeTabFragment {
            return HomeTabFragment()
        }
    }
//endregion
}
