/*
 * Describes one numbered behavior tile for a list. It holds the behavior data, its zero-based
 * position, a tracking component, a click callback and an image loader. It creates a
 * ProgramBehaviorTileViewHolder from the holder_behavior_item layout. Equality, hashing and the
 * object identifier all come from programBehavior alone.
 */
package com.fentevia.client.contenthome.viewholder

import android.view.ViewGroup
import com.fentevia.client.contenthome.model.ProgramBehaviorData
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackableComponent
import com.fentevia.healthcoach.R

class ProgramBehaviorTileHolderModel(val programBehavior: ProgramBehaviorData, val index : Int, private val trackableComponent : TrackableComponent,
                                     val clickListener: (programBehavior: ProgramBehaviorData) -> Unit,
                                     val imageLoader: ImageLoader):
        BaseViewHolderModel(1800, R.layout.holder_behavior_item) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ProgramBehaviorTileViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * Only programBehavior is compared. Two models for the same behavior at different indexes, or
     * with different listeners, are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProgramBehaviorTileHolderModel
        if (programBehavior != other.programBehavior) return false
        return true
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return programBehavior.hashCode()
    }

    override val trackingData: TrackableComponent get() {
        return trackableComponent
    }

    /**
     * The identifier comes from the behavior's listUniqueIdentifier, not from index.
     */
    override val objectIdentifier: String get() {
        return programBehavior.listUniqueIdentifier
    }
}
