package com.fentevia.client.util

import com.fentevia.healthcoach.databinding.HolderSpaceBinding

/**
 * An empty row of the model's width and height.
 */
class SpaceViewHolder(private val binding: HolderSpaceBinding) :
    BaseViewHolder<SpaceViewHolderModel>(binding.root) {

    override fun bindData(vModel: SpaceViewHolderModel) {
        binding.space.layoutParams = binding.space.layoutParams.apply {
            width = vModel.width
            height = vModel.height
        }
    }
}
