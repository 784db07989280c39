/*
 * Binds a behavior tile. It numbers the title from the model's index, shows completed-of-total
 * text or a no-content message, and sizes a progress bar in item counts that turns green when
 * full. It also wires the tile click to the model's callback and loads the behavior icon.
 */
package com.fentevia.client.contenthome.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderBehaviorItemBinding

class ProgramBehaviorTileViewHolder(itemView: View) :
        BaseViewHolder<ProgramBehaviorTileHolderModel>(itemView) {

    private val binding = HolderBehaviorItemBinding.bind(itemView)

    override fun bindData(vModel: ProgramBehaviorTileHolderModel) {
        binding.apply {
            // The index is zero-based, so index 0 shows as "1. " followed by the title.
            programBehaviorTitle.text = (vModel.index + 1).toString() + ". " + vModel.programBehavior.getTitle(context)
            // The completed/total string is used only when the behavior has at least one item.
            // Otherwise the no-content string is shown.
            programBehaviorProgressText.text = if (vModel.programBehavior.totalItemsCount > 0) {
                context.getString(R.string.program_behavior_items_completed, vModel.programBehavior.completedItemsCount, vModel.programBehavior.totalItemsCount)
            } else {
                context.getString(R.string.behavior_no_content)
            }

            programBehaviorProgressBar.apply {
                // Max is assigned before progress, so ProgressBar clamps progress to this
                // behavior's total, not to whatever max the bar already had.
                max = vModel.programBehavior.totalItemsCount
                progress = vModel.programBehavior.completedItemsCount

                // The bar counts items rather than percent. For example, 3 of 5 stays blue, and 5
                // of 5 turns green.
                if (progress == max) {
                    progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.status_green))
                } else {
                    progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_primary))
                }
            }
            // The click hands the bound behavior back to the model's callback.
            programBehaviorContainer.setOnClickListener { vModel.clickListener(vModel.programBehavior) }

            vModel.imageLoader.load(vModel.programBehavior.behaviorIconUrl, programBehaviorIconImage)
        }
    }
}
