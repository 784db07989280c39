package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.TagViewHolder
import com.fentevia.healthcoach.R

/**
 * One tag chip. A selectable chip shows [selected] and reports each change of it to
 * [tagSelectionChange]; margins are in pixels.
 */
data class TagViewHolderModel(
    val tag: Tag,
    val isSelectable: Boolean = true,
    val selected: Boolean = false,
    val horizontalMarginPx: Int = 0,
    val verticalMarginPx: Int = 0,
    val tagSelectionChange: ((Tag, Boolean) -> Unit)? = null
) : BaseViewHolderModel(136, R.layout.tag_view) {

    override val objectIdentifier: Any
        get() = tag

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        TagViewHolder(parent.inflate(viewHolderResId))
}
