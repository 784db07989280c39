/*
 * Wraps one SplitOverride and its two callbacks as a list item of the split holder type with the
 * holder_split layout, building a SplitViewHolder from the inflated layout.
 */
package com.fentevia.client.localexperiments.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.global.experiment.model.SplitOverride
import com.fentevia.client.localexperiments.viewholder.SplitViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import java.util.Objects

class SplitHolderModel(
    val localOverride: SplitOverride,
    val onStatusChanged: (Boolean) -> Unit = {},
    val onLongPress: (SplitOverride) -> Unit = {},
) : BaseViewHolderModel(ViewHolderTypes.SPLIT_HOLDER, R.layout.holder_split) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SplitViewHolder(parent.inflate(viewHolderResId))
    }

    // The override key serves as this item's identifier, independent of its status or name.
    override val objectIdentifier: String?
        get() = localOverride.key

    // Only key and status count, so two models differing in name or callbacks compare equal;
    // hashCode hashes that same pair to stay consistent.
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other is SplitHolderModel &&
            localOverride.key == other.localOverride.key &&
            localOverride.status == other.localOverride.status
    }

    override fun hashCode(): Int = Objects.hash(localOverride.key, localOverride.status)
}
