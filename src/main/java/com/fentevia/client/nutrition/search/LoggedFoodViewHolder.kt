/*
 * Binds one logged-food row: it shows the food's name, quantity and unit choices, and an optional
 * remove button. It then turns edits to the quantity field and picks in the unit dropdown into
 * LoggedFoodUpdate values passed to vModel.loggedFoodUpdated. Both streams copy the latest value
 * from vModel.updatedFood via withLatestFrom, so edits are dropped until that source has emitted.
 * Each bind adds both subscriptions to getDisposables().
 */
package com.fentevia.client.nutrition.search

import android.view.View
import android.widget.ArrayAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxbinding3.widget.itemClickEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.extensions.mapNotNull
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.nutrition.model.LoggedFoodUpdate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderLoggedFoodBinding
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class LoggedFoodViewHolder(itemView: View) :
    BaseViewHolder<LoggedFoodHolderModel>(itemView) {
    internal val binding = HolderLoggedFoodBinding.bind(itemView)

    private val spinnerAdapter by lazy {
        ArrayAdapter<String>(context, R.layout.dropdown_list_item)
    }

    override fun bindData(vModel: LoggedFoodHolderModel) {
        val loggedFood = vModel.loggedFood

        binding.loggedFoodTitle.text = loggedFood.foodName.capitalize(
            Locale.getDefault()
        )

        // Quantity falls back from servingQty, to the default quantity of the alt measure keyed by
        // servingUnit, to 0.0. The "#.#" pattern keeps at most one decimal, so 1.0 shows as "1".
        val quantity = loggedFood.servingQty ?: loggedFood.altMeasures?.get(loggedFood.servingUnit)?.defaultQuantity ?: 0.0
        binding.foodDetailsQuantityNumber.setText(DecimalFormat("#.#").format(quantity))

        // The serving unit goes first, so it takes dropdown position 0, followed by the alt
        // measure keys; distinct() drops a key that repeats the serving unit.
        val units = mutableListOf<String>()
        loggedFood.servingUnit?.let { units.add(it) }
        loggedFood.altMeasures?.keys?.let { units.addAll(it) }

        // The adapter is reused across binds, so old units are cleared before the new ones are
        // added.
        spinnerAdapter.clear()
        spinnerAdapter.addAll(units.distinct())

        binding.foodDetailsQuantityName.setAdapter(spinnerAdapter)
        // setText with filter=false shows the first unit without opening or filtering the dropdown
        // list.
        units.getOrNull(0)?.let {
            binding.foodDetailsQuantityName.setText(it, false)
        }

        if (vModel.shouldShowRemoveButton) {
            binding.loggedFoodRemove.visibility = View.VISIBLE
            binding.loggedFoodRemove.setOnClickListener {
                vModel.onRemoveClick.invoke(vModel.loggedFood)
            }
        } else {
            binding.loggedFoodRemove.visibility = View.GONE
        }

        val disposables = arrayOf(
            // Listen to changes to the quantity input and emit new quantity
            binding.foodDetailsQuantityNumber.textChanges().skipInitialValue()
                .debounce(RxConstants.DEBOUNCE_SMALL, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .map { it.takeIf { !it.isBlank() && it != "." } ?: 0.toString() }
                .map { it.toDouble() }
                .withLatestFrom(vModel.updatedFood)
                .filter { (q, update) -> update.quantity != q }
                .map { (q, update) -> update.copy(quantity = q) }
                .subscribeBy(onError = ::logError, onNext = { vModel.loggedFoodUpdated(it) }),
            // Listen to change events of the dropdown
            binding.foodDetailsQuantityName.itemClickEvents()
                .distinctUntilChanged()
                .mapNotNull { event ->
                    val position = event.position
                        .takeIf { it >= 0 }
                    // Negative positions become null, and mapNotNull drops them, so no update is
                    // emitted for them.
                    position
                        ?.let {
                            val unit = spinnerAdapter.getItem(position) ?: ""
                            // Position 0 uses the food's own servingQty, while other positions use
                            // the chosen measure's default quantity; if either is missing, the
                            // quantity becomes 0.0.
                            val quantity = if (position == 0) vModel.loggedFood.servingQty else vModel
                                .loggedFood
                                .altMeasures?.get(unit)?.defaultQuantity
                            Pair(unit, quantity ?: 0.0)
                        }
                }
                .withLatestFrom(vModel.updatedFood,
                    BiFunction { dropdownValue: Pair<String, Double>, updatedFoodItem: LoggedFoodUpdate
                        ->
                        val servingUnit = dropdownValue.first
                        // Both quantity and measure are replaced. The subscriber then writes the
                        // quantity back with toString(), so 1.0 appears as "1.0", not the "1"
                        // shown at bind.
                        val q = dropdownValue.second
                        updatedFoodItem.copy(quantity = q, measure = servingUnit)
                    })
                .subscribeBy(onError = ::logError, onNext = {
                    vModel.loggedFoodUpdated(it)
                    binding.foodDetailsQuantityNumber.setText(it.quantity.toString())
                }),
        )
        // The spread operator passes each array element as a separate vararg.
        getDisposables().addAll(*disposables)
    }

    internal fun logError(error: Throwable) {
        // The class name is used as the tag, and the throwable is passed along for its stack
        // trace.
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    companion object {
        private val LOG_TAG: String = LoggedFoodViewHolder::class.java.name
    }
}
