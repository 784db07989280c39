/*
 * Binds the nutrition-goal empty-state row, whose setup control reports a click to the model.
 */
package com.fentevia.client.nutrition.model

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderNutritionGoalEmptyStateBinding

class NutritionGoalEmptyStateHolder(itemView: View) :
    BaseViewHolder<NutritionGoalEmptyStateHolderModel>(itemView) {

    private val binding = HolderNutritionGoalEmptyStateBinding.bind(itemView)

    override fun bindData(vModel: NutritionGoalEmptyStateHolderModel) {
        // A click does nothing when the model has no itemClicked handler; the handler receives
        // only Unit, with no data.
        binding.holderNutritionGoalEmptySetup.setOnClickListener {
            vModel.itemClicked?.invoke(Unit)
        }
    }
}
