/*
 * Binds one behavior card by asking the model's image loader to put the behavior icon into the
 * icon view, then writing the behavior title into the title view.
 */
package com.fentevia.client.programs.viewholder

import android.view.View
import com.fentevia.client.programs.viewholdermodel.ProgramBehaviorCardHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.ProgramBehaviorCardBinding

class ProgramBehaviorCardViewHolder(itemView: View) : BaseViewHolder<ProgramBehaviorCardHolderModel>(itemView) {
    /**
     * The binding is built once per holder from the inflated item view, so every later bind reuses
     * the same view references.
     */
    private val binding = ProgramBehaviorCardBinding.bind(itemView)
    override fun bindData(vModel: ProgramBehaviorCardHolderModel) {
        vModel.imageLoader.load(vModel.behavior.icon?.value, binding.programBehaviorIcon)
        binding.programBehaviorTitle.text = vModel.behavior.title
    }
}
