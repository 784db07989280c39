/*
 * Wraps one content container as a program behavior row. It identifies the row by the container's
 * server URN and builds its holder from the holder_program_behavior_content_item layout. Equality
 * and hashing depend only on the container.
 */
package com.fentevia.client.contenthome.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.contenthome.viewholder.ProgramBehaviorContentItemViewHolder
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackableComponent
import com.fentevia.healthcoach.R

class ProgramBehaviorContentItemHolderModel(
    val contentContainer: ContentContainer,
    trackableComponent: TrackableComponent,
    val imageLoader: ImageLoader,
    val clickListener: (ContentContainer) -> Unit,
    val favoriteClickListener: (ContentContainer) -> Unit,
    val favoriteAnimationListener: (ContentContainer, Boolean) -> Unit
) : BaseViewHolderModel(
    id = 1802,
    viewHolderResId = R.layout.holder_program_behavior_content_item
) {

    /**
     * The constructor parameter is not a property, so this override is the only place the tracking
     * component is kept.
     */
    override val trackingData: TrackableComponent = trackableComponent
    /**
     * The identifier is the content URN, unlike the browse item model, which identifies itself by
     * title.
     */
    override val objectIdentifier: ServerUrn = contentContainer.contentUrn

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ProgramBehaviorContentItemViewHolder(parent.inflate(viewHolderResId))
    }

    // Equality is based on the content container only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so a subclass never counts as equal.
        if (javaClass != other?.javaClass) return false
        other as ProgramBehaviorContentItemHolderModel
        if (contentContainer != other.contentContainer) return false
        return true
    }

    override fun hashCode(): Int {
        // This hashes only the container, consistent with equals, so models differing only in
        // their listeners or image loader are treated as the same.
        return contentContainer.hashCode()
    }
}
