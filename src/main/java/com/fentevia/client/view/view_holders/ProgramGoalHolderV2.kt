/*
 * Renders a program goal row from its model: the model's image loader puts iconUrl into the icon
 * view, which is then set visible, the title and subtitle are filled in, and a tap anywhere on the
 * container calls the model's edit callback.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.ProgramGoalHolderModelV2
import com.fentevia.healthcoach.databinding.HolderProgramGoalV2Binding

class ProgramGoalHolderV2(itemView: View) : BaseViewHolder<ProgramGoalHolderModelV2>(itemView) {

    private val binding: HolderProgramGoalV2Binding = HolderProgramGoalV2Binding.bind(itemView)

    override fun bindData(vModel: ProgramGoalHolderModelV2) {
        vModel.imageLoader.load(vModel.iconUrl, binding.goalIconCircleImageView)
        binding.goalIconCircleImageView.setVisibility(View.VISIBLE)

        binding.goalSubtitleTextView.setText(vModel.subtitle)
        binding.holderGoalTitleTextView.setText(vModel.title)

        binding.holderGoalContainer.setOnClickListener {
            vModel.onEditClickListener.invoke()
        }
    }
}
