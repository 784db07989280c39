/*
 * Binds a logged food entry to a row that shows its name and, when the entry has one, its picture.
 * Only when the model carries a click callback does the holder set the image's visibility and
 * attach a click listener. In that case the image is loaded through the model's image loader, or
 * hidden if the entry has none. A tap then hands the entry, the image view (or null if hidden) and
 * the meal type to that callback. Highlighting goes through HighlightHelper.
 */
package com.fentevia.client.nutrition.model

import android.view.View
import androidx.core.view.isVisible
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.HighlightHelper
import com.fentevia.client.util.Highlightable
import com.fentevia.healthcoach.databinding.HolderNutritionLogItemWithImagePieceBinding

class NutritionLoggedFoodImageHolder(itemView: View) : BaseViewHolder<NutritionLoggedFoodImageHolderModel>(itemView),
    Highlightable {
    private val binding = HolderNutritionLogItemWithImagePieceBinding.bind(itemView)

    override fun bindData(vModel: NutritionLoggedFoodImageHolderModel) {
        vModel.imageClicked?.let { click ->
            vModel.foodLogItem.image?.let { image ->
                binding.logPieceImage.visibility = View.VISIBLE
                vModel.imageLoader.load(image, binding.logPieceImage)
            } ?: run {
                binding.logPieceImage.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // The transition name is taken from the model's identifier at tap time, so the
                // image view carries that identifier when it reaches the callback.
                binding.logPieceImage.transitionName = "${vModel.objectIdentifier}"
                click(
                    vModel.foodLogItem,
                    if (binding.logPieceImage.isVisible) binding.logPieceImage else null,
                    vModel.mealType
                )
            }
        }
        binding.logPieceName.text = vModel.foodLogItem.text
    }

    override fun highlight(view: View) {
        HighlightHelper.playHighlightTransition(this, view)
    }
}
