package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel

/**
 * ViewHolder which does nothing when data is binded
 */
class LoadingViewHolder(rootView: View) : BaseViewHolder<LoadingViewHolderModel>(rootView) {
    /**
     * The holder shows its layout as inflated and has no model state to apply.
     */
    override fun bindData(vModel: LoadingViewHolderModel) {
        /* no-op */
    }
}
