package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.TagViewHolder
import com.fentevia.healthcoach.R

/**
 * One tag chip in a list. A row with a [tagSelectionChange] callback can be toggled and reports
 * each change through it; a row without one only shows the tag.
 */
data class TagViewHolderModel(
    val tag: Tag,
    val multiSelect: Boolean = false,
    val selected: Boolean = false,
    val horizontalMarginPx: Int = 0,
    val verticalMarginPx: Int = 0,
    val tagSelectionChange: ((Tag, Boolean) -> Unit)? = null
) : BaseViewHolderModel(120, R.layout.tag_view) {

    val isSelectable: Boolean
        get() = tagSelectionChange != null

    override val objectIdentifier: Any?
        get() = tag.urn

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        TagViewHolder(parent.inflate(viewHolderResId))
}
