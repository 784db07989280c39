/*
 * Model for one bottom sheet row: holds the label and tap callback and builds its holder by
 * inflating the row layout into the parent.
 */
package com.fentevia.client.util

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.healthcoach.R

class BottomSheetItemHolderModel(
    val sheetItem: String,
    val clickAction: ((Int) -> Unit)
) : BaseViewHolderModel(1310, R.layout.holder_bottom_sheet_item) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BottomSheetItemHolder(parent.inflate(viewHolderResId))
    }
}
