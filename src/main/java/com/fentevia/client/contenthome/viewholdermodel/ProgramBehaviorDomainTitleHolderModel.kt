/*
 * Holds a domain title as a row model whose data-class equality, hash and copy come only from the
 * title, and builds its holder from holder_program_behavior_domain_title.
 */
package com.fentevia.client.contenthome.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.contenthome.viewholder.ProgramBehaviorDomainTitleViewHolder
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

data class ProgramBehaviorDomainTitleHolderModel(
    val title: String
) : BaseViewHolderModel(
    id = 1801,
    viewHolderResId = R.layout.holder_program_behavior_domain_title
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // The holder receives just the inflated view, and the title is not passed here.
        return ProgramBehaviorDomainTitleViewHolder(parent.inflate(viewHolderResId))
    }
}
