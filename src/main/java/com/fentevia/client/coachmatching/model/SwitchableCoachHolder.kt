/*
 * Binds one coach row by loading the coach image as a circle, filling in name and program,
 * mirroring the selected flag on the container and forwarding clicks to the model's callback.
 */
package com.fentevia.client.coachmatching.model

import android.view.View
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderSwitchableCoachBinding

class SwitchableCoachHolder(
    itemView: View,
    val imageLoader: ImageLoader
) : BaseViewHolder<SwitchableCoachHolderModel>(itemView) {

    val binding = HolderSwitchableCoachBinding.bind(itemView)

    override fun bindData(vModel: SwitchableCoachHolderModel) {
        val coachDetail = vModel.coachDetail
        imageLoader.loadCircular(coachDetail.coach.image, binding.coachImage)
        binding.coachName.text = coachDetail.coach.displayName
        binding.coachProgram.text = coachDetail.programTitle
        binding.coachContainer.isSelected = coachDetail.selected
        // The callback gets a copy of the detail carrying the container's selected state at the
        // moment of the click; with no callback set, the click does nothing.
        binding.coachContainer.setOnClickListener {
            vModel.selectCoach?.invoke(
                coachDetail.copy(
                    selected = binding.coachContainer.isSelected
                )
            )
        }
    }
}
