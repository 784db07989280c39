/*
 * Binds one logged food: its name, its portion and whether it was added automatically. A tap hands
 * the food back to the model's handler. The portion prefers the member's own quantity and unit. If
 * the quantity or unit is missing, it is dropped and only the other shows. With neither, the
 * portion text is empty.
 */
package com.fentevia.client.nutrition.model

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderNutritionLogItemPieceBinding

class NutritionLoggedFoodHolder(itemView: View) :
    BaseViewHolder<NutritionLoggedFoodHolderModel>(itemView) {

    private val binding = HolderNutritionLogItemPieceBinding.bind(itemView)

    override fun bindData(vModel: NutritionLoggedFoodHolderModel) {
        with(binding) {
            logPieceName.text = vModel.loggedFood.name
            // The portion the member logged, as the food details show it, before the food's default serving
            logPiecePortion.text = listOfNotNull(
                vModel.loggedFood.userSetServingQuantity ?: vModel.loggedFood.servingQuantity,
                vModel.loggedFood.userSetServingUnit ?: vModel.loggedFood.servingUnit
            ).joinToString(" ")
            // GONE rather than INVISIBLE, so the auto-added label takes no space on rows that were
            // not added automatically.
            logPieceAutoAdded.visibility = if (vModel.isAutoAdded) View.VISIBLE else View.GONE
            root.setOnClickListener { vModel.itemClicked?.invoke(vModel.loggedFood) }
        }
    }
}
