/*
 * Shows one bottom sheet label and forwards taps to the model's callback.
 */
package com.fentevia.client.util

import android.view.View
import com.fentevia.healthcoach.databinding.HolderBottomSheetItemBinding

class BottomSheetItemHolder(itemView: View) :
    BaseViewHolder<BottomSheetItemHolderModel>(itemView) {

    private val binding = HolderBottomSheetItemBinding.bind(itemView)

    override fun bindData(vModel: BottomSheetItemHolderModel) {
        binding.bottomSheetItem.text = vModel.sheetItem

        // adapterPosition is read at tap time, not bind time, so it reflects moves made since
        // binding.
        binding.bottomSheetItem.setOnClickListener { vModel.clickAction(adapterPosition) }
    }

}
