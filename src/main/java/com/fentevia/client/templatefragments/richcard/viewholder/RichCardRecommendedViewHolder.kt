/*
 * Binds a block of recommended cards. An optional suggestion string resource is shown above them,
 * and the recommended card holder models are handed to a DynamicRecyclerAdapter set on the nested
 * list.
 */
package com.fentevia.client.templatefragments.richcard.viewholder

import android.view.View

import com.fentevia.client.extensions.dispose
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardRecommendedHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.healthcoach.databinding.HolderRecommendedRichCardContainerBinding

class RichCardRecommendedViewHolder(itemView: View) : BaseViewHolder<RichCardRecommendedHolderModel>(itemView) {
    val binding = HolderRecommendedRichCardContainerBinding.bind(itemView)

    override fun onRecycled() {
        binding.recommendedCardsContainer.dispose()
        super.onRecycled()
    }

    override fun bindData(vModel: RichCardRecommendedHolderModel) {
        vModel.suggestion?.let { suggestion ->
            binding.recommendedSuggestion.visibility = View.VISIBLE
            binding.recommendedSuggestion.text = context.getString(suggestion)
        } ?: run {
            // INVISIBLE rather than GONE keeps the suggestion's space in the layout when the model
            // has none.
            binding.recommendedSuggestion.visibility = View.INVISIBLE
        }

        // A new adapter is built on every bind from the model's event tracker, and it is installed
        // on the list before its models are updated.
        DynamicRecyclerAdapter(
            vModel.eventTracker
        ).also {
            binding.recommendedCardsContainer.adapter = it
            it.updateHolderModels(vModel.recommendedCards)
        }
    }
}
