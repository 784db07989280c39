package com.fentevia.client.home.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.customertasks.view.ActionDataItem
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.eventtracking.trackClickDefaults
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.home.model.CheckInViewModel
import com.fentevia.client.home.model.HomeTabViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.logError
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.TrackableScreenImp
import com.fentevia.client.view.getScreenID
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentCheckInBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.LocalDate

class CheckInFragment : BaseMessagingFragment<FragmentCheckInBinding>(
    FragmentCheckInBinding::inflate, addElevationInBrowse = true
) {

    companion object {

        private const val KEY_RESERVATION_ID = "uuid"
        private const val KEY_UTM_SOURCE = "utm_source"

        @JvmStatic
        val TRACKABLE_SCREEN = TrackableScreenImp(
            feature = "consult_check_in",
            screen = "task_list_screen",
        )

        @JvmStatic
        fun newInstance(scheduledCallUuid: String, source: String? = null): CheckInFragment {
            return CheckInFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_RESERVATION_ID, scheduledCallUuid)
                    putString(KEY_UTM_SOURCE, source)
                }
            }
        }
    }

    @Inject
    lateinit var performanceTracker: PagePerformanceTracker

    @Inject
    lateinit var scheduleConsultationTracker: ScheduleConsultationTracker

    @Inject
    lateinit var homeTabViewModel: HomeTabViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var twilioManager: TwilioManager

    private lateinit var scheduledCallUuid: String

    private lateinit var utmSource: String

    private lateinit var viewModel: CheckInViewModel

    private lateinit var actionsState: HomeTabFragment.ActionsState

    private lateinit var recommended: HomeSection

    private lateinit var required: HomeSection

    private lateinit var recommendedRecyclerAdapter: DynamicRecyclerAdapter

    private lateinit var requiredRecyclerAdapter: DynamicRecyclerAdapter

    override val feature: String = TRACKABLE_SCREEN.feature

    override val screen: String = TRACKABLE_SCREEN.screen

    override val toolbarTitle: String get() {
        return getString(R.string.check_in_toolbar_title)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are already set for
        // anything the superclass does from onAttach onward and for onCreate.
        Injector.getHomeTabComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performanceTracker.trackPageRenderStart(
            screenId = screenTrackingId(),
            pageLoadType = PagePerformanceTracker.PageLoadType.APPEAR,
            null
        )
        // A missing uuid becomes an empty string rather than null, so this lateinit field is
        // always initialised after onCreate.
        scheduledCallUuid = ensureArguments().getString(KEY_RESERVATION_ID, "")
        // Bundle.getString returns the default both when the key is missing and when null was
        // stored, so a null source from newInstance ends up as an empty string here.
        utmSource = ensureArguments().getString(KEY_UTM_SOURCE, "")
        viewModel = CheckInViewModel(homeTabViewModel)
        // currentDate is taken once, when the fragment is created. The refreshDate call in
        // onResume does not change it.
        actionsState = HomeTabFragment.ActionsState(
            fragment = this,
            scheduleConsultationTracker = scheduleConsultationTracker,
            eventTracker = eventTracker,
            imageLoader = imageLoader,
            onError = this::onError,
            viewModel = homeTabViewModel,
            twilioManager = twilioManager,
            dateOverride = LocalDate.now(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        homeTabViewModel.initDefaults(inflater.context)
        binding.checkInPrompt.text = viewModel.makePromptText(inflater.context)
        required = HomeSection(
            titleBinding = binding.requiredSectionTitle,
            progressBarBinding = binding.requiredSectionProgressBar,
            loadingBinding = binding.requiredSectionLoading,
            emptyBinding = binding.requiredSectionEmpty,
            errorBinding = binding.requiredSectionError,
            contentView = binding.requiredSectionContent,
            context = inflater.context,
            title = getText(R.string.check_in_required),
            empty = getText(R.string.check_in_required_empty),
        )
        recommended = HomeSection(
            titleBinding = binding.recommendedSectionTitle,
            progressBarBinding = binding.recommendedSectionProgressBar,
            loadingBinding = binding.recommendedSectionLoading,
            emptyBinding = binding.recommendedSectionEmpty,
            errorBinding = binding.recommendedSectionError,
            contentView = binding.recommendedSectionContent,
            context = inflater.context,
            title = getText(R.string.check_in_recommended),
            empty = getText(R.string.check_in_recommended_empty),
        )
        requiredRecyclerAdapter = DynamicRecyclerAdapter(eventTracker = eventTracker)
        binding.requiredSectionContent.adapter = requiredRecyclerAdapter
        recommendedRecyclerAdapter = DynamicRecyclerAdapter(eventTracker = eventTracker)
        binding.recommendedSectionContent.adapter = recommendedRecyclerAdapter
        // Both visibilities are set explicitly, so the screen starts with the scroller shown and
        // the error view hidden.
        setViewState(ViewState.NORMAL)
        viewModel.subscribe()
        return binding.root
    }

    override fun onDestroyView() {
        // This pairs with viewModel.subscribe() in onCreateView, so the view model is disposed
        // once per created view.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        homeTabViewModel.refreshDate()
    }

    override fun onStart() {
        super.onStart()
        subscribeRequired()
        subscribeRecommended()
        binding.checkInContinue.setOnClickListener {
            // If no call matches scheduledCallUuid, the click does nothing: no event is tracked
            // and no fragment is shown.
            val call = viewModel.findScheduleCall(scheduledCallUuid) ?: return@setOnClickListener
            messagingActivityOrNull?.also { activity ->
                eventTracker.trackClickDefaults(
                    ClickEventV1(
                        label = "check_in_continue_button",
                        action = "consult_check_in.confirmation_screen",
                        screenId = getTrackableScreen().getScreenID(),
                        reservationId = call.uuid
                    )
                )
                // The coach stays null when the call has no coachUuid.
                val coach = call.coachUuid?.let(viewModel::findCoach)
                val fragment = ConfirmCheckInFragment.newInstance(scheduledCall = call, coach = coach)
                activity.showFragment(fragment)
            }
        }
        // The fetch starts after both streams are subscribed, so the loading and result emissions
        // it triggers reach the sections.
        fetchCheckInTasks()
    }

    private fun subscribeRequired() {
        viewModel.required
            .observeOnMainThread()
            .subscribeBy(onError = ::onRequiredError) { result ->
                result.bind(
                    success = ::onRequiredItems,
                    empty = { required.isLoadingState = true },
                    failure = ::onRequiredError
                )
            }
            .addTo(onStartDisposables)
    }

    private fun subscribeRecommended() {
        viewModel.recommended
            .observeOnMainThread()
            .subscribeBy(onError = ::onRecommendedError) { result ->
                result.bind(
                    success = ::onRecommendedItems,
                    empty = { recommended.isLoadingState = true },
                    failure = ::onRecommendedError
                )
            }
            .addTo(onStartDisposables)
    }

    private fun fetchCheckInTasks() {
        // Nothing is fetched when the call cannot be found. Otherwise the tasks are requested for
        // the date of the call's check-in start time.
        viewModel.findScheduleCall(scheduledCallUuid)?.also { call ->
            viewModel.fetchCheckInTasks(
                scheduledCallUuid = scheduledCallUuid,
                scheduledCallDate = call.checkInStartTime.toLocalDate(),
            )
        }
    }

    /**
     * EMPTY matches neither check, so it hides both the error view and the scroller.
     */
    private fun setViewState(state: ViewState) {
        binding.checkInError.root.visibility = if (state == ViewState.ERROR) View.VISIBLE else View.GONE
        binding.checkInScroller.visibility = if (state == ViewState.NORMAL) View.VISIBLE else View.GONE
    }

    /**
     * This never returns EMPTY: any state other than a visible error view reads back as NORMAL.
     */
    private fun getViewState(): ViewState {
        return if (binding.checkInError.root.visibility == View.VISIBLE) ViewState.ERROR else ViewState.NORMAL
    }

    private fun onRequiredItems(items: List<ActionDataItem>) {
        // An empty list still reaches updateHolderModels below, which replaces any rows left from
        // an earlier emission.
        if (items.isEmpty()) {
            required.isEmptyState = true
        } else {
            required.isSuccessState = true
        }
        // ActionsState is attached before the items are wrapped in holder models.
        items.forEach { item -> item.attachActionsState(actionsState) }
        // The continue button is enabled only when every required item is complete; an empty list
        // also enables it, because all() is true when there are no items.
        binding.checkInContinue.isEnabled = items.all(ActionDataItem::isComplete)
        requiredRecyclerAdapter.updateHolderModels(items.map(::ActionDataItemHolderModel))
    }

    private fun onRecommendedItems(items: List<ActionDataItem>) {
        if (items.isEmpty()) {
            recommended.isEmptyState = true
        } else {
            recommended.isSuccessState = true
        }
        items.forEach { item -> item.attachActionsState(actionsState) }
        recommendedRecyclerAdapter.updateHolderModels(items.map(::ActionDataItemHolderModel))
    }

    private fun onRequiredError(error: Throwable) {
        logError(error)
        // Retry calls the same fetch that onStart uses.
        required.showError { fetchCheckInTasks() }
    }

    private fun onRecommendedError(error: Throwable) {
        logError(error)
        recommended.showError { fetchCheckInTasks() }
    }

    /**
     * Errors reported through ActionsState replace the whole screen with the error view, which
     * also hides the scroller.
     */
    private fun onError(error: Throwable) {
        logError(error)
        setViewState(ViewState.ERROR)
    }

    private enum class ViewState { ERROR, EMPTY, NORMAL }
}
