/*
 * Holder model for a single browse-button row, with fixed id 1805 and its own layout. It inflates
 * that layout into a ProgramBehaviorBrowseViewHolder and carries the click callback.
 */
package com.fentevia.client.contenthome.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class ProgramBehaviorBrowseHolderModel(
    val onButtonClick: () -> Unit
) : BaseViewHolderModel(
    id = 1805,
    viewHolderResId = R.layout.holder_program_behavior_browse
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ProgramBehaviorBrowseViewHolder(parent.inflate(viewHolderResId))
    }
}
