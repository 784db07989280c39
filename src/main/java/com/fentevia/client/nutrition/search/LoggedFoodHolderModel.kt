/*
 * A list-row model for one logged food that creates a LoggedFoodViewHolder from the
 * holder_logged_food layout. It keeps the row's current name, quantity and measure in a
 * BehaviorSubject seeded from the food item. A view holder subscribing to updatedFood gets the
 * latest value at once, plus each edit pushed through loggedFoodUpdated. Row identity uses the
 * food name, while equality and hashing use the whole item.
 */
package com.fentevia.client.nutrition.search

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.LoggedFoodUpdate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LoggedFoodHolderModel(
    val loggedFood: FoodSearchItem,
    val onRemoveClick: (FoodSearchItem) -> Unit,
    val shouldShowRemoveButton: Boolean
): BaseViewHolderModel(1307, R.layout.holder_logged_food) {
    /**
     * The seed fills in missing serving data so subscribers always get a complete value. For
     * example, servingQty null and servingUnit "cup" give quantity 0.0 and measure "cup".
     */
    private val updatedFoodSubject: BehaviorSubject<LoggedFoodUpdate> = BehaviorSubject.createDefault(LoggedFoodUpdate(
        foodName = loggedFood.foodName,
        quantity = loggedFood.servingQty ?: 0.0,
        measure = loggedFood.servingUnit ?: ""
    ))
    val updatedFood: Observable<LoggedFoodUpdate> = updatedFoodSubject.hide()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = LoggedFoodViewHolder(parent.inflate(viewHolderResId))

    /**
     * The BehaviorSubject keeps this value, so a view holder that subscribes later, such as after
     * rebinding, starts from the edit.
     */
    fun loggedFoodUpdated(loggedFoodUpdate: LoggedFoodUpdate) {
        updatedFoodSubject.onNext(loggedFoodUpdate)
    }

    /**
     * Two rows for different items with the same food name share this identifier, even though
     * equals tells them apart.
     */
    override val objectIdentifier: Any get() = loggedFood.foodName

    /**
     * hashCode and equals both use only loggedFood, so they stay consistent. The callback and the
     * remove-button flag play no part in either.
     */
    override fun hashCode(): Int = loggedFood.hashCode()
    override fun equals(other: Any?) = when (other) {
        is LoggedFoodHolderModel -> this.loggedFood == other.loggedFood
        else -> false
    }
}
