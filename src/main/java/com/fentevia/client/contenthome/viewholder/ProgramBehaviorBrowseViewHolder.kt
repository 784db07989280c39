/*
 * Binds the browse-button row; its only work is sending clicks on the button to the model's
 * onButtonClick, set again on each bind.
 */
package com.fentevia.client.contenthome.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderProgramBehaviorBrowseBinding

@StabilityInferred(parameters = 0)
class ProgramBehaviorBrowseViewHolder(
    itemView: View
) : BaseViewHolder<ProgramBehaviorBrowseHolderModel>(itemView) {

    private val binding = HolderProgramBehaviorBrowseBinding.bind(itemView)

    override fun bindData(vModel: ProgramBehaviorBrowseHolderModel) {
        binding.programBehaviorBrowseButton.setOnClickListener { vModel.onButtonClick() }
    }
}
