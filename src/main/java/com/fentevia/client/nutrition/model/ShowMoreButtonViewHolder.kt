/*
 * Binds the show-more button: it sets the label and passes each click to the model's action.
 */
package com.fentevia.client.nutrition.model

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderShowMoreButtonBinding

class ShowMoreButtonViewHolder(itemView: View) : BaseViewHolder<ShowMoreButtonHolderModel>(itemView) {

    private val binding: HolderShowMoreButtonBinding = HolderShowMoreButtonBinding.bind(itemView)

    override fun bindData(vModel: ShowMoreButtonHolderModel) {
        binding.showMoreButton.setText(R.string.show_more)
        // Set again on every bind, so a recycled button runs the action of the model bound to it
        // last.
        binding.showMoreButton.setOnClickListener { vModel.onClick() }
    }
}
