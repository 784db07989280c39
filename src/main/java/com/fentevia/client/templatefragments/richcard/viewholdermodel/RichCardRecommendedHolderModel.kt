/*
 * Carries a list of recommended card models, an optional suggestion number, an image loader and an
 * event tracker for a container item built from holder_recommended_rich_card_container. It
 * supplies only the view holder factory, so equality and identifier come from BaseViewHolderModel.
 */
package com.fentevia.client.templatefragments.richcard.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.extensions.inflate
import com.fentevia.client.templatefragments.richcard.viewholder.RichCardRecommendedViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R

class RichCardRecommendedHolderModel(
    val imageLoader: ImageLoader,
    val suggestion: Int?,
    val recommendedCards: List<BaseViewHolderModel>,
    val eventTracker: EventTracker
): BaseViewHolderModel(
    ViewHolderTypes.RICH_CARD_RECOMMENDED,
    R.layout.holder_recommended_rich_card_container
) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // The holder is built from the inflated view alone and receives none of the model's fields
        // here.
        return RichCardRecommendedViewHolder(parent.inflate(viewHolderResId))
    }
}
