package com.fentevia.client.profile.viewholdermodel

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.profile.viewholder.ProfileSectionTitleViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

/**
 * The heading above a section of the Me screen (my habits, my plan); the title is its identity.
 */
data class ProfileSectionTitleHolderModel(val title: String) : BaseViewHolderModel(1001, R.layout.profile_section_title_holder) {
    override val objectIdentifier: String = title

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = ProfileSectionTitleViewHolder(parent.inflate(viewHolderResId))
}
