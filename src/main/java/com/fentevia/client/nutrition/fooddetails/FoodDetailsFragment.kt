/*
 * Shows one logged food's nutrition details, lets the user change its serving quantity and unit,
 * and lets them delete it. onCreateView reads the LoggedFood from the navigation arguments and
 * fills the views. It then combines a debounced quantity-text stream with a unit-selection stream
 * into pairs and hands them to a FoodDetailsViewModel, which it subscribes. onResume observes the
 * view model's loggedFood and deleteFoodResult outputs on the main thread, re-rendering facts or
 * handling deletion. The view model must exist before onResume and is disposed in onDestroyView.
 */
package com.fentevia.client.nutrition.fooddetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.jakewharton.rxbinding3.widget.AdapterViewItemClickEvent
import com.jakewharton.rxbinding3.widget.itemClickEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.extensions.animateVisibility
import com.fentevia.client.global.Injector
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedFood
import com.fentevia.client.nutrition.NutritionContainerViewModel
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentFoodDetailsBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Mockable
class FoodDetailsFragment : ScreenTrackingFragment<FragmentFoodDetailsBinding>(
    FragmentFoodDetailsBinding::inflate
) {
    @Inject
    lateinit var containerViewModel: NutritionContainerViewModel

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var nutritionManager: NutritionManager

    @Inject
    lateinit var vidaToastHelper: VidaToastHelper

    private val args: FoodDetailsFragmentArgs by navArgs()

    private lateinit var loggedFood: LoggedFood
    lateinit var viewModel: FoodDetailsViewModel

    /**
     * Built from the context on first access; lazy caches the result, so a null from a detached
     * first access stays null for this fragment instance.
     */
    internal val loadingDialog: VidaSpinnerDialog? by lazy {
        context?.let { VidaSpinnerDialog(it) }
    }

    /**
     * Backs the unit dropdown; updateServingView refills it, and the item-click mapping in
     * onCreateView reads the chosen text back from it.
     */
    private val spinnerAdapter: ArrayAdapter<String>? by lazy {
        context?.let {
            ArrayAdapter(it, R.layout.dropdown_list_item)
        }
    }

    override val feature: String = "nutrition"

    override val screen: String = "nutrition_food_details"

    companion object {
        private val LOG_TAG = FoodDetailsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = FoodDetailsFragment()
    }

    /**
     * Injection runs before super.onAttach, so the injected managers are set before onCreateView
     * builds the view model with nutritionManager.
     */
    override fun onAttach(context: Context) {
        Injector.getNutritionComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Clearing first drops any items already in the menu, so only this screen's menu entries
     * appear.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        menu.clear()
        menuInflater.inflate(
            R.menu.menu_food_details_fragment,
            menu
        )
    }

    /**
     * Pairs with addMenuProvider in onStart so that repeated start/stop cycles do not register the
     * provider twice.
     */
    override fun onStop() {
        binding.foodDetailsToolbar.removeMenuProvider(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()

        // Attach to toolbar
        binding.foodDetailsToolbar.addMenuProvider(this)

        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value is ignored; binding.root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Set up
        loggedFood = args.loggedFood
        // Attached before setupViews runs, so updateServingView fills the adapter the dropdown
        // already uses.
        binding.detailsInput.foodDetailsQuantityName.setAdapter(spinnerAdapter)

        // Build views and stream for view model
        setupViews(loggedFood, true)
        // A click at a negative position maps to an empty string. startWith seeds the stream with
        // the user-set unit, else the default unit, else "", so combineLatest can emit before any
        // pick; e.g. userSetServingUnit null and servingUnit "cup" gives "cup" first.
        val servingUnitClick: Observable<String> = binding.detailsInput.foodDetailsQuantityName.itemClickEvents()
            .map { itemClickEvent: AdapterViewItemClickEvent ->
                val itemPosition = itemClickEvent.position
                if (itemPosition >= 0) binding.detailsInput.foodDetailsQuantityName.adapter.getItem(itemPosition).toString() else ""
            }
            .startWith(loggedFood.userSetServingUnit ?: (loggedFood.servingUnit ?: ""))
        // Text that does not parse, including blank, becomes 0.0; e.g. "1.5" gives 1.5 and "abc"
        // gives 0.0, emitted only after typing pauses for DEBOUNCE_SMALL milliseconds.
        val servingQuantityChangeInput = binding.detailsInput.foodDetailsQuantityNumber.textChanges()
            .debounce(RxConstants.DEBOUNCE_SMALL, TimeUnit.MILLISECONDS)
            .map { it.toString().toDoubleOrNull() ?: 0.0 }
        // Emits the most recent quantity and unit as a pair
        viewModel = FoodDetailsViewModel(
            loggedFood,
            Observables.combineLatest(
                servingQuantityChangeInput,
                servingUnitClick
            ),
            nutritionManager
        )
        // Must run after construction and before onResume subscribes to the view model's outputs.
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        // Hides any spinner left showing and disposes the view model, whose inputs are streams
        // bound to this view.
        loadingDialog?.hideDialog()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A loggedFood success calls setupViews without the initial-load flag, so only visibility
        // and the nutrition fact texts refresh; inputs, percentages and chart keep their
        // first-load values. For deletion, empty shows the spinner as in progress, success toasts,
        // hides it and pops back, and failure or a stream error hides it and logs.
        onResumeDisposables.addAll(
            viewModel.loggedFood.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = this::logError,
                onNext = { result ->
                    result.bind(
                        success = { food -> setupViews(food) },
                        empty = { },
                        failure = { logError(Throwable("$it")) }
                    )
                }
            ),
            viewModel.deleteFoodResult.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    loadingDialog?.hideDialog()
                    logError(it)
                },
                onNext = { result ->
                    result.bind(
                        success = {
                            vidaToastHelper.showToast(R.string.food_logger_food_deleted, Toast.LENGTH_SHORT)
                            loadingDialog?.hideDialog()
                            findNavController().popBackStack()
                        },
                        empty = { loadingDialog?.showDialog() },
                        failure = {
                            loadingDialog?.hideDialog()
                            logError(Throwable(it.toString()))
                        }
                    )
                }
            )
        )
    }

    /**
     * The delete item only opens the confirmation dialog and returns true as handled; any other
     * item goes to the superclass.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.action_delete_food -> {
            showAlertDialog()
            true
        }
        else -> super.onMenuItemSelected(menuItem)
    }

    /**
     * The header text and the toolbar title use the same value: the name capitalized in the
     * default locale, or the my-meals string when the name is null.
     */
    private fun setupToolbar() {
        binding.detailsInput.loggedFoodTitle.text = loggedFood.name?.capitalize(Locale.getDefault())
            ?: binding.root.context.getString(R.string.food_logger_my_meals_title)
        with(binding.foodDetailsToolbar) {
            title = loggedFood.name?.capitalize(Locale.getDefault())
                ?: binding.root.context.getString(R.string.food_logger_my_meals_title)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    /**
     * isInitialLoad is true only from onCreateView; only then are the quantity field, unit list,
     * calorie percentages and chart set, while visibility and nutrition facts are set on every
     * call.
     */
    internal fun setupViews(
        foodDetails: LoggedFood,
        isInitialLoad: Boolean = false
    ) {
        binding.details.foodDetailsRoot.animateVisibility(View.VISIBLE)

        if (isInitialLoad) {
            // Prefers the user-set quantity; e.g. userSetServingQuantity null and servingQuantity
            // 2.0 gives "2.0". Because this text is written first, updateServingView writes
            // quantity only if the field is still blank.
            binding.detailsInput.foodDetailsQuantityNumber.setText(
                (foodDetails.userSetServingQuantity?.toString() ?: foodDetails.servingQuantity.toString())
            )
            // Null measures are dropped and duplicates removed in first-seen order; a null measure
            // list leaves the dropdown empty.
            updateServingView(
                measures = foodDetails.servingMeasures?.mapNotNull { it?.measure }?.distinct() ?: emptyList(),
                servingQuantity = foodDetails.userSetServingQuantity ?: foodDetails.servingQuantity,
                servingUnit = foodDetails.userSetServingUnit ?: foodDetails.servingUnit
            )
            context?.apply {
                // Update calorie percentages
                foodDetails.getRoundedCaloriesPercentages().let { percentages ->
                    val formatter = DecimalFormat("#.#")
                    binding.details.foodDetailsCarbsPercentage.text = getString(
                        R.string.food_details_calorie_percentage,
                        formatter.format(percentages.first ?: 0)
                    )
                    binding.details.foodDetailsFatsPercentage.text = getString(
                        R.string.food_details_calorie_percentage,
                        formatter.format(percentages.second ?: 0)
                    )
                    binding.details.foodDetailsProteinPercentage.text = getString(
                        R.string.food_details_calorie_percentage,
                        formatter.format(percentages.third ?: 0)
                    )
                }
            }
            updateChart(foodDetails)
        }

        // Update nutrition facts
        with(binding.details) {
            // Calories are shown as given and also inserted into the calories format strings; the
            // other facts are shown as given.
            foodDetailsCalories.text = foodDetails.calories
            foodDetailsFactsCalories.text = getString(R.string.food_details_nutrition_facts_calories, foodDetails.calories)
            foodDetailsFactsCaloriesFromFat.text = getString(R.string.food_details_nutrition_facts_calories_from_fat, foodDetails.caloriesFromFat)
            foodDetailsFactsCholesterol.text = foodDetails.cholesterol
            foodDetailsFactsSodium.text = foodDetails.sodium
            foodDetailsFactsTotalCarbs.text = foodDetails.carbohydrates
            foodDetailsFactsDietaryFiber.text = foodDetails.fiber
            foodDetailsFactsTotalFat.text = foodDetails.fat
            foodDetailsFactsSaturatedFat.text = foodDetails.saturatedFat
            foodDetailsFactsSugars.text = foodDetails.sugar
            foodDetailsFactsProtein.text = foodDetails.protein
        }
    }

    /**
     * The adapter is refilled on each call, but quantity and unit are written only into empty
     * fields, so user input is kept. Passing false to setText sets the unit without filtering the
     * dropdown.
     */
    private fun updateServingView(measures: List<String>, servingQuantity: Double?, servingUnit: String?) {
        spinnerAdapter?.apply {
            clear()
            addAll(measures)
        }
        if (binding.detailsInput.foodDetailsQuantityNumber.text.toString().isBlank() && servingQuantity != null) {
            binding.detailsInput.foodDetailsQuantityNumber.setText(servingQuantity.toString())
        }
        if (binding.detailsInput.foodDetailsQuantityName.text.toString().isEmpty() && servingUnit != null) {
            binding.detailsInput.foodDetailsQuantityName.setText(servingUnit, false)
        }
    }

    private fun updateChart(foodDetails: LoggedFood) {
        // Legend, hole, description, center text and slice labels are all turned off, so only the
        // coloured slices are drawn.
        with(binding.details.foodDetailsCalorieChart) {
            legend.isEnabled = false
            isDrawHoleEnabled = false
            description.isEnabled = false
            setDrawCenterText(false)
            setDrawEntryLabels(false)
            setDrawRoundedSlices(false)
            setDrawEntryLabels(false)
            invalidate()
        }

        // Slices follow the carbs, fats, protein order used by the colour list below; a null share
        // becomes a zero-sized slice, and without a context the list stays empty.
        val pieEntries = ArrayList<PieEntry>()

        context?.run {
            foodDetails.getRoundedCaloriesPercentages().also {
                pieEntries.apply {
                    add(PieEntry(it.first?.toFloat() ?: 0F, getString(R.string.food_logger_carbs_label)))
                    add(PieEntry(it.second?.toFloat() ?: 0F, getString(R.string.food_logger_fats_label)))
                    add(PieEntry(it.third?.toFloat() ?: 0F, getString(R.string.food_logger_protein_label)))
                }
            }
        }

        PieDataSet(
            pieEntries,
            binding.root.context.getString(R.string.food_logger_source_of_calories)
        ).apply {
            context?.let {
                // This overload resolves the colour resource ids through the context, assigning
                // green, blue and pink to the slices by index.
                setColors(
                    intArrayOf(
                        R.color.status_green,
                        R.color.blue_secondary,
                        R.color.pink_secondary
                    ),
                    it
                )
            }
            // Values on slices are hidden; the percentages appear in the text views set in
            // setupViews.
            setDrawValues(false)
        }.let {
            binding.details.foodDetailsCalorieChart.data = PieData(it)
        }
    }

    internal fun logError(error: Throwable) {
        // Logs both the message and the throwable under this class's tag.
        VLog.e(LOG_TAG, "Food Details error :$error", error)
    }

    /**
     * Choosing yes calls confirmDeleteClicked, whose progress returns through deleteFoodResult as
     * observed in onResume; choosing no has a null listener and does nothing more. Without a
     * context no dialog is shown.
     */
    private fun showAlertDialog() {
        context?.let {
            UserAlert.Builder(it)
                .setMessage(R.string.food_logger_food_delete_confirmation_message)
                .setPositiveButton(R.string.yes) { _, _ -> viewModel.confirmDeleteClicked() }
                .setNegativeButton(R.string.no, null)
                .showSafely()
        }
    }
}
