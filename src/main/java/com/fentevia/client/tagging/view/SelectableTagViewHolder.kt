/*
 * Binds a SelectableTagHolderModel to a TagView chip: shows the tag's name and current selection,
 * and reports each tap as a new SelectableTag in a one-item list on the model's selectionChanges
 * subject.
 */
package com.fentevia.client.tagging.view

import android.view.View
import com.fentevia.client.tagging.model.SelectableTag
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.TagView
import com.fentevia.healthcoach.databinding.TagViewBinding

class SelectableTagViewHolder(itemView: View) : BaseViewHolder<SelectableTagHolderModel>(itemView) {

    private val binding: TagViewBinding = TagViewBinding.bind(itemView)

    override fun bindData(vModel: SelectableTagHolderModel) {
        val tag = vModel.selectableTag.tag
        binding.tagView.text = tag.name
        binding.tagView.isSelectable = true
        binding.tagView.isSelected = vModel.selectableTag.isSelected
        binding.tagView.setSelectionChangeListener(object : TagView.TagSelectionChangeListener {
            override fun onTagSelectionChange(selected: Boolean) {
                // A new SelectableTag is emitted while the model's own one stays unchanged, so the
                // list updates only once a subscriber rebuilds the models.
                vModel.selectionChanges.onNext(listOf(SelectableTag(tag, selected)))
            }
        })
    }
}
