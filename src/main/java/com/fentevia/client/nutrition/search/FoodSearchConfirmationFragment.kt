/*
 * Shows the foods chosen from a search for one meal and date, lets the user edit or remove them,
 * and logs them all with one button. onAttach injects dependencies and builds the adapter.
 * onCreateView builds a fresh view model from the navigation arguments, then setupViews wires the
 * listeners and calls viewModel.subscribe(). onResume subscribes to four view model streams: the
 * food list rebuilds the recycler rows, the logged-food list enables or disables the button, the
 * log result drives the spinner and navigation, and the food details fill the nutrition panel and
 * pie chart. Each row's updatedFood stream sends edits back through viewModel.updateLoggedFood.
 */
package com.fentevia.client.nutrition.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.fentevia.client.extensions.animateVisibility
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.NutritionContainerViewModel
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentFoodSearchConfirmationBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.text.DecimalFormat
import javax.inject.Inject

class FoodSearchConfirmationFragment :
    ScreenTrackingFragment<FragmentFoodSearchConfirmationBinding>(
        FragmentFoodSearchConfirmationBinding::inflate
    ) {

    companion object {
        private val LOG_TAG = FoodSearchConfirmationFragment::class.java.name
    }

    /**
     * These injected fields are filled by Injector in onAttach, so they must not be read before
     * the fragment is attached.
     */
    @Inject
    lateinit var actionHeroManager: ActionHeroManager
    @Inject
    lateinit var containerViewModel: NutritionContainerViewModel
    @Inject
    lateinit var nutritionManager: NutritionManager
    @Inject
    lateinit var vidaToastHelper: VidaToastHelper

    /**
     * Built in onAttach and assigned to the recycler in setupViews, so each newly created view
     * reuses the adapter from the current attach.
     */
    private lateinit var recyclerAdapter: DynamicRecyclerAdapter

    /**
     * Supplies the loggedFoods array, mealType, date and searchType used to build the view model
     * and the toolbar title.
     */
    private val args: FoodSearchConfirmationFragmentArgs by navArgs()

    /**
     * Rebuilt on every onCreateView and disposed in onDestroyView, so its lifetime follows the
     * view, not the fragment.
     */
    private lateinit var viewModel: FoodSearchConfirmationViewModel

    /**
     * The feature and screen strings are the identifiers the ScreenTrackingFragment base class
     * asks for.
     */
    override val feature: String
        get() = "nutrition"
    override val screen: String
        get() = "nutrition_search_confirmation"

    /**
     * Lazy runs once and caches its result, including null if no context was attached at first
     * access; in that case every spinnerDialog?. call does nothing.
     */
    private val spinnerDialog by lazy {
        context?.let { context -> VidaSpinnerDialog(context) }
    }

    /**
     * Acts only when the activity has a focused view: focus is cleared first, then the keyboard is
     * dismissed. With no focus the lambda returns null and does nothing.
     */
    val hideKeyboardCallback: () -> Unit? = {
        requireActivity().currentFocus?.let { currentFocus ->
            currentFocus.clearFocus()
            dismissKeyboard()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // base-class attach logic runs.
        Injector.getNutritionComponent().inject(this)
        super.onAttach(context)
        // Built after super.onAttach and given the base class's eventTracker.
        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value of super is discarded; the view returned below is binding.root from the
        // base class's inflater.
        super.onCreateView(inflater, container, savedInstanceState)

        // isGroupedMeal is true only when more than one food was passed: three foods give true,
        // one gives false.
        viewModel = FoodSearchConfirmationViewModel(
            loggedFoods = args.loggedFoods.toList(),
            mealType = args.mealType,
            date = args.date,
            nutritionManager = nutritionManager,
            foodSearchItemType = args.searchType,
            isGroupedMeal = args.loggedFoods.count() > 1
        )

        setupViews()
        return binding.root
    }

    /**
     * Releases the recycler, spinner and view model before super, while the binding can still be
     * read.
     */
    override fun onDestroyView() {
        binding.foodSearchConfirmationLoggedFoods.dispose()
        spinnerDialog?.hideDialog()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // These subscriptions go into onResumeDisposables on every resume. distinctUntilChanged
        // drops a log result that equals the previous one, so the same result cannot show the
        // spinner or navigate twice in a row. The logged-food list is reduced to whether it is
        // non-empty.
        onResumeDisposables.addAll(
            viewModel.updatedFoodList.observeChangesOnMainThread().subscribeBy(
                onError = this::logError,
                onNext = this::handleUpdatedFoodList
            ),
            viewModel.logButtonResult.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = this::logError,
                onNext = this::handleLogButtonResult
            ),
            viewModel.updatedLoggedFoodList
                .map { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::updateLogButtonVisibility
                ),
            viewModel.loggedFoodDetails.observeChangesOnMainThread().subscribeBy(
                onNext = this::handleFoodDetails
            )
        )
    }

    private fun setupViews() {
        binding.foodSearchConfirmationLoggedFoods.apply {
            adapter = recyclerAdapter
        }

        // Any scroll of the outer scroll view, by any amount, runs hideKeyboardCallback.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener {
                _, _, _, _, _ -> hideKeyboardCallback()
            })

        binding.foodSearchConfirmationLoggedFoods.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // In the list, the keyboard is dismissed only when a drag starts while a child
                    // holds focus; unlike hideKeyboardCallback, focus is not cleared.
                    if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        val view = recyclerView.focusedChild
                        if (view != null) {
                            this@FoodSearchConfirmationFragment.dismissKeyboard()
                        }
                    }
                }
            })

        binding.foodSearchConfirmationButton.setOnClickListener {
            // The result comes back asynchronously through logButtonResult, which is handled by
            // handleLogButtonResult.
            viewModel.handleLogButtonClicks()
        }

        binding.foodSearchConfirmationToolbar.title = args.mealType
            .getDisplayName(requireContext())
        binding.foodSearchConfirmationToolbar.setNavigationOnClickListener {
            navigateSafely { findNavController().navigateUp() }
        }

        // The details panel stays hidden until handleFoodDetails receives a non-null result.
        binding.details.foodDetailsRoot.visibility = GONE

        // Called last, after the listeners and adapter are in place.
        viewModel.subscribe()
    }

    internal fun handleUpdatedFoodList(foodList: List<FoodSearchItem>) {
        hideKeyboardCallback()
        if (foodList.isEmpty()) {
            // An empty list, such as after removing the last row, closes the screen after a delay
            // of RxConstants.DEBOUNCE_SMALL, posted on the root view.
            binding.root.postDelayed({
                navigateSafely { findNavController().navigateUp() }
            }, RxConstants.DEBOUNCE_SMALL)
        } else {
            // Each food yields a holder model followed by a divider, so n foods give 2n rows. For
            // example, 2 foods give 4 rows, ending with a divider.
            val holderModelList = foodList.flatMap { foodSearchItemModel ->
                val loggedFoodHolderModel = LoggedFoodHolderModel(
                    foodSearchItemModel,
                    viewModel::removeLoggedItem,
                    viewModel.isGroupedMeal
                )
                // Row edits are tied to onCreateViewDisposables. Each list update adds new
                // subscriptions for the new rows and keeps the earlier ones until the view is
                // destroyed.
                loggedFoodHolderModel.updatedFood.subscribeBy(
                    onError = { logError(it) },
                    onNext = viewModel::updateLoggedFood
                ).addTo(onCreateViewDisposables)
                listOf(loggedFoodHolderModel, DividerModel())
            }
            recyclerAdapter.updateHolderModels(holderModelList)
        }
    }

    internal fun handleFoodDetails(foodDetailsResult: Result<LoggedFood>) {
        // A null optional takes the else branch at the end, which hides the panel.
        val result = foodDetailsResult.toOptional()
        if (result != null) {
            val details = binding.details
            details.foodDetailsRoot.animateVisibility(visibilityVal = VISIBLE, duration = 500L)
            // The triple is read as carbs, fats, protein, the same order used for the chart
            // entries.
            val percentages = result.getRoundedCaloriesPercentages()

            // "#.#" keeps at most one decimal and drops a trailing zero. For example, 33.0 shows
            // as "33", 33.25 rounds half-even to "33.2", and a null share shows "0".
            val df = DecimalFormat("#.#")
            details.foodDetailsCarbsPercentage.text = requireContext()
                .getString(R.string.food_details_calorie_percentage, df.format(percentages.first ?: 0))
            details.foodDetailsFatsPercentage.text = requireContext()
                .getString(R.string.food_details_calorie_percentage, df.format(percentages.second ?: 0))
            details.foodDetailsProteinPercentage.text = requireContext()
                .getString(R.string.food_details_calorie_percentage, df.format(percentages.third ?: 0))

            // Calories appear twice, in the header and in the nutrition facts block.
            details.foodDetailsCalories.text = getString(R.string.format_kcal, result.calories)
            details.foodDetailsFactsCalories.text = getString(
                R.string.food_details_nutrition_facts_calories,
                getString(R.string.format_kcal, result.calories)
            )

            details.foodDetailsFactsCaloriesFromFat.text = getString(
                R.string.food_details_nutrition_facts_calories_from_fat,
                getString(R.string.format_kcal, result.caloriesFromFat)
            )

            details.foodDetailsFactsTotalFat.text = getString(R.string.format_gram, result.fat)
            // Optional nutrients hide their label and value together when null. Total fat, carbs,
            // protein and calories are always shown.
            if (result.saturatedFat != null) {
                details.foodDetailsFactsSaturatedFatLabel.visibility = VISIBLE
                details.foodDetailsFactsSaturatedFat.visibility = VISIBLE
                details.foodDetailsFactsSaturatedFat.text =
                    getString(R.string.format_gram, result.saturatedFat)
            } else {
                details.foodDetailsFactsSaturatedFatLabel.visibility = GONE
                details.foodDetailsFactsSaturatedFat.visibility = GONE
            }

            details.foodDetailsFactsTotalCarbs.text =
                getString(R.string.format_gram, result.carbohydrates)

            if (result.fiber != null) {
                details.foodDetailsFactsDietaryFiberLabel.visibility = VISIBLE
                details.foodDetailsFactsDietaryFiber.visibility = VISIBLE
                details.foodDetailsFactsDietaryFiber.text =
                    getString(R.string.format_gram, result.fiber)
            } else {
                details.foodDetailsFactsDietaryFiberLabel.visibility = GONE
                details.foodDetailsFactsDietaryFiber.visibility = GONE
            }

            if (result.sugar != null) {
                details.foodDetailsFactsSugarsLabel.visibility = VISIBLE
                details.foodDetailsFactsSugars.visibility = VISIBLE
                details.foodDetailsFactsSugars.text = getString(R.string.format_gram, result.sugar)
            } else {
                details.foodDetailsFactsSugarsLabel.visibility = GONE
                details.foodDetailsFactsSugars.visibility = GONE
            }

            details.foodDetailsFactsProtein.text = getString(R.string.format_gram, result.protein)

            if (result.cholesterol != null) {
                details.foodDetailsFactsCholesterolLabel.visibility = VISIBLE
                details.foodDetailsFactsCholesterol.visibility = VISIBLE
                // Cholesterol and sodium use the milligram format; the other nutrients use grams.
                details.foodDetailsFactsCholesterol.text =
                    getString(R.string.format_milligram, result.cholesterol)
            } else {
                details.foodDetailsFactsCholesterolLabel.visibility = GONE
                details.foodDetailsFactsCholesterol.visibility = GONE
            }

            if (result.sodium != null) {
                details.foodDetailsFactsSodiumLabel.visibility = VISIBLE
                details.foodDetailsFactsSodium.visibility = VISIBLE
                details.foodDetailsFactsSodium.text =
                    getString(R.string.format_milligram, result.sodium)
            } else {
                details.foodDetailsFactsSodiumLabel.visibility = GONE
                details.foodDetailsFactsSodium.visibility = GONE
            }

            // The chart is drawn from the same result after the text fields are filled.
            updateChart(result)
        } else {
            binding.details.foodDetailsRoot.visibility = GONE
        }
    }

    internal fun handleLogButtonResult(result: Result<Unit>) {
        // bind gets three handlers. The first hides the spinner, marks the item as logged,
        // completes the food recommendation and navigates up. The second shows the spinner. The
        // third hides the spinner, shows a short error toast and logs the error.
        result.bind(
            {
                spinnerDialog?.hideDialog()
                // The shared container flag is set before navigating up.
                containerViewModel.isItemLogged = true
                actionHeroManager.completeFoodRecommendation()
                navigateSafely { findNavController().navigateUp() }
            },
            {
                spinnerDialog?.showDialog()
            },
            {
                spinnerDialog?.hideDialog()
                vidaToastHelper.showToast(R.string.error_saving_changes, Toast.LENGTH_SHORT)
                logError(it)
            }
        )
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    internal fun updateLogButtonVisibility(shouldEnable: Boolean) {
        // The button is enabled only while the updated logged-food list is non-empty.
        binding.foodSearchConfirmationButton.isEnabled = shouldEnable
    }

    private fun updateChart(foodDetails: LoggedFood) {
        binding.details.foodDetailsCalorieChart.apply {
            // Legend, hole, description, center text and entry labels are turned off, so the chart
            // shows only the colored slices.
            legend.isEnabled = false
            isDrawHoleEnabled = false
            description.isEnabled = false
            setDrawCenterText(false)
            setDrawEntryLabels(false)
            setDrawRoundedSlices(false)
            setDrawEntryLabels(false)
            invalidate()
        }

        // Entries are added as carbs, fats, protein, with a null share becoming 0f. Without a
        // context the list stays empty and the data set has no slices.
        val entries = mutableListOf<PieEntry>()
        context?.let { context ->
            val percentages = foodDetails.getRoundedCaloriesPercentages()

            entries.add(
                PieEntry(
                    percentages.first?.toFloat() ?: 0f,
                    context.getString(R.string.food_logger_carbs_label)
                )
            )
            entries.add(
                PieEntry(
                    percentages.second?.toFloat() ?: 0f,
                    context.getString(R.string.food_logger_fats_label)
                )
            )
            entries.add(
                PieEntry(
                    percentages.third?.toFloat() ?: 0f,
                    context.getString(R.string.food_logger_protein_label)
                )
            )
        }
        val dataSet =
            PieDataSet(
                entries,
                binding.root.context.getString(R.string.food_logger_source_of_calories)
            )
        context?.let {
            // setColors with a context resolves these color resource ids in entry order: green for
            // carbs, blue for fats, pink for protein.
            dataSet.setColors(
                intArrayOf(
                    R.color.status_green,
                    R.color.blue_secondary,
                    R.color.pink_secondary
                ),
                it
            )
        }
        // Slice values are not drawn on the chart; the percentages appear only in the text fields.
        dataSet.setDrawValues(false)
        binding.details.foodDetailsCalorieChart.data = PieData(dataSet)
    }
}
