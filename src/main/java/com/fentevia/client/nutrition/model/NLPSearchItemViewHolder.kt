/*
 * Binds one natural-language search row: the names of the found foods on a single line, and a
 * click that hands the whole list back at once.
 */
package com.fentevia.client.nutrition.model

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.formatMatchingQuery
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderNlpSearchItemBinding

class NLPSearchItemViewHolder(itemView: View) : BaseViewHolder<NLPSearchItemHolderModel>(itemView) {

    private val binding: HolderNlpSearchItemBinding = HolderNlpSearchItemBinding.bind(itemView)

    override fun bindData(vModel: NLPSearchItemHolderModel) {
        // The found foods are listed in one line, with the parts matching the query in bold.
        binding.nlpSearchItemTitle.text = vModel.searchQuery.formatMatchingQuery(
            vModel.foodItems.joinToString(", ") { it.foodName }, context, R.style.Font_Body_Bold
        )
        // The listener is set again on every bind, so a recycled row reports the foods of the
        // model bound to it last.
        binding.nlpSearchItemContainer.setOnClickListener { vModel.onItemClick(vModel.foodItems) }
    }
}
