/*
 * Binds a domain-title row by copying the model's title into its one text view each time the row
 * is bound.
 */
package com.fentevia.client.contenthome.viewholder

import android.view.View
import com.fentevia.client.contenthome.viewholdermodel.ProgramBehaviorDomainTitleHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderProgramBehaviorDomainTitleBinding

class ProgramBehaviorDomainTitleViewHolder(itemView: View) :
        BaseViewHolder<ProgramBehaviorDomainTitleHolderModel>(itemView) {

    private val binding = HolderProgramBehaviorDomainTitleBinding.bind(itemView)

    override fun bindData(vModel: ProgramBehaviorDomainTitleHolderModel) {
        binding.programBehaviorDomainTitle.text = vModel.title

    }
}
