/*
 * Gives a divider the model's vertical margin, the same amount above and below.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import android.view.ViewGroup

import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.healthcoach.databinding.HolderDividerBinding

class DividerHolder(itemView: View) : BaseViewHolder<DividerModel>(itemView) {

    private val binding = HolderDividerBinding.bind(itemView)

    override fun bindData(vModel: DividerModel) {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = vModel.verticalMarginPx ?: 0
            bottomMargin = vModel.verticalMarginPx ?: 0
        }
    }
}
