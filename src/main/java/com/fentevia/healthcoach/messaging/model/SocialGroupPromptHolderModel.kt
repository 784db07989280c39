/*
 * List model for a prompt to join groups. It pairs the join_groups_viewholder layout with
 * SocialGroupPromptViewHolder and carries that row's click and tracking callbacks.
 */
package com.fentevia.healthcoach.messaging.model

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.viewholder.SocialGroupPromptViewHolder

@StabilityInferred(parameters = 0)
class SocialGroupPromptHolderModel(
    val firstGroup: Boolean,
    val trackClick: () -> Unit,
    val clickListener: () -> Unit
) : BaseViewHolderModel(
    102,
    R.layout.join_groups_viewholder
) {

    /**
     * Identity comes only from firstGroup, and the callbacks take no part in it.
     */
    override val objectIdentifier: Any = firstGroup

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SocialGroupPromptViewHolder(parent.inflate(viewHolderResId))
    }
}
