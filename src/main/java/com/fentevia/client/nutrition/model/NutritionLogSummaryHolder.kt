package com.fentevia.client.nutrition.model

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderNutritionSummaryLogBinding

class NutritionLogSummaryHolder(itemView: View) :
    BaseViewHolder<NutritionLogSummaryHolderModel>(itemView) {

    private val binding = HolderNutritionSummaryLogBinding.bind(itemView)

    override fun bindData(vModel: NutritionLogSummaryHolderModel) {
        with(binding) {
            // The listener is attached even when the button ends up disabled, and itemClicked may
            // be null.
            nutritionSummaryItemAdd.setOnClickListener {
                vModel.itemClicked?.invoke(vModel.mealType)
            }

            nutritionSummaryItemMeal.text = vModel.mealType.getDisplayName(context)

            if (vModel.foodLogEntry == null) {
                nutritionSummaryItemAdd.isEnabled = true
            } else {
                // A skipped entry disables the add button and shows the skipped icon. Any other
                // entry keeps it enabled with the log-metric icon.
                nutritionSummaryItemAdd.isEnabled = !vModel.foodLogEntry.entry.isSkipped
                if (vModel.foodLogEntry.entry.isSkipped) {
                    nutritionSummaryItemAdd.setImageResource(R.drawable.ic_skipped_food_circle)
                } else {
                    nutritionSummaryItemAdd.setImageResource(R.drawable.ic_card_icon_logmetric)
                }
            }
        }
    }

}
