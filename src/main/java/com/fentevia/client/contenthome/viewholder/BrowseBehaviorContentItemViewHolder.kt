/*
 * Binds one browse content card from its holder model. It loads the image, sets the progress bar's
 * color and fill from the container's completion state and fraction, and shows the title and an
 * optional duration. Favorite and card clicks are sent back through callbacks on the model.
 * Everything shown is read from the model passed to bindData, and the holder itself keeps only its
 * view binding.
 */
package com.fentevia.client.contenthome.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.fentevia.client.contenthome.server.FavoritesHelper
import com.fentevia.client.contenthome.viewholdermodel.BrowseBehaviorContentItemHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.BrowseTabCardBinding

@StabilityInferred(parameters = 0)
class BrowseBehaviorContentItemViewHolder(
    itemView: View
) : BaseViewHolder<BrowseBehaviorContentItemHolderModel>(itemView) {

    private val binding: BrowseTabCardBinding = BrowseTabCardBinding.bind(itemView)

    override fun bindData(vModel: BrowseBehaviorContentItemHolderModel) {
        val contentContainer = vModel.contentContainer
        val contentImage: ImageView = binding.contentImage
        vModel.imageLoader.load(vModel.contentContainer.imageUrl, contentImage)

        val progressBar: ProgressBar = binding.progressBar
        // Only the exact string "completed" counts as finished. Any other value takes the else
        // branch, which hides the checkmark and tints the bar blue. Both branches set visibility
        // and tint so that a recycled view never keeps the previous card's look.
        if (contentContainer.progress == "completed") {
            binding.browseContentItemCompletionCheckmarkImage.visibility = View.VISIBLE
            progressBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(progressBar.context, R.color.status_green))
        } else {
            binding.browseContentItemCompletionCheckmarkImage.visibility = View.GONE
            progressBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(progressBar.context, R.color.blue_primary))
        }
        progressBar.max = 100
        // progressFraction is a fraction. For example, 0.35 becomes 35 of 100, and toInt
        // truncates, so 0.999 becomes 99.
        progressBar.progress = (contentContainer.progressFraction * 100).toInt()

        binding.contentTitle.text = contentContainer.title

        // The duration shows only when both the value and the units are present, so 5 and "min"
        // become "5 min". INVISIBLE, unlike GONE, keeps the view's space in the layout when the
        // duration is missing.
        if (
            contentContainer.estimatedDuration != null &&
            contentContainer.estimatedDurationUnits != null
        ) {
            binding.contentDuration.visibility = View.VISIBLE
            val durationText =
                "${contentContainer.estimatedDuration} ${contentContainer.estimatedDurationUnits}"
            binding.contentDuration.text = durationText
        } else {
            binding.contentDuration.visibility = View.INVISIBLE
        }

        // The helper receives the button, the container's current favorite flag and two callbacks.
        // Each callback forwards to the model together with this container; the first also passes
        // the favorite state the helper reports.
        FavoritesHelper.setUpFavoritesButton(
            binding.contentFavoritesButton,
            contentContainer.favorite,
            { isFavorite -> vModel.favoriteAnimationListener(contentContainer, isFavorite) },
            { vModel.favoriteClickListener(contentContainer) }
        )

        // The listener reads vModel.contentContainer when the click happens, from the model
        // captured in this bind.
        binding.card.setOnClickListener {
            vModel.clickListener(vModel.contentContainer)
        }
    }
}
