/*
 * Models a divider row with an optional vertical margin in pixels, and inflates its holder from
 * viewHolderResId when the list needs one.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.DividerHolder
import com.fentevia.healthcoach.R

data class DividerModel(val verticalMarginPx: Int? = null): BaseViewHolderModel(114, R.layout.holder_divider) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DividerHolder(parent.inflate(viewHolderResId))
    }
}
