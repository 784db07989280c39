/*
 * Binds one behavior card: the model's imageLoader loads the behavior's icon into the card, the
 * title is shown, and a tap anywhere on the card passes the behavior to the model's callback.
 */
package com.fentevia.client.programs.viewholder

import android.view.View
import com.fentevia.client.programs.viewholdermodel.BehaviorSelectionBehaviorHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.ProgramBehaviorCardBinding

class BehaviorSelectionBehaviorViewHolder(itemView: View) : BaseViewHolder<BehaviorSelectionBehaviorHolderModel>(itemView) {
    private val binding = ProgramBehaviorCardBinding.bind(itemView)

    override fun bindData(vModel: BehaviorSelectionBehaviorHolderModel) {
        // The icon is optional, so its value can reach load as null.
        vModel.imageLoader.load(vModel.behavior.icon?.value, binding.programBehaviorIcon)
        binding.programBehaviorTitle.text = vModel.behavior.title
        // Set on every bind so a recycled holder reports the behavior it now shows.
        binding.root.setOnClickListener { vModel.behaviorClick(vModel.behavior) }
    }
}
