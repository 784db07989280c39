package com.fentevia.client.now.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.extensions.animateVisibility
import com.fentevia.client.extensions.setMargin
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitSummary
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.view.AddHabitContainerActivity
import com.fentevia.client.habit.view.HabitDetailsContainerActivity
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.home.view.ActionHeroScreenRouterActivity
import com.fentevia.client.now.model.ActionButtonType
import com.fentevia.client.home.model.ActionContext
import com.fentevia.client.home.model.ActionDeepLink
import com.fentevia.client.now.model.ActionHero
import com.fentevia.client.now.model.ActionHeroElement
import com.fentevia.client.now.model.ActionHeroTransformer
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ActionRecommendationContext
import com.fentevia.client.now.model.ActivePageState
import com.fentevia.client.now.model.ArrowState
import com.fentevia.client.now.model.NowTabViewModel
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.view_holder_models.AddHabitCardHolderModel
import com.fentevia.client.view.view_holder_models.HabitSummaryHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentNowBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class NowTabFragment : ScreenTrackingFragment<FragmentNowBinding>(), ReenterFromAddHabitActivityListener {

    companion object {
        private const val COMPLETED_STATE_VISIBLE_DURATION_MS: Long = 1500
        private const val NOW_TAB_REQUEST_CODE = 111
        private const val ADD_HABIT_REQUEST_CODE = 888

        internal val habitTrackingID = TrackingID(
                "now_tab", "action_view", TrackingID.TrackingAction.TRACE, "habits_overview")

        val LOG_TAG: String = NowTabFragment::class.java.name

        @JvmStatic
        fun newInstance(): NowTabFragment {
            return NowTabFragment()
        }
    }

    @Inject
    lateinit var performanceTracker: PagePerformanceTracker
    @Inject
    lateinit var habitManager: HabitManager
    @Inject
    lateinit var actionHeroManager: ActionHeroManager
    @Inject
    lateinit var habitTracker: HabitTracker

    private val actionEventSubject = PublishSubject.create<ActionHero>()
    internal val habitDetailsClickSubject = PublishSubject.create<Triple<String, HabitSummaryImp, Int>>()
    private val completionClickSubject = PublishSubject.create<HabitSummary>()
    private val nowDisposable = CompositeDisposable()

    /**
     * Starts false. It is set true when a completion result succeeds and from the habit cards'
     * logging callbacks.
     */
    private val animatingHabitLogSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    lateinit var viewModel: NowTabViewModel
    override lateinit var binding: FragmentNowBinding
    internal var actionAdapter: ActionHeroPageAdapter? = null
    private lateinit var habitAdapter: DynamicRecyclerAdapter
    private lateinit var habitCardsAnimator: RecyclerView.ItemAnimator

    private lateinit var habitCardLoadingAnimation: Animation

    /**
     * Tracks how the next summaries update should treat a just-added habit. NOT_SCHEDULED
     * suppresses updates, SCHEDULED animates the update in, and NONE applies updates normally.
     */
    private enum class AddHabitAnimationState {
        SCHEDULED,
        NOT_SCHEDULED,
        NONE
    }

    private var isAnimatingAddHabit = AddHabitAnimationState.NONE
    internal var mShortAnimationDuration = 0 // set in onCreate method

    private var habitSummariesDisposable: Disposable? = null

    override val feature: String = "now_tab"

    override val trackingName: String = "android"

    override val screen: String = "action_view"

    override fun onActivityReenter(addedHabitSummary: HabitSummaryImp) {
        // "Today" is taken in the device's default time zone, the same zone used to match habit
        // logs.
        val today = LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault()))

        // A habit not due today is shown at once as a temporary card. One due today waits for the
        // next summaries update.
        if (!addedHabitSummary.habit.getIsScheduledForDate(today)) {
            isAnimatingAddHabit = AddHabitAnimationState.NOT_SCHEDULED
            performHabitAddedNotTodayAnimation(addedHabitSummary)
        } else {
            isAnimatingAddHabit = AddHabitAnimationState.SCHEDULED
        }
    }

    override fun onAttach(activity: Context) {
        // Injection runs before anything else so the injected fields are set by onCreate, which
        // already uses performanceTracker.
        Injector.getHabitComponent().inject(this)

        super.onAttach(activity)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        // Subscribe to any ActionHeroElement's events
        if (childFragment is ActionHeroElement) {
            childFragment.actionEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = {
                        actionEventSubject.onNext(it)
                    }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Retrieve and cache the system's default "short" animation time.
        mShortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        // Two render traces are started. The screen trace ends when recommendation pages are
        // built, and the habit trace ends when habit summaries arrive.
        performanceTracker.trackPageRenderStart(screenTrackingId(), PagePerformanceTracker.PageLoadType.APPEAR, null)

        performanceTracker.trackPageRenderStart(habitTrackingID, PagePerformanceTracker.PageLoadType.APPEAR, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared so this tab shows no options items.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_now, container, false)

        binding.habitSection.visibility = View.VISIBLE
        binding.habitContainer.visibility = View.VISIBLE
        viewModel = NowTabViewModel(
                actionEventSubject,
                habitDetailsClickSubject,
                completionClickSubject,
                animatingHabitLogSubject,
                habitManager,
                actionHeroManager,
                habitTracker,
                screenTrackingId()
        )

        habitCardLoadingAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)

        habitAdapter = DynamicRecyclerAdapter(eventTracker)
        binding.habitContainer.adapter = habitAdapter

        habitCardsAnimator = DefaultItemAnimator()
        binding.habitContainer.itemAnimator = habitCardsAnimator

        binding.viewModel = viewModel

        val recommendations = viewModel.cachedRecommendations()

        // A null cache shows the loading page, and an empty cache shows the completed page. Only a
        // non-empty cache builds pages at once, without animation, and ends the render trace here.
        if (recommendations != null) {
            if (recommendations.isNotEmpty()) {
                val fragments = recommendations.mapIndexedNotNull { idx, action ->
                    when {
                        // The position passed is 1-based and taken from the unfiltered list.
                        // Actions with neither template are dropped but keep their slot, so
                        // templates at 0 and 2 become positions 1 and 3.
                        action.uiData.classicTemplate != null -> ActionHeroFragment.newInstance(action, idx + 1)
                        action.uiData.headlineTextTemplate != null -> ActionHeroHeadlineTextFragment.newInstance(action, idx + 1)
                        else -> null
                    }
                }.toMutableList<Fragment>()

                // A trailing ActionsUncompletedFragment is always appended, so even one
                // recommendation produces two pages.
                fragments.add(ActionsUncompletedFragment.newInstance())

                showActionHeroScreen(fragments, shouldAnimate = false)

                performanceTracker.trackPageRenderEnd(screenTrackingId(), PagePerformanceTracker.PageLoadType.APPEAR)
            } else {
                showCompletedPage()
            }
        } else {
            showLoadingScreen()
        }

        viewModel.subscribe()

        val statusBarHeight = AndroidUtil.getStatusBarHeight(binding.root.context)
        binding.headerLayout.setMargin(0, statusBarHeight, 0, 0)

        if (experimentClient.getIsTreatmentOn(Experiment.BLUE_ADD_HABIT_BUTTON)) {
            binding.addHabitButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.medium_navy))
            binding.addHabitButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_white))
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The view model's subscriptions end with the view. The fragment's own subscriptions end
        // in onStop.
        viewModel.dispose()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // These subscriptions live from onStart to onStop, and onStop clears them.
        nowDisposable.addAll(

                viewModel.recommendations.observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribeBy(
                        onError = {
                            onActionRecommendationsError(it)
                        },
                        onNext = {
                            updateActionRecommendations(it)
                        }
                ),
                viewModel.actionStatus.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = { logError(it) },
                        onNext = {
                            updateActionState(it.urn, it.status)
                        }
                ),
                viewModel.actionObservable.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = {
                            processActions(it)
                        }
                ),
                viewModel.arrowVisibility.debounce(RxConstants.DEBOUNCE_SMALL, TimeUnit.MILLISECONDS).
                        observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = {
                            updateStates(it)
                        }
                ),
                viewModel.viewHabitDetails.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = { habitUrn ->
                            val intent = HabitDetailsContainerActivity.newInstance(context, LinkTarget.HabitDetails(habitUrn))
                            startActivity(intent)
                        }),
                viewModel.addHabit.throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = {
                            activity?.let {
                                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(it, binding.habitTransitionView, "habit_added")
                                // The shared element "habit_added" animates from
                                // habitTransitionView into the add-habit screen.
                                startActivityForResult(AddHabitContainerActivity.newInstance(context), ADD_HABIT_REQUEST_CODE, options.toBundle())
                            }
                        }
                ),
                viewModel.habitCompletionState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = { logError(it) },
                        onNext = {
                            updateHabitSummaryCompletionState(it.first, it.second)
                        }
                )
        )
        subscribeToHabitSummaries()
    }

    private fun subscribeToHabitSummaries() {
        // Any earlier summaries subscription is disposed first, because this is called again from
        // the temporary card's callback while the fragment is started.
        habitSummariesDisposable?.dispose()
        habitSummariesDisposable = viewModel.todayHabitSummaries
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            if (isAnimatingAddHabit != AddHabitAnimationState.NOT_SCHEDULED) {
                                updateHabitSummaries(it)
                            }
                        },
                        onError = {
                            updateHabitSummaries(Result.failure(it))
                        }
                )
    }

    override fun onStop() {
        (activity as? MessagingActivity)?.apply {
            // The current page index is saved so the next showActionHeroScreen call can restore
            // it.
            this@apply.saveActionPageState(binding.actionHeroViewPager.currentItem)
        }
        super.onStop()

        nowDisposable.clear()
        habitSummariesDisposable?.dispose()
        // A pending add-habit animation does not survive the fragment being stopped.
        isAnimatingAddHabit = AddHabitAnimationState.NONE
    }

    private fun trackClickEvent(button: String, destination: String?) {
        eventTracker.trackClick(button, destination, "now_tab", null, null, additionalContexts())
    }

    private fun additionalContexts(): List<VidaContext> {
        val currentIndex = binding.actionHeroViewPager.currentItem
        val fragment = actionAdapter?.getItem(currentIndex)
        // Contexts are only built for ActionHeroFragment pages. Other pages, such as loading,
        // error or the trailing page, add none.
        val urn = if (fragment is ActionHeroFragment) fragment.actionUrn else null
        val actionRecommendation = (fragment as? ActionHeroFragment)?.actionRecommendation

        return if (urn != null && actionRecommendation != null) {
            // The position is 1-based, matching the position given to each page when it was
            // created.
            listOf(ActionContext(actionRecommendation, currentIndex + 1)) +
                    ActionRecommendationContext.getActionRecommendationContexts(actionRecommendation, currentIndex + 1)
        } else {
            emptyList()
        }
    }

    private fun logError(e: Throwable) {
        VLog.error(LOG_TAG, e.message, e)
    }

    /**
     * The name of the screen that shows when the user presses next
     */
    private fun navigationDestinationId(): String {
        val currentIndex = binding.actionHeroViewPager.currentItem
        val adapterCount = binding.actionHeroViewPager.adapter?.count
        // A null adapter count counts as "not last page". With 3 pages, indexes 0 and 1 lead to
        // the recommendation destination and index 2 to all_viewed.
        return if (adapterCount == null || currentIndex + 1 != adapterCount) {
            "action_recommendation.recommendation"
        } else {
            "action_recommendation.all_viewed"
        }
    }

    private fun onActionActivityResult(data: Intent, status: ActionRecommendationStatus) {
        (data.getSerializableExtra("ACTION_RECOMMENDATION_KEY") as? ActionRecommendation)?.run {
            viewModel.updateAction(this, status)

            data.getStringExtra("ACTION_TEAM_RESOURCE_URI_KEY")?.let {
                // An empty team URI is skipped, so only a non-empty value updates the team inbox.
                if (it != "") {
                    (activity as? MessagingActivity)?.updateTeamInbox(it, true)
                }
            }

            // A missing flag defaults to false, so the journey page only opens when the result
            // asks for it.
            if (data.getBooleanExtra("ACTION_NAVIGATE_JOURNEY", false)) {
                (activity as? MessagingActivity)?.pageJump(MessagingActivity.Pages.ACTION_JOURNEY)
            }
        }
    }

    private fun onActionRecommendationsError(e: Throwable) {
        logError(e)
        // Non-GraphQL errors are passed as null to the error page.
        showActionHeroScreen(listOf(ActionHeroErrorFragment.newInstance(e as? GraphQLErrors)), shouldAnimate = true)
    }

    private fun performHabitAddedNotTodayAnimation(habitSummary: HabitSummaryImp) {
        with(binding) {
            emptyStateLayout.visibility = View.GONE
            habitRecyclerViewContainer.visibility = View.VISIBLE
            habitSummaryLoadingLayout.visibility = View.GONE
        }

        // The temporary card gets the cached data for today and no click action.
        val todayCachedHabits = viewModel.cachedToday

        val cache: (Unit) -> Unit = {
            isAnimatingAddHabit = AddHabitAnimationState.NONE
            subscribeToHabitSummaries()
        }

        val todayHabitCardAddedModel = HabitSummaryHolderModel(
                habitSummary,
                todayCachedHabits,
                null,
                cache,
                isTemporary = true,
                onLongClickObservable = PublishSubject.create(),
                screenTrackingId = screenTrackingId(),
                urn = habitSummary.habit.urn
        )

        val collection: MutableList<BaseViewHolderModel> = mutableListOf(todayHabitCardAddedModel)
        // Earlier temporary cards are dropped so at most one temporary card sits at the top of the
        // list.
        val currentChildren = habitAdapter.holderModelList.toList().filter { (it as? HabitSummaryHolderModel)?.isTemporary != true }

        collection.addAll(currentChildren)

        habitAdapter.updateHolderModels(collection)

        // Item animations are turned off for this update and turned back on in the posted block.
        // That block runs after the current layout pass, and only then is the postponed enter
        // transition started.
        binding.habitContainer.itemAnimator = null

        binding.habitContainer.scrollToPosition(0)

        binding.habitContainer.post {
            binding.habitContainer.itemAnimator = habitCardsAnimator
            activity?.supportStartPostponedEnterTransition()
        }
    }

    private fun processActions(action: ActionHero) {
        when (action.type) {
            ActionButtonType.START -> {
                action.actionRecommendation?.let {
                    if (it.status == ActionRecommendationStatus.NOT_STARTED) {
                        trackClickEvent("action_recommendation.start", null)
                    } else if (it.status == ActionRecommendationStatus.IN_PROGRESS) {
                        trackClickEvent("action_recommendation.resume", null)
                    }
                    startActivityForResult(ActionHeroScreenRouterActivity.createIntent(binding.root.context, it), NOW_TAB_REQUEST_CODE)

                    // update to IN_PROGRESS unless it is an instant action or a headline text action
                    if (it.uiData.classicTemplate?.actionDeepLink != ActionDeepLink.INSTANT_ACTION && it.uiData.headlineTextTemplate == null) {
                        viewModel.updateAction(it, ActionRecommendationStatus.IN_PROGRESS)
                    }
                }
            }
            ActionButtonType.NEXT -> {
                trackClickEvent("action_recommendation.next_button", navigationDestinationId())
                // There is no upper bound check here. The pager clamps indexes past its last page.
                binding.actionHeroViewPager.setCurrentItem(binding.actionHeroViewPager.currentItem + 1, true)
            }
            ActionButtonType.BEFORE -> {
                val currentPage = binding.actionHeroViewPager.currentItem
                // The index is clamped so BEFORE on the first page stays on page 0.
                val previousPage = if (currentPage > 0) currentPage - 1 else 0

                trackClickEvent("action_recommendation.prev_button", navigationDestinationId())
                binding.actionHeroViewPager.setCurrentItem(previousPage, true)
            }
            ActionButtonType.TRACK_PROGRESS -> {
                trackClickEvent("action_recommendation.empty_button", "vida2_client_journey")
                (activity as? MessagingActivity)?.pageJump(MessagingActivity.Pages.ACTION_JOURNEY)
            }
            ActionButtonType.RETRY -> {
                trackClickEvent("action_recommendation.error_button", "action_recommendation.loading")
                showLoadingScreen()
                viewModel.updateRecommendations()
            }
            ActionButtonType.GO_BACK -> {
                trackClickEvent("action_recommendation.all_viewed_button", "action_recommendation.recommendation.first")
                binding.actionHeroViewPager.setCurrentItem(0, true)
            }
            ActionButtonType.CELEBRATION_DONE -> {
                trackClickEvent("action_recommendation.celebration_button", "action_recommendation.empty")
                showCompletedPage()
            }
            else -> {
            }
        }
    }

    private fun showActionHeroScreen(list: List<Fragment>, shouldAnimate: Boolean) {
        // The page transformer and page-change listener are only attached when there is more than
        // one page. Listeners are cleared first so repeated calls do not stack them.
        if (list.size > 1) {
            // Set our page transformer
            binding.actionHeroViewPager.setPageTransformer(true, ActionHeroTransformer())

            binding.actionHeroViewPager.clearOnPageChangeListeners()
            binding.actionHeroViewPager.addOnPageChangeListener(viewModel.pageChangeListener)
        }

        if (shouldAnimate) {
            binding.actionHeroViewPager.animateVisibility(View.INVISIBLE, null, {
                // The fade-out callback runs later, when the fragment may no longer be visible. In
                // that case the pager is left invisible and no adapter is set.
                if (!isVisible) return@animateVisibility
                actionAdapter = ActionHeroPageAdapter(childFragmentManager, list)
                binding.actionHeroViewPager.adapter = actionAdapter

                (activity as? MessagingActivity)?.apply {
                    getActionPageState()?.let { binding.actionHeroViewPager.setCurrentItem(it, false) }
                }
                binding.actionHeroViewPager.animateVisibility(View.VISIBLE)
            })
        } else {
            actionAdapter = ActionHeroPageAdapter(childFragmentManager, list)
            binding.actionHeroViewPager.adapter = actionAdapter

            (activity as? MessagingActivity)?.apply {
                // The page index saved by the activity in onStop is restored here without
                // animation.
                getActionPageState()?.let { position ->
                    binding.actionHeroViewPager.setCurrentItem(position, false)

                    val recommendation = (list.getOrNull(position) as? ActionHeroFragment)?.arguments?.getSerializable("KEY_ACTION_ARG") as? ActionRecommendation

                    // The restored page's recommendation is read from the "KEY_ACTION_ARG"
                    // argument. Only a classic template with a CREATE_MESSAGE deep link is
                    // checked.
                    if (recommendation != null && recommendation.uiData.classicTemplate?.actionDeepLink == ActionDeepLink.CREATE_MESSAGE) {
                        // A create-message action counts as complete once the team inbox was shown
                        if ((activity as? MessagingActivity)?.didMakeVidaTeamVisible() == true) {
                            viewModel.updateAction(recommendation, ActionRecommendationStatus.COMPLETE)
                        }
                    }
                }
            }
        }
    }

    private fun showCompletedPage() {
        showActionHeroScreen(listOf(ActionsCompletedFragment.newInstance()), shouldAnimate = false)
    }

    private fun showLoadingScreen() {
        showActionHeroScreen(listOf(ActionHeroLoadingFragment.newInstance()), shouldAnimate = true)
    }

    private fun updateActionRecommendations(actionList: Result<List<ActionRecommendation>>) {
        actionList.bind(
                { actions ->
                    // Play the initial animation only when the loading page is currently shown
                    val shouldAnimate = actionAdapter?.fragments?.get(0) is ActionHeroLoadingFragment

                    val fragments = actions.mapIndexedNotNull { idx, action ->
                        when {
                            action.uiData.classicTemplate != null -> ActionHeroFragment.newInstance(action, idx + 1)
                            action.uiData.headlineTextTemplate != null -> ActionHeroHeadlineTextFragment.newInstance(action, idx + 1)
                            else -> null
                        }
                    }.toMutableList<Fragment>()

                    fragments.add(ActionsUncompletedFragment.newInstance())

                    showActionHeroScreen(fragments, shouldAnimate)

                    performanceTracker.trackPageRenderEnd(screenTrackingId(), PagePerformanceTracker.PageLoadType.APPEAR)
                },
                {
                    // This callback shows the completed page instead of building pages.
                    showCompletedPage()
                },
                ::onActionRecommendationsError
        )
    }

    private fun updateHabitSummaries(result: Result<List<HabitSummaryImp>>) {
        result.bind(
                { habitSummaries ->
                    binding.habitSummaryLoadingLayout.visibility = View.GONE
                    useNewHabitSummaries(habitSummaries)
                    performanceTracker.trackPageRenderEnd(habitTrackingID, PagePerformanceTracker.PageLoadType.APPEAR)
                },
                {
                    // The list is emptied and the loading layout is shown fully opaque with the
                    // slide-in animation.
                    habitAdapter.clear()
                    habitAdapter.notifyDataSetChanged()

                    binding.emptyStateLayout.visibility = View.GONE
                    binding.habitRecyclerViewContainer.visibility = View.GONE
                    binding.habitSummaryLoadingLayout.visibility = View.VISIBLE
                    binding.habitSummaryLoadingLayout.alpha = 1f
                    binding.habitSummaryLoadingLayout.startAnimation(habitCardLoadingAnimation)
                },
                {
                    // On failure both the list and the empty state are cleared before the toast is
                    // shown.
                    habitAdapter.clear()
                    habitAdapter.notifyDataSetChanged()
                    binding.habitSummaryLoadingLayout.visibility = View.GONE
                    binding.emptyStateLayout.visibility = View.GONE

                    Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_LONG).show()
                    logError(it)
                }
        )
    }

    internal fun updateHabitSummaryCompletionState(result: Result<Unit>, habitSummary: HabitSummary) {
        val current = habitAdapter.holderModelList
        val viewHolderModel = current.firstOrNull { ((it is HabitSummaryHolderModel) && it.habitSummary.habit.urn == habitSummary.habit.urn) }

        viewHolderModel?.let {
            // This emits true only when the completion result is not a failure. Nothing is emitted
            // when no card for that habit is in the list.
            animatingHabitLogSubject.onNext(!result.isFail)
            (it as? HabitSummaryHolderModel)?.completeLoadingStateUpdated(result)
        }
    }

    private fun updateActionState(urn: UniqueResourceName, status: com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus) {
        // Status changes that arrive before any pages exist are ignored.
        val adapter = actionAdapter ?: return
        val currentIndex = binding.actionHeroViewPager.currentItem
        var completedIndex = -1

        // Every page whose URN matches is told of the new status. The last matching index is the
        // one used for advancing.
        adapter.fragments.forEachIndexed { idx, fragment ->
            if (fragment is ActionHeroElement && urn.urn == fragment.actionUrn?.urn) {
                fragment.onStatusChanged(status)
                completedIndex = idx
            }
        }

        // This only auto-advances when a page after the completed one exists. The completed page
        // must also be the one showing, so completing an off-screen page never moves the pager.
        if (status == com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus.COMPLETE &&
                completedIndex in 0 until adapter.count && completedIndex + 1 < adapter.count) {
            // A visible page has been completed
            if (completedIndex == currentIndex) {
                // The delay of COMPLETED_STATE_VISIBLE_DURATION_MS (1500 ms) keeps the completed
                // state visible before the pager moves on.
                binding.actionHeroViewPager.postDelayed({
                    // Advance to the next page
                    binding.actionHeroViewPager.setCurrentItem(completedIndex + 1, true)
                }, COMPLETED_STATE_VISIBLE_DURATION_MS)
            }
        }
    }

    internal fun updateArrows(state: ArrowState) {
        binding.navigateBefore.animateVisibility(if (state.beforeArrowVisible) View.VISIBLE else View.GONE)
        binding.navigateNext.animateVisibility(if (state.nextArrowVisible) View.VISIBLE else View.GONE)
    }

    private fun updateStates(state: ActivePageState) {
        val adapter = actionAdapter
        val fragments = adapter?.fragments

        // An activeIndex outside 0 until fragments.size only updates the arrows.
        if (adapter != null && fragments != null && state.activeIndex < fragments.size && state.activeIndex >= 0) {
            // Notify our active state
            (fragments[state.activeIndex] as ActionHeroElement).onStateChanged(true)

            if (state.activeIndex > 1) {
                // Notify out previous state (0 index notifies a transition in, it should only get notified once)
                (fragments[state.activeIndex - 1] as ActionHeroElement).onStateChanged(false)
            }

            // The next page exists only when activeIndex is below count - 1.
            if (state.activeIndex < adapter.count - 1) {
                // Notify out next state
                (fragments[state.activeIndex + 1] as ActionHeroElement).onStateChanged(false)
            }
        }

        updateArrows(state.arrowState)
    }

    internal fun useNewHabitSummaries(habitSummaries: List<HabitSummaryImp>) {
        // An empty list shows the empty-state layout. The add card is only inserted when there is
        // at least one habit.
        if (habitSummaries.isEmpty()) {
            binding.habitRecyclerViewContainer.visibility = View.GONE
            binding.emptyStateLayout.visibility = View.VISIBLE
        } else {
            binding.habitRecyclerViewContainer.visibility = View.VISIBLE
            binding.emptyStateLayout.visibility = View.GONE
        }

        val holderModels = habitSummaries.mapIndexed { position, item ->
            val mapper = { habitDetailsClickSubject.onNext(Triple(item.habit.urn, item, position)) }
            // Every card gets the same cached data for today.
            val cache = viewModel.cachedToday

            HabitSummaryHolderModel(
                    item,
                    cache,
                    mapper,
                    onAnimatingHabitLog = animatingHabitLogSubject::onNext,
                    onLongClickObservable = completionClickSubject,
                    screenTrackingId = screenTrackingId(),
                    urn = item.habit.urn
            )
        }.toMutableList<BaseViewHolderModel>()
        if (holderModels.isNotEmpty()) {
            // indexOfLast gives -1 when every habit is already logged today, so the add card lands
            // at index 0. For [not logged, not logged, logged] it returns 1 and the add card goes
            // in at 2. A habit counts as not logged when it has no log dated today or today's log
            // has a count of 0.
            val lastPastOrNotLoggedHabitIndex = holderModels.indexOfLast {
                if (it is HabitSummaryHolderModel) {
                    val habitSummary = it.habitSummary
                    val completeHabitLog = habitSummary.habitLogs.firstOrNull { log -> log.date == LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault())) }
                    completeHabitLog?.count == 0 || completeHabitLog == null
                } else {
                    false
                }
            }
            holderModels.add(lastPastOrNotLoggedHabitIndex + 1, AddHabitCardHolderModel({ viewModel.addHabitClicked() }))
        }

        // The list is snapshotted before the update so its first card can be compared with the
        // same habit in the new list.
        val currentItems = habitAdapter.holderModelList.toList()

        habitAdapter.updateHolderModels(holderModels.toList())

        // SCHEDULED means a habit due today was just added, and its card should appear in this
        // refresh rather than as a temporary card.
        if (isAnimatingAddHabit == AddHabitAnimationState.SCHEDULED) {
            // Remove all animations temporarily to handle layout transitions
            binding.habitContainer.itemAnimator = null

            // Scroll back to the top so that any change in layout is done back-to-back
            binding.habitContainer.scrollToPosition(0)

            binding.habitContainer.post {
                binding.habitContainer.itemAnimator = habitCardsAnimator
                isAnimatingAddHabit = AddHabitAnimationState.NONE

                activity?.supportStartPostponedEnterTransition()
            }
        }

        // Determine if we need to scroll back to the top in case the first card is now logged
        // We are only checking if an update has occurred here
        (currentItems.getOrNull(0) as? HabitSummaryHolderModel)
                .takeUnless { it == null || it.isDone }
                ?.let {
                    val urn = it.habitSummary.habit.urn
                    (habitAdapter.holderModelList.toList().firstOrNull {
                        it is HabitSummaryHolderModel && it.habitSummary.habit.urn == urn
                    } as? HabitSummaryHolderModel)
                            ?.takeIf { it.isDone }
                            ?.let {
                                (binding.habitContainer.layoutManager as? LinearLayoutManager)?.let {
                                    it.scrollToPosition(0)
                                }
                            }
                }
        // Focus goes to the habit section before its children once the list has been updated.
        binding.habitSection.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results from action screens are handled. Results for
        // ADD_HABIT_REQUEST_CODE are not read here.
        if (requestCode == NOW_TAB_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                val status = it.getSerializableExtra("ACTION_RESULT_KEY") as? ActionRecommendationStatus

                // Notify our recommendations if any status updates came in
                status?.let {
                    // Results without a recognised status extra are ignored.
                    onActionActivityResult(data, status)
                }
            }
        }
    }
}
