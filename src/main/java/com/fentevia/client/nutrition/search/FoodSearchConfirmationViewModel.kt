package com.fentevia.client.nutrition.search

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.FoodSearchItemType
import com.fentevia.client.nutrition.model.LoggedFoodUpdate
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import java.text.NumberFormat
import org.joda.time.LocalDate

/**
 * The FoodSearchConfirmationViewModel provides the methods for updating a logged food
 * view model that is used to represent each food item as the user updates the screen
 * @param loggedFoods is the list of logged foods that is sent from the search fragment
 */
class FoodSearchConfirmationViewModel(
    loggedFoods: List<FoodSearchItem>,
    private val mealType: MealType,
    private val date: LocalDate?,
    private val nutritionManager: NutritionManager,
    private val foodSearchItemType: FoodSearchItemType,
    val isGroupedMeal: Boolean,
) : BaseViewModel {
    companion object {
        private val LOG_TAG = FoodSearchConfirmationViewModel::class.java.name
    }

    /**
     * Receives the logged food updates made by the user in the view
     */
    private val updateLoggedFoodSubject = PublishSubject.create<LoggedFoodUpdate>()

    /**
     * Use these to emit the latest updated food list
     */
    private val updatedFoodListSubject = BehaviorSubject.createDefault(loggedFoods)

    /**
     * Use this to mark the basis against which updates are calculated, initialized with
     * data from constructor when every item already has its details, and updated once
     * the item details are loaded
     */
    private val referenceItems: BehaviorSubject<List<FoodSearchItem>> = BehaviorSubject.create()

    /**
     * Emits the latest updated food list.
     */
    val updatedFoodList = updatedFoodListSubject.hide()

    /**
     * Use these to provide updated logged food details to the view
     */
    private val loggedFoodDetailsSubject = PublishSubject.create<Result<LoggedFood>>()

    /**
     * Creates an updated logged food details stream to report changes
     */
    val loggedFoodDetails = loggedFoodDetailsSubject.hide()

    /**
     * Use these to remove a logged food item from the list
     */
    private val removeLoggedFood = PublishSubject.create<FoodSearchItem>()

    /**
     * Use these to handle the click event of the log button
     */
    private val logButtonClickedSubject = PublishSubject.create<Unit>()

    /**
     * Use these to emit the log button results
     */
    private val logButtonResultSubject = PublishSubject.create<Result<Unit>>()

    /**
     * Use these to emit the latest updated food list
     */
    private var updatedLoggedFoodListSubject = BehaviorSubject.createDefault(loggedFoods)

    /**
     * Returns the log button results stream.
     */
    val logButtonResult = logButtonResultSubject.hide()

    /**
     * Returns the latest updated logged food list
     */
    val updatedLoggedFoodList = updatedLoggedFoodListSubject.hide()

    init {
        // Items that already carry their details can serve as the reference right away
        if (loggedFoods.firstOrNull { it.details == null } == null) {
            // Otherwise referenceItems has no value until details load, and the single-item
            // calculation stream drops updates until then, because withLatestFrom needs a value.
            referenceItems.onNext(loggedFoods)
        }
    }

    /**
     * Updates the breakdown of nutritional details of the food data object as per the user
     * updates
     */
    internal fun calculate(
        reference: FoodSearchItem,
        item: FoodSearchItem,
    ): LoggedFood? {
        /* The calculation is done by comparing the differences between the reference
        item and the current updated item

        ratio = proportion of updated value to initial reference value for each unit measure
        if the two units of measure are the same then ==>
            ratio = servingQty of item / servingQty of reference
        else if the two units are different ==>
                ratio = (weight of item) / (weight of reference)
        where weight(given in grams) is the unit measure's serving weight when we know the default quantity
        fix it to the value specified by the user
         */

        val ratio =
            if (reference.servingUnit?.equals(item.servingUnit) == true) {
                // Same unit: the ratio is a plain quantity ratio, e.g. reference 1 cup and item
                // 2.5 cups give 2.5. A missing reference quantity makes calculate return null.
                item.servingQty?.div(reference.servingQty?.toDouble() ?: return null)
            } else {
                // Different unit: the item's unit is looked up in the reference's altMeasures and
                // turned into grams, then divided by the reference's gram weight. E.g. 3 slices,
                // where the measure has defaultQuantity 1 and servingWeight 30, gives 90 g; with
                // servingWeightGrams 45 the ratio is 2.0.
                val unitDetailsOfItem = item.servingUnit?.let { reference.altMeasures?.get(it) }
                item.servingQty?.let { quantity ->
                    unitDetailsOfItem?.servingWeight?.let { weight ->
                        reference.altMeasures?.let {
                            unitDetailsOfItem.run {
                                quantity.div(defaultQuantity) * weight
                            }
                        }
                    }
                }?.div(reference.servingWeightGrams ?: return null)
            }
        // An unknown unit, a missing quantity or a missing weight leaves the ratio null, so no
        // breakdown is produced.
        ratio ?: return null
        // A zero quantity yields null rather than an all-zero breakdown.
        if (ratio == 0.0) return null
        val details = reference.details

        // referenceCalories multiplied by ratio gives us the corrected calories of item
        val updatedCalories = details?.calories?.times(ratio)
        val updatedTotalFat = details?.totalFat?.times(ratio)
        val updatedSaturatedFat = details?.saturatedFat?.times(ratio)
        val updatedTotalCarbs = details?.totalCarbohydrate?.times(ratio)
        val updatedProtein = details?.protein?.times(ratio)

        // Calories =(total protein intake in grams × 4 calories) + (total carb intake in grams × 4 calories) + (total fat intake in grams × 9 calories)
        val totalCalories =
            if (updatedProtein == null && updatedTotalCarbs == null && updatedTotalFat == null) {
                null
            } else {
                (updatedProtein?.times(4) ?: 0.0) + (updatedTotalCarbs?.times(4) ?: 0.0) + (updatedTotalFat?.times(9) ?: 0.0)
            }

        // Calories from Fat = total fat intake in grams × 9 calories
        val caloriesFromFat = updatedTotalFat?.times(9)

        // % calories from Carbs
        val percentCaloriesFromCarbs =
            if (totalCalories == 0.0) {
                // The percentages come from the scaled macros (protein and carbs at 4, fat at 9),
                // not from the scaled calories. E.g. 10 g protein, 20 g carbs and 5 g fat give 40
                // + 80 + 45 = 165, so carbs are about 48.5%. A zero total gives 0.0 to avoid
                // dividing by zero.
                0.0
            } else {
                updatedTotalCarbs?.let {
                    // Calories from Carbs =total carb intake in grams × 4 calories
                    val caloriesFromCarbs = it * 4
                    (caloriesFromCarbs / (totalCalories ?: 1.0)) * 100
                }
            }

        val updatedCholesterol = details?.cholesterol?.times(ratio)

        // % calories from fat
        val percentCaloriesFromFat =
            if (totalCalories == 0.0) {
                0.0
            } else {
                updatedTotalFat?.let {
                    val caloriesFromFat = it * 9
                    (caloriesFromFat / (totalCalories ?: 1.0)) * 100
                }
            }

        val totalDietaryFiber = details?.dietaryFiber?.times(ratio)
        // % calories from protein
        val percentCaloriesFromProtein =
            if (totalCalories == 0.0) {
                0.0
            } else {
                updatedProtein?.let {
                    val caloriesFromProtein = it * 4
                    (caloriesFromProtein / (totalCalories ?: 1.0)) * 100
                }
            }

        val type = ""

        val updatedSodium = details?.sodium?.times(ratio)

        val updatedSugars = details?.sugars?.times(ratio)

        // "#.#" keeps at most one decimal and drops a trailing zero, e.g. 12.34 becomes "12.3" and
        // 5.0 becomes "5". The decimal separator follows the default locale.
        val decimalFormat: NumberFormat = DecimalFormat("#.#")

        // The arguments are positional, so their order must follow LoggedFood's parameter order.
        // The percentages stay Double, while the amounts are formatted strings.
        return LoggedFood(
            updatedCalories?.let { decimalFormat.format(it) },
            caloriesFromFat?.let { decimalFormat.format(it) },
            percentCaloriesFromCarbs,
            updatedTotalCarbs?.let { decimalFormat.format(it) },
            updatedCholesterol?.let { decimalFormat.format(it) },
            updatedTotalFat?.let { decimalFormat.format(it) },
            updatedSaturatedFat?.let { decimalFormat.format(it) },
            percentCaloriesFromFat,
            totalDietaryFiber?.let { decimalFormat.format(it) },
            null,
            null,
            updatedProtein?.let { decimalFormat.format(it) },
            percentCaloriesFromProtein,
            null,
            null,
            null,
            null,
            null,
            updatedSodium?.let { decimalFormat.format(it) },
            updatedSugars?.let { decimalFormat.format(it) },
            null,
            type,
            null,
        )
    }

    private fun transformFoodUpdates(updates: List<FoodSearchItem>): Observable<Result<Unit>> {
        val updatedFoodList =
            updates.filter {
                // Items without a quantity or unit are dropped silently before logging.
                it.servingQty != null && it.servingUnit != null
            }

        // If nothing is left, a failure is emitted and logFoodItems is not called.
        return if (updatedFoodList.isEmpty()) {
            null
        } else {
            updatedFoodList
        }?.let { updatedFoods ->
            nutritionManager
                .logFoodItems(
                    updatedFoods,
                    mealType,
                    date,
                )
        } ?: Observable.just(Result.failure("Invalid food items sent for the update request"))
    }

    /**
     * Removes the specified FoodSearchItem from the logged food list
     */
    fun removeLoggedItem(loggedFood: FoodSearchItem) {
        // The removal stream drops every list entry equal to this item.
        removeLoggedFood.onNext(loggedFood)
    }

    override fun subscribe() {
        // Both list subjects start with the constructor list, so withLatestFrom always has a list
        // to combine with.
        compositeDisposable.addAll(
            updateLoggedFoodSubject.withLatestFrom(updatedLoggedFoodListSubject) { logFoodUpdate, loggedFoods ->
                loggedFoods.map { loggedFood ->
                    val isUpdatedLoggedFood = loggedFood.foodName == logFoodUpdate.foodName

                    // An update matches by food name. Every matching item is changed, not just the
                    // first.
                    if (isUpdatedLoggedFood) {
                        // Apply the serving quantity and serving unit from logFoodUpdate
                        combineFoodItems(loggedFood, logFoodUpdate)
                    } else {
                        // Other items stay unchanged
                        loggedFood
                    }
                }
            }.subscribeBy(
                onNext = updatedLoggedFoodListSubject::onNext,
                onError = ::logError,
            ),
            logButtonClickedSubject.withLatestFrom(updatedLoggedFoodListSubject).switchMap {
                // With switchMap, a new click while a request is pending discards the result of
                // the earlier request.
                transformFoodUpdates(it.second)
            }.subscribeBy(
                onNext = logButtonResultSubject::onNext,
                onError = ::logError,
            ),
            removeLoggedFood.withLatestFrom(
                updatedLoggedFoodListSubject,
            ) { foodSearchItem, itemsList ->
                itemsList.filterNot { it == foodSearchItem }
            }.subscribeBy(
                onNext = {
                    updatedLoggedFoodListSubject.onNext(it)
                    updatedFoodListSubject.onNext(it)
                },
                onError = ::logError,
            ),
            // calculating breakdown of nutritional content
            updatedFoodList.take(1).filter {
                // take(1) means details are fetched once, for the initial list only. Grouped meals
                // skip the fetch.
                foodSearchItemType != FoodSearchItemType.GROUPED_MEAL
            }.switchMap {
                nutritionManager.getFoodItemDetails(it)
            }.subscribeBy(
                onNext = {
                    it.toOptional()?.let { newReferenceItems ->
                        referenceItems.onNext(newReferenceItems)
                        // The detailed items replace both lists. Edits applied to
                        // updatedLoggedFoodListSubject before the load finishes are therefore
                        // replaced by these items.
                        updatedFoodListSubject.onNext(newReferenceItems)
                        updatedLoggedFoodListSubject.onNext(newReferenceItems)
                    }
                },
                onError = ::logError,
            ),
            // Retrieves the latest item's nutritional detail data and sends the user specified
            // increased serving quantity. The values are corrected as per user data.
            Observable.combineLatest(
                updatedFoodListSubject.filter { it.isNotEmpty() && it.size == 1 },
                updateLoggedFoodSubject,
            ) { item, update ->
                combineFoodItems(
                    item.first(),
                    update,
                )
            }.withLatestFrom(
                referenceItems,
            ).subscribeBy(
                onNext = { (item, references) ->
                    loggedFoodDetailsSubject.onNext(
                        Result.fromNullable {
                            // This only runs for single-item lists, so the first reference pairs
                            // with the one item. combineLatest re-emits with the last update
                            // whenever the list changes.
                            calculate(
                                references.first(),
                                item,
                            )
                        },
                    )
                },
            ),
        )
    }

    /**
     * The item with the serving quantity and unit the user chose.
     */
    private fun combineFoodItems(item: FoodSearchItem, update: LoggedFoodUpdate): FoodSearchItem =
        item.copy(servingQty = update.quantity, servingUnit = update.measure)

    /**
     * Emits an update made by the user to a logged food item
     */
    fun updateLoggedFood(loggedFoodUpdate: LoggedFoodUpdate) {
        updateLoggedFoodSubject.onNext(loggedFoodUpdate)
    }

    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error $error", error)
    }

    /**
     * This is initialized after the init block, so it must only be used from subscribe and
     * dispose.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun dispose() {
        // clear() disposes the streams but leaves the container usable, so subscribe can be called
        // again.
        compositeDisposable.clear()
    }

    fun handleLogButtonClicks() {
        logButtonClickedSubject.onNext(Unit)
    }
}
