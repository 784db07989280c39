/*
 * Shows one day's nutrition summary: food logged per meal, a grid of nutrition goals and a
 * nutrition pathway section, all fed by streams from NutritionSummaryViewModel. onAttach injects
 * dependencies and builds the view model and the meal list adapter, onCreateView wires the views,
 * onStart subscribes the view model and onStop disposes it, and onResume attaches the UI handlers
 * to its streams. Each food log result is rebuilt into per-meal row lists that are flattened into
 * one adapter, while goal results switch between shimmer, empty, error and grid states. A cached
 * scroll offset is restored once after either list lays out, and any returning activity result
 * forces a goal reload.
 */
package com.fentevia.client.nutrition.foodsummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.constrainToday
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.navigate
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.model.FoodLogEntry
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.MealType
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.nutrition.NutritionContainerViewModel
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.nutrition.model.NutritionLogSummaryHolderModel
import com.fentevia.client.nutrition.model.NutritionLoggedFoodHolderModel
import com.fentevia.client.nutrition.model.NutritionLoggedFoodImageHolderModel
import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.GridDividerItemDecoration
import com.fentevia.client.util.Highlightable
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentNutritionSummaryBinding
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * viewModel and recyclerAdapter are created in onAttach, which runs before onCreateView, so
 * setupViews and every stream handler may rely on them being initialised.
 */
class NutritionSummaryFragment : ScreenTrackingFragment<FragmentNutritionSummaryBinding>(FragmentNutritionSummaryBinding::inflate) {

    /**
     * Identifiers handed to the tracking base class for this screen.
     */
    override val feature: String = "nutrition"
    override val screen: String = "nutrition_summary"

    /**
     * Shared with other nutrition screens; its date labels the date field and its isItemLogged
     * flag decides whether a freshly inserted row is highlighted.
     */
    @Inject
    lateinit var containerViewModel: NutritionContainerViewModel

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var nutritionManager: NutritionManager

    private lateinit var recyclerAdapter: DynamicRecyclerAdapter

    internal var skipProgressSnackbar: Snackbar? = null

    private lateinit var viewModel: NutritionSummaryViewModel

    val args: NutritionSummaryFragmentArgs by navArgs()

    /**
     * Built lazily on first access in setupViews; both report through the base class's
     * eventTracker.
     */
    private val nutritionGoalsMainAdapter by lazy { DynamicRecyclerAdapter(eventTracker) }
    private val nutritionGoalsSecondaryAdapter by lazy { DynamicRecyclerAdapter(eventTracker) }

    /**
     * Cleared and refilled on every successful food log result; mutableMapOf keeps insertion
     * order, so the order of MealType.MEALS decides the order of meal sections in the flattened
     * list.
     */
    private val mealTypeToHolderModels =
        mutableMapOf<MealType, MutableList<BaseViewHolderModel>>()

    /**
     * Only entries in the HAS_ITEMS state produce rows; any other state yields an empty list, so
     * that meal shows just its summary row. For an entry whose first item is an image with two
     * foods and whose second item has one food, the result is image, food, food, food: four rows.
     */
    private fun createFoodLogHolderModels(foodLogEntryData: LocalFoodLogEntry): List<BaseViewHolderModel> {
        val foodLogEntry = foodLogEntryData.entry

        return if (foodLogEntry.state == FoodLogEntry.FoodLogEntryState.HAS_ITEMS) {
            val foodHolderData = mutableListOf<BaseViewHolderModel>()

            foodLogEntryData.localFoodLogItems.forEach {
                // Image items get an extra leading row whose tap goes to handleImageClick, which
                // opens the image preview.
                if (it.foodLogItem.isImageFoodItem) {
                    foodHolderData.add(NutritionLoggedFoodImageHolderModel(
                        foodLogEntry.mealType,
                        imageLoader,
                        it.foodLogItem,
                        ::handleImageClick
                    ))
                }
                // Each logged food becomes its own row, told whether its parent item is an image
                // item; tapping it opens the food details screen for that food.
                foodHolderData.addAll(it.loggedFoods.map { loggedFood ->
                    NutritionLoggedFoodHolderModel(
                        it.foodLogItem.isImageFoodItem,
                        loggedFood
                    ) { navigate(NutritionSummaryFragmentDirections.actionNutritionSummaryFragmentToFoodDetailsFragment(loggedFood)) }
                })
            }

            foodHolderData
        } else {
            listOf()
        }
    }

    /**
     * The toolbar's navigation icon behaves like the system back button.
     */
    private fun setupToolbar() {
        binding.nutritionSummaryToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupViews() {
        binding.apply {
            // Pull-to-refresh asks for a soft reload; the spinner is turned off when
            // reloadRequested emits or a goals result arrives.
            nutritionSummarySwipeRefreshLayout.setOnRefreshListener {
                viewModel.softReload()
            }

            nutritionSummaryDateContainer.dateTimeTextView.setText(
                    DateUtil.DateDisplayFormat.abbrDayMonthDateString3(containerViewModel.date, requireContext()))

            nutritionSummaryRecyclerView.adapter = recyclerAdapter
            nutritionSummaryRecyclerView.layoutManager = LinearLayoutManager(context)
            // After each row animation, if the adapter holds a last inserted position and
            // containerViewModel.isItemLogged is set, that row is highlighted and scrolled into
            // view.
            nutritionSummaryRecyclerView.itemAnimator = object : DefaultItemAnimator() {
                override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
                    super.onAnimationFinished(viewHolder)
                    val position = recyclerAdapter.lastInsertedItemPosition
                    if (position != null) {
                        if (containerViewModel.isItemLogged) {

                            val holder = nutritionSummaryRecyclerView.findViewHolderForAdapterPosition(position)

                            if (holder != null) {
                                // Only a Highlightable holder clears the stored position and the
                                // flag; for any other holder both stay set, so a later animation
                                // can try again, though the scroll below still runs.
                                if (holder is Highlightable) {
                                    holder.highlight(holder.itemView)
                                    recyclerAdapter.resetLastInsertedItemPosition()
                                    containerViewModel.isItemLogged = false
                                }

                                // Scrolls the outer scroll view after a short delay so the bottom
                                // of the new row becomes visible.
                                runOnHandler(SCROLL_DELAY) {
                                    // The binding may already be gone when the delayed scroll runs
                                    try {
                                        binding.nutritionSummaryRootScrollView.smoothScrollTo(
                                            0,
                                            holder.itemView.bottom
                                        )
                                    } catch (e: IllegalStateException) {
                                        VLog.w(LOG_TAG, e.message, e)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            nutritionSummaryDateContainer.dateTimeTextView.setOnClickListener { showDatePicker() }
            nutritionSummaryDateContainer.dateTimeTextInputLayout.setOnClickListener { showDatePicker() }
            nutritionSummaryDateContainer.dateTimeTextInputLayout.setEndIconOnClickListener { showDatePicker() }

            // The legend dialog's width is DIALOG_SIZE_DP scaled by screen density, so 250 dp at
            // density 2.0 gives 500 px; it is applied after the dialog has been shown.
            nutritionGoalLegendIcon.setOnClickListener {
                context?.let {
                    val dialog = UserAlert.Builder(it)
                        .setView(R.layout.dialog_nutrition_goals_legend)
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .apply { show() }

                    val lp = dialog.window?.attributes
                    val dm = resources.displayMetrics
                    lp?.width = (DIALOG_SIZE_DP * dm.density).toInt()
                    dialog.window?.attributes = lp
                }
            }

            nutritionSummaryPathway.setOnClickListener { viewModel.setupPathwayClicked() }

            nutritionGoalsMainRecyclerView.adapter = nutritionGoalsMainAdapter
            // The goal grid uses three columns with vertical dividers; the layout manager and both
            // add buttons are set up only when a context is available.
            context?.let { ctx ->
                nutritionGoalsMainRecyclerView.layoutManager = GridLayoutManager(ctx, 3, RecyclerView.VERTICAL, false)
                nutritionGoalsMainRecyclerView.addItemDecoration(GridDividerItemDecoration(
                    verticalDivider = ContextCompat.getDrawable(ctx, R.drawable.divider_vertical_gray_1dp),
                    spanCount = 3
                ))

                // The empty-state button and the add button open the same goal-add flow.
                nutritionGoalEmptySetupButton.setOnClickListener { openWeeklyGoalAddScreen() }
                nutritionGoalsAddButton.setOnClickListener { openWeeklyGoalAddScreen() }
            }

            nutritionGoalsSecondaryRecyclerView.adapter = nutritionGoalsSecondaryAdapter
        }
    }

    /**
     * The selection is the current date at UTC start of day, in epoch millis, as the picker
     * expects. constrainToday keeps picking within today's bounds.
     */
    private fun showDatePicker() {
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(requireContext().getString(R.string.date))
            .setSelection(viewModel.date.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
            .constrainToday()
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    onNewDate(it)
                }
                show(this@NutritionSummaryFragment.parentFragmentManager, this.toString())
            }
    }

    /**
     * Result.bind dispatches to three handlers in order: success, loading and error. Whichever
     * runs, the pull-to-refresh spinner is stopped first.
     */
    internal fun updateNutritionGoals(nutritionGoalsResult: Result<List<SingleDayMetricGoal>>) {
        binding.apply {
            nutritionSummarySwipeRefreshLayout.isRefreshing = false

            nutritionGoalsResult.bind({ nutritionGoalsList ->
                nutritionGoalsSkeletonShimmer.visibility = View.GONE
                nutritionGoalErrorState.visibility = View.GONE

                // With no goals, the empty state replaces the grid and the add button is hidden,
                // leaving the empty-state button as the only way to add one.
                if (nutritionGoalsList.isEmpty()) {
                    nutritionGoalContainer.visibility = View.GONE
                    nutritionGoalEmptyState.visibility = View.VISIBLE
                    nutritionGoalsAddButton.visibility = View.GONE
                } else {
                    nutritionGoalContainer.visibility = View.VISIBLE
                    nutritionGoalsAddButton.visibility = View.VISIBLE
                    nutritionGoalEmptyState.visibility = View.GONE

                    val primaryNutritionGoalHolders by lazy {
                        // At most the first six goals go into the main grid, so with eight goals
                        // only six appear; tapping one opens the edit screen for its goalUrn.
                        nutritionGoalsList.take(6).map {
                            NutritionGoalHolderModel(it) { goal -> openWeeklyGoalEditScreen(goal.goalUrn) }
                        }
                    }

                    // Secondary goals are currently never populated
                    val secondaryNutritionGoalHolders by lazy {
                        emptyList<SingleDayMetricGoal>()
                            .map { NutritionGoalHolderModel(it) { goal -> openWeeklyGoalEditScreen(goal.goalUrn) } }
                    }

                    // A single goal is marked isAlone and the grid drops to one column so it spans
                    // the full width; otherwise three columns are used. isAlone is set before the
                    // holders reach the adapter.
                    if (primaryNutritionGoalHolders.size == 1) {
                        primaryNutritionGoalHolders[0].isAlone = true
                        (nutritionGoalsMainRecyclerView.layoutManager as? GridLayoutManager)?.spanCount = 1
                    } else {
                        (nutritionGoalsMainRecyclerView.layoutManager as? GridLayoutManager)?.spanCount = 3
                    }

                    if (secondaryNutritionGoalHolders.size == 1) {
                        secondaryNutritionGoalHolders[0].isAlone = true
                    }

                    nutritionGoalsMainAdapter.updateHolderModels(primaryNutritionGoalHolders)
                    nutritionGoalsSecondaryAdapter.updateHolderModels(secondaryNutritionGoalHolders)

                    // The divider appears only when both lists have rows; because the secondary
                    // list is empty, it stays hidden.
                    nutritionGoalsDivider.visibility =
                        if (primaryNutritionGoalHolders.isNotEmpty() && secondaryNutritionGoalHolders.isNotEmpty()) View.VISIBLE
                        else View.GONE

                    nutritionGoalsMainRecyclerView.visibility =
                        if (primaryNutritionGoalHolders.isNotEmpty()) View.VISIBLE else View.GONE

                    nutritionGoalsSecondaryRecyclerView.visibility =
                        if (secondaryNutritionGoalHolders.isNotEmpty()) View.VISIBLE else View.GONE

                    // Posted so it runs after the grid's layout pass; zero means nothing is
                    // cached, and resetting to zero makes the saved offset apply only once.
                    nutritionGoalsMainRecyclerView.post {
                        if (isVisible && viewModel.foodSummaryCachedScrollValue != 0) {
                            binding.nutritionSummaryRootScrollView.scrollY =
                                viewModel.foodSummaryCachedScrollValue
                            viewModel.foodSummaryCachedScrollValue = 0
                        }
                    }
                }
            }, {
                // Loading branch: only the skeleton shimmer is shown.
                nutritionGoalErrorState.visibility = View.GONE
                nutritionGoalContainer.visibility = View.GONE
                nutritionGoalEmptyState.visibility = View.GONE
                nutritionGoalsSkeletonShimmer.visibility = View.VISIBLE
            }, { error ->
                nutritionGoalsSkeletonShimmer.visibility = View.GONE
                // Error branch: the error state replaces everything else, and a short network
                // toast is shown as well.
                nutritionGoalEmptyState.visibility = View.GONE
                nutritionGoalContainer.visibility = View.GONE
                nutritionGoalErrorState.visibility = View.VISIBLE

                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
                logError(error)
            })
        }
    }

    /**
     * Any request code or result code forces a goal reload for the current date that bypasses the
     * cache, so changes made in the goal screens appear on return.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.getNutritionGoals(viewModel.date, force = true)
    }

    /**
     * Members are injected first because the view model is built from the injected manager and
     * container view model.
     */
    override fun onAttach(context: Context) {
        Injector.getNutritionComponent().inject(this)
        super.onAttach(context)

        viewModel = NutritionSummaryViewModel(nutritionManager, containerViewModel)
        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViews reads binding, so it runs after the base call.
        super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        return binding.root
    }

    /**
     * All three recycler views are disposed while binding is still available, before the base
     * class tears the view down.
     */
    override fun onDestroyView() {
        binding.apply {
            nutritionGoalsSecondaryRecyclerView.dispose()
            nutritionGoalsMainRecyclerView.dispose()
            nutritionSummaryRecyclerView.dispose()
        }
        super.onDestroyView()
    }

    /**
     * Every handler here touches binding, so they are attached only while the fragment is resumed
     * and collected in onResumeDisposables.
     */
    override fun onResume() {
        super.onResume()
        dismissKeyboard()

        onResumeDisposables.addAll(
            viewModel.reloadRequested.observeOnMainThread().subscribeBy {
                binding.nutritionSummarySwipeRefreshLayout.isRefreshing = false
            },
            viewModel.foodLogEntries.observeChangesOnMainThread().subscribeBy(
                onError = { logError(it) },
                onNext = { updateAdapter(it) }
            ),
            viewModel.nutritionGoals.observeChangesOnMainThread().subscribeBy(
                onError = { logError(it) },
                onNext = { updateNutritionGoals(it) }
            ),
            viewModel.nutritionPathwayForUser.observeChangesOnMainThread().subscribeBy(
                onError = { logError(it) },
                onNext = { nutritionPathway ->
                    nutritionPathway.bind(
                        {
                            binding.apply {
                                nutritionSummaryPathwayLoading.visibility = View.GONE
                                nutritionSummaryPathwayErrorText.visibility = View.GONE
                            }
                            PathwayListUpdater(this).invoke(it)
                        },
                        {
                            binding.nutritionSummaryPathwayLoading.visibility = View.VISIBLE
                            PathwayClickableOff(this).invoke()
                        },
                        { error ->
                            binding.apply {
                                nutritionSummaryPathwayLoading.visibility = View.GONE
                                nutritionSummaryPathwayErrorText.visibility = View.VISIBLE
                            }
                            PathwayErrorHandler(this).invoke(error)
                            error.printStackTrace()
                        }
                    )
                }
            ),
            viewModel.skippedFood.observeOnMainThread()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = {
                        it.bind({},
                            { },
                            { error ->
                                Toast.makeText(context, R.string.error_highlighting_skip_in_search,
                                    Toast.LENGTH_LONG).show()
                                error.printStackTrace()
                            })
                    }
                ),
            viewModel.setupPathway.observeOnMainThread()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = {
                        navigate(NutritionSummaryFragmentDirections.actionNutritionSummaryFragmentToNutritionPathwaySelectionFragment(
                            R.id.action_nutritionPathwaySelectionFragment_to_nutritionPathwayDetailsFragment,
                            R.id.action_nutritionPathwayDetailsFragment_to_nutritionSummaryFragment
                        ).setSelectionActionArguments(bundleOf(
                            "metric_date" to viewModel.date,
                            "team_urn" to args.teamUrn,
                        )))
                    }
                )
        )
    }

    /**
     * Pairs with onStop: the view model subscribes when the fragment starts and is disposed when
     * it stops.
     */
    override fun onStart() {
        super.onStart()
        setupToolbar()
        viewModel.subscribe()
    }

    override fun onStop() {
        viewModel.dispose()
        super.onStop()
    }

    /**
     * Setting viewModel.date selects the day to show; the date label is then redrawn from
     * containerViewModel.date.
     */
    internal fun onNewDate(timestamp: Long) {
        // The picker's millis are UTC midnight, so they are turned back into a LocalDate in UTC.
        val newDate = LocalDate(timestamp, DateTimeZone.UTC)
        viewModel.date = newDate
        binding.nutritionSummaryDateContainer.dateTimeTextView.setText(
            DateUtil.DateDisplayFormat.abbrDayMonthDateString3(containerViewModel.date, requireContext()))
    }

    /**
     * With an image view, its transition name is passed both as an argument and as a
     * shared-element extra; without one, an empty name and no extras are used.
     */
    private fun openImagePreview(foodLogItem: FoodLogItem, mealType: MealType, imageView: ImageView?) {
        navigate(
                    NutritionSummaryFragmentDirections.actionNutritionSummaryFragmentToMealImageConfirmFragment(
                            foodLogItem,
                            imageView?.transitionName ?: "",
                            mealType,
                            viewModel.date
                    ),
                    navigatorExtras = if (imageView != null) FragmentNavigatorExtras(Pair(imageView, imageView.transitionName)) else null
            )
    }

    /**
     * Clears the view model cache and starts the goal-add flow for a result; it does nothing if
     * the fragment has no context.
     */
    private fun openWeeklyGoalAddScreen() {
        viewModel.invalidateCache()
        LinkTarget.WeeklyGoalCategory("urn:vida:goal-action-template:3fbf79db-fb1f-41e3-a3b5-04ee13720a1f").generateIntent(context ?:return, this).let {
            startActivityForResult(it, GOAL_ACTIVITY_REQUEST_CODE)
        }
    }

    /**
     * Same as the add flow, but opens the edit screen for the given goal URN.
     */
    internal fun openWeeklyGoalEditScreen(urn: String) {
        viewModel.invalidateCache()
        LinkTarget.EditWeeklyGoal(urn).generateIntent(context ?: return, this).let {
            startActivityForResult(it, GOAL_ACTIVITY_REQUEST_CODE)
        }
    }

    internal fun handleImageClick(foodLogItem: FoodLogItem, imageView: ImageView?, mealType: MealType) {
        openImagePreview(foodLogItem, mealType, imageView)
    }

    /**
     * Opens food search for the tapped meal on the current date, wrapped in navigateSafely.
     */
    internal fun handleItemClick(mealType: MealType) {
        navigateSafely {
            findNavController().navigate(
                NutritionSummaryFragmentDirections.actionNutritionSummaryFragmentToFoodSearchFragment(
                    mealType,
                    viewModel.date
                )
            )
        }
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {
        private val LOG_TAG = NutritionSummaryFragment::class.java.name

        fun newInstance(): NutritionSummaryFragment {
            return NutritionSummaryFragment()
        }
        private const val GOAL_ACTIVITY_REQUEST_CODE = 1
        const val DIALOG_SIZE_DP = 250
        private const val SCROLL_DELAY = .2f
    }

    /**
     * On success, every meal in MealType.MEALS gets a summary row, even with no entry, and then
     * the food rows of its entry. Entries whose meal type is not in MEALS have no list in the map
     * and are dropped. With foods logged only at breakfast, breakfast shows its summary plus those
     * rows and each other meal shows only a summary.
     */
    internal fun updateAdapter(foodLogResult: Result<List<LocalFoodLogEntry>>) {
        foodLogResult.bind({ foodLogData ->
            mealTypeToHolderModels.clear()
            for (mealType in MealType.MEALS) {
                val mealEntry = foodLogData.find { it.entry.mealType == mealType }

                val summaryItem = NutritionLogSummaryHolderModel(mealType, mealEntry, ::handleItemClick)
                mealTypeToHolderModels[mealType] = mutableListOf(summaryItem)
            }

            foodLogData.forEach { foodLogEntryData ->
                mealTypeToHolderModels[foodLogEntryData.entry.mealType]?.run {
                    addAll(createFoodLogHolderModels(foodLogEntryData))
                }
            }
            // The per-meal lists are flattened in map order into one list for the adapter.
            recyclerAdapter.updateHolderModelsWithHighlight(mealTypeToHolderModels.values.flatten())
            // Same one-time scroll restore as for the goal grid, run after this list's layout
            // pass.
            binding.nutritionSummaryRecyclerView.post {
                if (isVisible && viewModel.foodSummaryCachedScrollValue != 0) {
                    binding.nutritionSummaryRootScrollView.scrollY =
                        viewModel.foodSummaryCachedScrollValue
                    viewModel.foodSummaryCachedScrollValue = 0
                }
            }
        }) { error ->
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
            logError(error)
        }
    }
}
