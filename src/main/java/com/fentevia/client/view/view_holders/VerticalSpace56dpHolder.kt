package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.VerticalSpace56dpHolderModel

/**
 * A fixed 56dp gap; the layout sets its size, so there is nothing to bind.
 */
class VerticalSpace56dpHolder(itemView: View) : BaseViewHolder<VerticalSpace56dpHolderModel>(itemView) {
    override fun bindData(vModel: VerticalSpace56dpHolderModel) = Unit
}
