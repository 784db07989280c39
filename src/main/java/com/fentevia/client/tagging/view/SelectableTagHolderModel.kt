package com.fentevia.client.tagging.view

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.tagging.model.SelectableTag
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.subjects.PublishSubject

/**
 * A tag chip in a list: tapping it toggles the tag and reports the change, as a one-item list, to
 * [selectionChanges].
 */
class SelectableTagHolderModel(
    val selectableTag: SelectableTag,
    val selectionChanges: PublishSubject<List<SelectableTag>>
) : BaseViewHolderModel(1311, R.layout.tag_view) {

    override val objectIdentifier: Any?
        get() = selectableTag.tag.urn

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        SelectableTagViewHolder(parent.inflate(viewHolderResId))

    // Identity is the tag and its state; the subject is left out.
    override fun equals(other: Any?): Boolean =
        this === other || (other is SelectableTagHolderModel && selectableTag == other.selectableTag)

    override fun hashCode(): Int = selectableTag.hashCode()
}
