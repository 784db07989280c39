/*
 * Holds one RichCard plus the image loader, Markwon renderer and click callback that
 * RichCardViewHolder reads in bindData, and creates that holder from holder_rich_card. Identity
 * comes from the card's urn and equality from the card data only. The loaders, callback and
 * tracking component therefore never affect whether two items match.
 */
package com.fentevia.client.templatefragments.richcard.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.viewholder.RichCardViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import io.noties.markwon.Markwon

class RichCardHolderModel(
    val imageLoader: ImageLoader,
    val markdownLoader: Markwon,
    val cardData: RichCard,
    val cardClick: (RichCard) -> Unit,
    val trackableComponent: TrackableComponent?,
): BaseViewHolderModel(
    ViewHolderTypes.RICH_CARD_HOLDER,
    R.layout.holder_rich_card
) {

    /**
     * Exposes the optional tracking component through the base class property; null means the item
     * carries no tracking data.
     */
    override val trackingData: TrackableComponent? = trackableComponent

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RichCardViewHolder(parent.inflate(viewHolderResId))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RichCardHolderModel
        // A rebuilt model with a new callback lambda still equals the old one when the card data
        // is equal.
        return this.cardData == other.cardData
    }

    override fun hashCode(): Int {
        return cardData.hashCode()
    }

    override val objectIdentifier: String? get() {
        // The card's urn serves as the stable identifier for this item.
        return cardData.urn
    }
}
