/*
 * Wraps one content container as a row model for a browse list. It holds the listeners, image
 * loader and tracking component that a view holder can read, and it builds that holder by
 * inflating the layout id it gives to the base class.
 */
package com.fentevia.client.contenthome.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.contenthome.viewholder.BrowseBehaviorContentItemViewHolder
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackableComponent
import com.fentevia.healthcoach.R

class BrowseBehaviorContentItemHolderModel(
    val contentContainer: ContentContainer,
    val imageLoader: ImageLoader,
    val clickListener: (ContentContainer) -> Unit,
    val favoriteClickListener: (ContentContainer) -> Unit,
    val favoriteAnimationListener: (ContentContainer, Boolean) -> Unit,
    val trackableComponent: TrackableComponent
) : BaseViewHolderModel(id = 1803, viewHolderResId = R.layout.browse_tab_card) {

    /**
     * The new holder receives only the inflated view, and nothing from this model is passed to it
     * when it is built.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BrowseBehaviorContentItemViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * The title is the identifier, so two containers with the same title report the same
     * identifier even if their other fields differ.
     */
    override val objectIdentifier: String = contentContainer.title
    override val trackingData: TrackableComponent = trackableComponent

    // Equality is based on the content container only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this compares javaClass rather than using an is check, an instance of a subclass
        // never equals an instance of this class.
        if (javaClass != other?.javaClass) return false
        other as BrowseBehaviorContentItemHolderModel
        if (contentContainer != other.contentContainer) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash uses only the container, matching equals, so models that differ only in their
        // listeners or loader hash alike.
        return contentContainer.hashCode()
    }
}
