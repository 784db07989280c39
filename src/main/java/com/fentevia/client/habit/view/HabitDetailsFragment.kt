/*
 * Shows one habit's details: reminder time, streak counts and progress, behavior tags, a grid of
 * habit actions and a horizontally scrolling day-by-day history that fetches older days on demand.
 * The fragment builds a HabitDetailsViewModel for each view, passing in subjects for menu choices,
 * delete confirmations, action-card taps and load-more dates, plus the add-action button's clicks.
 * In onResume it subscribes to the view model's output streams on the main thread, and in onPause
 * it disposes them. Each stream carries Result values whose success, empty and failure branches
 * map to view changes. Navigation requests go through processModalState or to the container view
 * model.
 */
package com.fentevia.client.habit.view

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.Apollo.ColorConverter
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.HabitDetailsComponent
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitRuleImp
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel
import com.fentevia.client.habit.viewModel.HabitDetailsViewModel
import com.fentevia.client.habit.viewholdermodel.HabitActionCardHolderModel
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.EndlessRecyclerOnScrollListener
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VProgressDialog
import com.fentevia.client.view.view_holder_models.HabitCardLoadingHolderModel
import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHabitDetailsBinding
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * The binding inflate function is handed to the base class. The screen-tracking feature and screen
 * names are supplied by the two overrides below.
 */
class HabitDetailsFragment : ScreenTrackingFragment<FragmentHabitDetailsBinding>(
    FragmentHabitDetailsBinding::inflate) {

    /**
     * Supplies the habit URN for the view model and receives this screen's back, add-action and
     * free-text requests.
     */
    @Inject
    lateinit var containerViewModel: HabitDetailsContainerViewModel
    @Inject
    lateinit var habitManager: HabitManager
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var vidaToastHelper: VidaToastHelper
    @Inject
    lateinit var habitTracker: HabitTracker

    /**
     * Carries DELETE or EDIT from the options menu into the view model. The subject outlives each
     * view, so a rebuilt view model is wired to the same instance.
     */
    private val actionClickEventSubject: PublishSubject<HabitModificationAction> = PublishSubject.create<HabitModificationAction>()
    /**
     * A PublishSubject delivers each clicked action and its index only to current subscribers,
     * so a view model rebuilt for a new view or resubscribed does not receive earlier clicks.
     */
    private val viewActionClickSubject: PublishSubject<Pair<HabitAction, Int>> = PublishSubject.create<Pair<HabitAction, Int>>()
    /**
     * Emits the date from which older history should be fetched. Today's date is sent after every
     * successful habit load, and the day before the oldest shown day is sent from the
     * endless-scroll listener.
     */
    private val loadMoreLogsSubject: PublishSubject<LocalDate> = PublishSubject.create<LocalDate>()
    /**
     * Emits true when the delete dialog's OK button is pressed and false when Cancel is pressed.
     */
    private val deleteHabitConfirmationSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * Created in onCreateView, so onResume, onPause and the menu handler all depend on a view
     * having been created first.
     */
    private lateinit var viewModel: HabitDetailsViewModel

    /**
     * Kept so a previous confirmation can be dismissed before a new one is shown, and again when a
     * delete result arrives.
     */
    private var deleteConfirmationDialog: AlertDialog? = null
    /**
     * Shown while a delete is in flight (an empty result). It is dismissed on pause, on a new
     * delete confirmation and on every delete result.
     */
    private var progressDialog: VProgressDialog? = null

    /**
     * Recreated in setupViews for each new view, unlike habitActionsAdapter.
     */
    private lateinit var streakHistoryAdapter: DynamicRecyclerAdapter
    /**
     * Held so the scroll listener can read visible positions without casting the RecyclerView's
     * layout manager.
     */
    private var streakHistoryLayoutManager: LinearLayoutManager? = null

    /**
     * Lazily created once per fragment instance and reattached to each new view in setupViews.
     */
    private val habitActionsAdapter: DynamicRecyclerAdapter by lazy { DynamicRecyclerAdapter(eventTracker) }

    override val feature: String = "habits"

    override val screen: String = "details"

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as? ActivityComponentProvider<*>)?.let { (it.component as HabitDetailsComponent?)?.inject(this) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        // Removes any items already in the menu so that only this fragment's entries are shown and
        // none appear twice.
        menu.clear()
        menuInflater.inflate(R.menu.menu_habit_details, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // A new view model is built for every view because it takes the clicks of this view's
        // add-action button. The subjects are fields, so they stay the same across views.
        viewModel = HabitDetailsViewModel(containerViewModel.habitUrn,
                                          habitManager,
                                          actionClickEventSubject,
                                          deleteHabitConfirmationSubject,
                                          binding.habitDetailsAddHabitActionButton.clicks(),
                                          habitTracker,
                                          screenTrackingId(),
                                          viewActionClickSubject,
                                          loadMoreLogsSubject,
                                          )
        setupViews()

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the history RecyclerView through the project's dispose extension before the
        // base class tears down the view.
        binding.habitDetailHistoryRecyclerView.dispose()
        super.onDestroyView()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The edit-menu tracking event fires for any selected item, including those passed to
        // super, but only once a current habit value exists.
        viewModel.currentHabitValue?.let { habit ->
            habitTracker.trackHabitDetailsEditMenuClicked(HabitContext(habit),
                                                          screenTrackingId())
        }
        when (menuItem.itemId) {
            R.id.action_delete_habit -> {
                actionClickEventSubject.onNext(HabitModificationAction.DELETE)
                return true
            }
            R.id.action_edit_habit -> {
                actionClickEventSubject.onNext(HabitModificationAction.EDIT)
                return true
            }
            else -> return super.onMenuItemSelected(menuItem)
        }
    }

    override fun onPause() {
        progressDialog?.dismiss()
        // Disposes the view model's own subscriptions. This pairs with viewModel.subscribe in
        // onResume, so streams are live only while the screen is resumed.
        viewModel.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The view model subscribes to its inputs before the fragment attaches to its outputs.
        viewModel.subscribe()
        // Every stream is observed on the main thread because each handler writes to views. An
        // onError ends that stream until the next resume.
        onResumeDisposables.addAll(
            viewModel.networkHabit.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = { logError(it) },
                onNext = { updateCurrentHabit(it) },
            ),
            viewModel.modalState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError =  { logError(it) },
                onNext = { processModalState(it) },
            ),
            viewModel.habitLogs.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = { logError(it) },
                onNext =  {
                    if (it.size < streakHistoryAdapter.holderModelList.size) {
                        binding.habitDetailHistoryRecyclerView.layoutManager?.scrollToPosition(0)
                    }
                    binding.habitStreakHistoryCaretLeft.visibility = VISIBLE
                    binding.habitStreakHistoryCaretLeftProgressSpinner.visibility = GONE
                    streakHistoryAdapter.updateHolderModels(it)
                    updateStreakMonth(it.firstOrNull())
                }
            ),
            viewModel.habitActions.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = ::logError,
                onNext = ::updateActionsAdapter,
            ),
            viewModel.deleteHabitResult.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    vidaToastHelper.showToast(
                        R.string.network_error_please_try_again,
                        Toast.LENGTH_SHORT
                    )
                    logError(it)
                },
                onNext = ::handleDeleteHabitResult,
            ),
            viewModel.logCompletion.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = { logError(it) },
                onNext = { updateHabitLogs(it) }
            ),
        )
    }

    private fun setupViews() {
        binding.habitDetailsHabitActionsList.apply {
            // Action cards are laid out two per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = habitActionsAdapter
        }

        // The streak decoration is added only when the fragment has a context.
        context?.let { binding.habitDetailHistoryRecyclerView.addItemDecoration(HabitStreakItemDecoration(it)) }
        streakHistoryAdapter = DynamicRecyclerAdapter(eventTracker)

        binding.habitDetailHistoryRecyclerView.adapter = streakHistoryAdapter
        // Horizontal with reverseLayout, so position 0 (the newest day) sits at the end edge, and
        // higher positions, which are older days, appear as the user scrolls toward the start.
        streakHistoryLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
            reverseLayout = true
        }
        binding.habitDetailHistoryRecyclerView.layoutManager = streakHistoryLayoutManager
        binding.habitDetailHistoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                streakHistoryLayoutManager?.let {
                    // The month label follows the last completely visible item, the oldest day
                    // fully on screen. A result of 0 or -1 (nothing fully visible) clears the
                    // label, as does any item that is not a day model.
                    val lastItemPosition = it.findLastCompletelyVisibleItemPosition()
                    if (lastItemPosition > 0) {
                        val model = streakHistoryAdapter.holderModelList[lastItemPosition] as? HabitStreakDayHolderModel
                        updateStreakMonth(model)
                    } else {
                        binding.habitStreakHistoryMonth.text = ""
                    }

                }

            }
        })
        binding.habitStreakHistoryCaretLeft.setOnClickListener {
            val layoutManager = binding.habitDetailHistoryRecyclerView.layoutManager as LinearLayoutManager
            // The left caret scrolls one day past the oldest visible item, toward older history.
            // When no item is visible the position is -1 and nothing happens.
            if (layoutManager.findLastVisibleItemPosition() >= 0) {
                binding.habitDetailHistoryRecyclerView.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1)
            }
        }
        binding.habitStreakHistoryCaretRight.setOnClickListener {
            val layoutManager = binding.habitDetailHistoryRecyclerView.layoutManager as LinearLayoutManager
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            // The right caret moves one day toward position 0 and does nothing once the newest day
            // is first.
            if (firstItem >= 1) {
                binding.habitDetailHistoryRecyclerView.smoothScrollToPosition(firstItem - 1)
            }
        }
        binding.habitDetailHistoryRecyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                val lastModel = streakHistoryAdapter.holderModelList.lastOrNull() as? HabitStreakDayHolderModel
                // The spinner takes the caret's width so that swapping one for the other keeps the
                // same space.
                binding.habitStreakHistoryCaretLeftProgressSpinner.layoutParams.width = binding.habitStreakHistoryCaretLeft.width
                binding.habitStreakHistoryCaretLeft.visibility = GONE
                binding.habitStreakHistoryCaretLeftProgressSpinner.visibility = VISIBLE
                // Request logs starting the day before the oldest loaded day, or today if nothing is loaded yet
                loadMoreLogsSubject.onNext(lastModel?.habitLog?.date?.minusDays(1) ?: LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault())))
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.habitDetailHistoryRecyclerView.layoutManager as LinearLayoutManager
                // The right caret is hidden only while the newest day is fully visible. INVISIBLE
                // keeps its space, so the header does not shift.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    binding.habitStreakHistoryCaretRight.visibility = INVISIBLE
                } else {
                    binding.habitStreakHistoryCaretRight.visibility = VISIBLE
                }

            }
        })
    }

    /**
     * Handles a completion toggle: the Result, the toggled day model and the recomputed streak
     * days. The matching day is looked up in the adapter by objectIdentifier, so the instance
     * actually displayed gets its loading state updated. If it is no longer listed, only the
     * streak step below can run.
     */
    private fun updateHabitLogs(data: Triple<Result<Unit>, HabitStreakDayHolderModel, List<HabitStreakDayHolderModel>>) {
        val habitStreakModel = streakHistoryAdapter.holderModelList.firstOrNull { it is HabitStreakDayHolderModel && it.objectIdentifier ==  data.second.objectIdentifier } as? HabitStreakDayHolderModel
        habitStreakModel?.completeLoadingStateUpdated(data.first)
        // Streaks are reapplied only on success; empty and failure only update the day's loading
        // state above.
        data.first.bind(
            success = {
                viewModel.applyStreaks(data.third)
            },
        )
    }

    private fun updateStreakMonth(streakMonth: HabitStreakDayHolderModel?) {
        // The Joda pattern "MMM" gives the abbreviated month name. A null model, log or date
        // leaves the label empty.
        binding.habitStreakHistoryMonth.text = streakMonth?.habitLog?.date?.toString("MMM") ?: ""
    }

    /**
     * The pair's second value is the current habit, which AddAction and free-text viewing pass on
     * to the container view model.
     */
    internal fun processModalState(pair: Pair<HabitDetailsViewModel.ModalState, DisplayHabitImp>) {
        val modalState = pair.first
        val context = binding.root.context
        when (modalState) {
            is HabitDetailsViewModel.ModalState.ShowDeleteConfirmation -> {
                // Dismisses any progress or earlier confirmation dialog so that dialogs don't
                // stack.
                progressDialog?.dismiss()
                deleteConfirmationDialog?.dismiss()
                deleteConfirmationDialog = UserAlert.Builder(context)
                    .setTitle(R.string.habit_delete_confirmation_title)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        deleteHabitConfirmationSubject.onNext(true)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                        deleteHabitConfirmationSubject.onNext(false)
                    }.showSafely()
            }
            is HabitDetailsViewModel.ModalState.EditHabit -> {
                val target = LinkTarget.EditHabit(modalState.habit.urn, modalState.habit)
                startActivity(target.generateIntent(context, this))
            }
            is HabitDetailsViewModel.ModalState.AddAction -> {
                val currentHabit = pair.second
                containerViewModel.addActionForHabit(currentHabit)
            }
            is HabitDetailsViewModel.ModalState.OpenHabitAction -> {
                val habitAction = modalState.habitAction
                val deepLink = habitAction.deepLink
                if (deepLink != null) {
                    // The deep-link value is appended as a path to a fixed base URI and then
                    // resolved into an in-app target. A value with no matching target is logged
                    // and nothing opens.
                    val uri = Uri.parse("https://get.coachapp.example/$deepLink")
                    val target = LinkTarget.fromUri(uri)
                    if (target != null) {
                        startActivity(target.generateIntent(binding.root.context, this))
                    } else {
                        VLog.e(LOG_TAG, "Cannot open deepLink: $deepLink")
                    }
                } else {
                    // An action without a deep link is shown as free text through the container
                    // view model.
                    containerViewModel.viewFreeText(pair.second, habitAction)
                }
            }
        }
    }

    /**
     * An empty Result means the delete is in progress, success navigates back and failure shows a
     * toast. Both dialogs are dismissed first on every emission, so repeated empty results replace
     * the progress dialog rather than stacking it.
     */
    internal fun handleDeleteHabitResult(deleteResult: Result<Unit>) {
        deleteConfirmationDialog?.dismiss()
        progressDialog?.dismiss()
        deleteResult.bind(
            success = {
                containerViewModel.onBackPressed()
            },
            empty = {
                activity?.let {
                    // No progress dialog is shown when the fragment is detached from its activity.
                    progressDialog = UserAlert.showProgress(it, R.string.goal_deleting_dialog)
                }
            },
            failure = {
                vidaToastHelper.showToast(
                    R.string.network_error_please_try_again,
                    Toast.LENGTH_SHORT
                )
                logError(it)
            })
    }

    internal fun updateActionsAdapter(habitActionsResult: Result<Pair<List<HabitAction>,
            DisplayHabitImp>>) {
        habitActionsResult.bind(
            success = { habitActions ->
                val habitHolderModels = habitActions.first.mapIndexed { index, action ->
                    HabitActionCardHolderModel(
                        imageLoader,
                        action,
                        false,
                        false,
                        null,
                        { viewActionClickSubject.onNext(it to index) },
                        habitActions.second,
                    )
                }

                habitActionsAdapter.updateHolderModels(habitHolderModels)
                binding.habitDetailsNoHabitActionsText.visibility = if (habitHolderModels.isEmpty()) VISIBLE else GONE
            },
            empty = {
                habitActionsAdapter.updateHolderModels(listOf(HabitCardLoadingHolderModel()))
            },
            failure = { error ->
                val loadingHolder = habitActionsAdapter.holderModelList.firstOrNull { model -> model is HabitCardLoadingHolderModel} as? HabitCardLoadingHolderModel
                if (loadingHolder != null) {
                    loadingHolder.fadeOut {
                        habitActionsAdapter.clear()
                        habitActionsAdapter.notifyDataSetChanged()
                    }
                } else {
                    habitActionsAdapter.clear()
                    habitActionsAdapter.notifyDataSetChanged()
                }
                Toast.makeText(
                    context,
                    R.string.network_error_please_try_again,
                    Toast.LENGTH_SHORT
                ).show()
                logError(error)
            }
        )
    }

    internal fun updateCurrentHabit(habitResult: Result<DisplayHabitImp>) {
        habitResult.bind(
            success = {
                loadMoreLogsSubject.onNext(LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault())))
                binding.habitDetailLoadingSpinner.visibility = GONE
                it.remindersRule?.let { remindersRule ->
                    binding.habitDetailReminderText.text =
                        DateUtil.TimeDisplayFormat.TIME_FORMAT_12
                            .print(HabitRuleImp.convertToLocalTime(remindersRule))
                } ?: run {
                    binding.habitDetailReminderText.text =
                        binding.root.context.getString(R.string.habit_no_reminders_set)
                }
                if (it.streaks.currentStreak != 0) {
                    binding.habitDetailCurrentStreakText.text =
                        binding.root.context.getString(
                            R.string.habit_details_current_streak_days_above_zero, it.streaks.currentStreak
                        )
                } else {
                    binding.habitDetailCurrentStreakText.text =
                        binding.root.context.getString(
                            R.string.habit_details_current_streak_days_zero, it.streaks.currentStreak
                        )
                }
                // The maximum goes first: a progress above the old maximum would be cut to it.
                binding.habitDetailProgressBar.max = it.streaks.longestStreak
                binding.habitDetailProgressBar.progress = it.streaks.currentStreak
                if (it.streaks.lifetimeStreak != null) {
                    binding.habitDetailLongestStreakText.visibility = GONE
                    binding.habitDetailLifetimeCompleteLayout.visibility = VISIBLE
                    binding.habitDetailLongestStreakTextNew.text = binding.root.context.resources
                        .getQuantityString(
                            R.plurals.habit_details_longest_streak_days,
                            it.streaks.longestStreak,
                            it.streaks.longestStreak
                        )
                    binding.habitDetailLifetimeCompleteText.text = binding.root.context
                        .getString(R.string.habit_lifetime_completion,
                                   it.streaks.lifetimeStreak)
                } else {
                    binding.habitDetailLongestStreakText.visibility = VISIBLE
                    binding.habitDetailLifetimeCompleteLayout.visibility = GONE
                    binding.habitDetailLongestStreakText.text = binding.root.context.resources
                        .getQuantityString(
                            R.plurals.habit_details_longest_streak_days,
                            it.streaks.longestStreak,
                            it.streaks.longestStreak
                        )
                }

                binding.habitDetailHabitText.text = Habit.getHabitStatementWithoutFrequency(
                    it,
                    binding.root.context
                )
                binding.habitDetailBehaviorTags.removeAllViews()
                val displayStrings = (listOf(Pair(it.behaviorTitle, it.behaviorColor)) + it.relevantBehaviors
                    .map { behavior -> Pair(behavior.title, behavior.habitPalette?.color) })
                    .distinctBy { pair -> pair.first }
                    .map { behaviorTitlePair ->
                        Pair(behaviorTitlePair.first,
                             ColorConverter.colorFromStyleGuide(behaviorTitlePair.second ?:
                                                                StyleGuideColor.MEDIUMNAVY) ?:
                             R.color.blue_primary)
                    }.map { (behaviorTitle, behaviorBorderColor) ->
                        TextView(context).apply {
                            val borderColor = ContextCompat.getColor(context, behaviorBorderColor)
                            TextViewCompat.setTextAppearance(this,
                                                             R.style.Font_Detail_Regular)
                            setTextColor(borderColor)
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = resources.getDimension(
                                    R.dimen.vida_xs)
                                // The stroke is about 1dp, truncated to whole pixels; for example,
                                // a density of 2.75 gives 2px.
                                setStroke(context.resources.displayMetrics.density.toInt(),
                                          borderColor)
                            }
                            // One dimension sets all four paddings and the end and bottom margins,
                            // spacing the tags within the flexbox.
                            val borderHorizontalPadding =
                                resources.getDimensionPixelSize(R.dimen.vida_xs)
                            setPadding(borderHorizontalPadding,
                                       borderHorizontalPadding,
                                       borderHorizontalPadding,
                                       borderHorizontalPadding)
                            layoutParams = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                setMargins(0, 0, borderHorizontalPadding, borderHorizontalPadding)
                            }
                            text = behaviorTitle.uppercase(Locale.getDefault())
                        }
                    }.forEach { binding.habitDetailBehaviorTags.addView(it) }

                screenDidRender.onNext(true)
            },
            empty = {
                binding.habitDetailLoadingSpinner.visibility = VISIBLE
            },
            failure = {
                binding.habitDetailLoadingSpinner.visibility = GONE
                Toast.makeText(
                    context,
                    R.string.network_error_please_try_again,
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    /**
     * The options-menu choices sent to the view model.
     */
    enum class HabitModificationAction {
        DELETE, EDIT
    }

    companion object {
        /**
         * Inside the companion object javaClass names the companion class, so the tag ends in
         * "$Companion".
         */
        private val LOG_TAG = javaClass.name

        /**
         * Takes no arguments because the habit URN comes from the injected container view model.
         */
        fun newInstance(): HabitDetailsFragment {
            return HabitDetailsFragment()
        }
    }
}
