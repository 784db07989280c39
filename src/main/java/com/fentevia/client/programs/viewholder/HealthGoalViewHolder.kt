/*
 * Binds a health goal model into the shared list-text layout, showing the goal's name as the
 * title.
 */
package com.fentevia.client.programs.viewholder

import android.view.View
import com.fentevia.client.programs.viewholdermodel.HealthGoalHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderListTextBinding

/**
 * Shows a health goal as a clickable list item.
 */
class HealthGoalViewHolder(itemView: View): BaseViewHolder<HealthGoalHolderModel>(itemView) {

    private val binding: HolderListTextBinding = HolderListTextBinding.bind(itemView)

    override fun bindData(vModel: HealthGoalHolderModel) {
        binding.holderListTextTitle.text = vModel.healthGoal.name()
        // Clicks anywhere on the container hand the bound goal back through the model's callback;
        // each rebind replaces the previous listener.
        binding.holderListTextContainer.setOnClickListener {
            vModel.onClickListener.invoke(vModel.healthGoal)
        }
    }
}
