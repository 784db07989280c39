/*
 * Binds one food search result into a list row that always shows the food name. When the model
 * carries a click callback, the row also shows either the photo or a subtitle, and a tap passes
 * the food, its image view and the meal type back through that callback.
 */
package com.fentevia.client.nutrition.model

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderNutritionFrequentLogImageBinding

class NutritionImageSearchItemHolder(itemView: View) :
    BaseViewHolder<NutritionImageSearchItemHolderModel>(itemView) {

    private val binding = HolderNutritionFrequentLogImageBinding.bind(itemView)

    override fun bindData(vModel: NutritionImageSearchItemHolderModel) {
        with(binding) {
            // Without a callback, only the name is set here, and the image, the subtitle and the
            // click listener are not touched.
            vModel.imageClicked?.let { imageClicked ->
                if (vModel.foodSearchItem.photoUrl != null) {
                    logPieceImage.visibility = View.VISIBLE
                    logPieceSubtitle.visibility = View.GONE
                    vModel.imageLoader.load(vModel.foodSearchItem.photoUrl, logPieceImage)
                } else {
                    logPieceImage.visibility = View.GONE
                    logPieceSubtitle.visibility = View.VISIBLE
                }
                root.setOnClickListener {
                    // The image gets its transition name before the callback runs, so the view
                    // arrives already tagged. The name is the model's hashCode, which depends only
                    // on the photo URL and the food name.
                    logPieceImage.transitionName = vModel.hashCode().toString()
                    imageClicked(vModel.foodSearchItem, logPieceImage, vModel.mealType)
                }
            }
            logPieceName.text = vModel.foodSearchItem.foodName
        }
    }
}
