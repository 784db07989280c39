/*
 * Fills one program-behavior content row from the holder model's contentContainer: image, percent
 * progress bar, title, optional duration text, favorites button, audio and completion icons, and a
 * row click handler. Each branch sets visibility or tint both ways, so a row reused for another
 * item never keeps the previous item's state. The favorite, animation and click lambdas only
 * forward contentModel to the listeners the model carries.
 */
package com.fentevia.client.contenthome.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.fentevia.client.contenthome.server.FavoritesHelper
import com.fentevia.client.contenthome.viewholdermodel.ProgramBehaviorContentItemHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderProgramBehaviorContentItemBinding

class ProgramBehaviorContentItemViewHolder(itemView: View) :
        BaseViewHolder<ProgramBehaviorContentItemHolderModel>(itemView) {

    private val binding = HolderProgramBehaviorContentItemBinding.bind(itemView)

    override fun bindData(vModel: ProgramBehaviorContentItemHolderModel) {
        val contentModel = vModel.contentContainer
        binding.apply {
            vModel.imageLoader.load(contentModel.imageUrl, programBehaviorContentItemImage)

            programBehaviorContentItemProgressBar.apply {
                // The fraction is scaled to a 0–100 bar. For example, 0.456 becomes 45.6, and
                // toInt truncates that to 45.
                max = 100
                progress = (contentModel.progressFraction * 100).toInt()

                // Green appears only at exactly 100. A fraction of 0.999 gives 99 and stays blue.
                // A fraction above 1.0 is clamped by ProgressBar to max, so it turns green.
                if (progress == max) {
                    progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.status_green))
                } else {
                    progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_primary))
                }
            }

            programBehaviorContentItemTitleText.text = contentModel.title
            // Both the duration and its units must be present. Otherwise the text is INVISIBLE
            // rather than GONE, so it still takes up its space and the row layout does not shift.
            if (contentModel.estimatedDuration != null && contentModel.estimatedDurationUnits != null) {
                programBehaviorContentItemTimeText.visibility = VISIBLE
                // A duration of 5 with units "min" shows as "5 min".
                val timeText = contentModel.estimatedDuration.toString() + " " + contentModel.estimatedDurationUnits
                programBehaviorContentItemTimeText.text = timeText
            } else {
                programBehaviorContentItemTimeText.visibility = INVISIBLE
            }

            // The animation lambda passes through whatever argument FavoritesHelper supplies,
            // together with this item.
            FavoritesHelper.setUpFavoritesButton(programBehaviorContentFavoritesButton, contentModel.favorite,
                    {vModel.favoriteAnimationListener(contentModel, it)}, {vModel.favoriteClickListener(contentModel)})

            // GONE removes these icons from the layout when they do not apply.
            programBehaviorContentItemAudioImage.visibility = if (contentModel.isAudioContent()) VISIBLE else GONE
            programBehaviorContentItemCompletionCheckmarkImage.visibility = if (contentModel.isCompleted()) VISIBLE else GONE

            programBehaviorContentItemContainer.setOnClickListener {vModel.clickListener(contentModel)}
        }
    }
}
