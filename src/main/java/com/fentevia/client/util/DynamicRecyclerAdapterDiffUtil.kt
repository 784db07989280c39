package com.fentevia.client.util

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when they have the same view type and name the same object (or, without
 * an object identifier, are equal); their contents are the same when they are equal.
 */
class DynamicRecyclerAdapterDiffUtil(
    private val oldData: List<BaseViewHolderModel>,
    private val newData: List<BaseViewHolderModel>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldData[oldItemPosition]
        val new = newData[newItemPosition]
        if (old.type != new.type) return false
        val oldId = old.objectIdentifier
        return if (oldId != null) oldId == new.objectIdentifier else old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldData[oldItemPosition] == newData[newItemPosition]
}
