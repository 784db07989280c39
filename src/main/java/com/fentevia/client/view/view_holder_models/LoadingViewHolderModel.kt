/*
 * Describes a row with no data of its own, using the holder_loading layout. It builds a
 * LoadingViewHolder from the view parent.inflate returns for it.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.LoadingViewHolder
import com.fentevia.healthcoach.R

/**
 * With no constructor arguments, every instance passes the same id, 115, and the same layout.
 */
class LoadingViewHolderModel : BaseViewHolderModel(
        id = 115,
        viewHolderResId = R.layout.holder_loading
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(parent.inflate(viewHolderResId))
    }
}
