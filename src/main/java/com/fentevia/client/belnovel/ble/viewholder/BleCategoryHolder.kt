/*
 * Binds one peripheral category row from its model: the peripheral type sets the tap callback, the
 * localized title and the icon, which loads through the model's image loader. Each bind replaces
 * the click listener, so a recycled row reports its newest type.
 */
package com.fentevia.client.belnovel.ble.viewholder

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.belnovel.ble.getLocalizedPeripheralName
import com.fentevia.client.belnovel.ble.manager.icon
import com.fentevia.client.belnovel.ble.viewholdermodel.BleCategoryHolderModel
import com.fentevia.healthcoach.databinding.HolderBleCategoryBinding

@StabilityInferred(parameters = 0)
class BleCategoryHolder(itemView: View) : BaseViewHolder<BleCategoryHolderModel>(itemView) {

    private val binding: HolderBleCategoryBinding = HolderBleCategoryBinding.bind(itemView)

    override fun bindData(vModel: BleCategoryHolderModel) = with(vModel) {
        // A snapshot taken at bind time, so the click lambda reports the type this row was bound
        // with.
        val peripheralType = peripheralType
        binding.root.setOnClickListener {
            itemClicked?.invoke(peripheralType)
        }
        binding.bleCategoryTitle.text = peripheralType.getLocalizedPeripheralName(context)
        imageLoader.load(peripheralType.icon, binding.bleCategoryIcon)
        // with returns its last expression, and Unit keeps bindData from returning the load call's
        // result.
        Unit
    }
}
