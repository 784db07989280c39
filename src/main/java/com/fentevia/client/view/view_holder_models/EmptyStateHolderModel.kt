/*
 * Model for an empty-state row carrying a drawable resource and an optional message; the
 * annotations mark both the constructor parameter and the backing field as drawable resource ids.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.EmptyStateHolder
import com.fentevia.healthcoach.R

class EmptyStateHolderModel(@param:DrawableRes @field:DrawableRes
                            val drawableRes: Int, val emptyStateMessage: String?)
    : BaseViewHolderModel(109, R.layout.holder_empty_state) {

    /**
     * The holder gets only the inflated view, while the drawable and message stay on this model.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        parent.inflate(viewHolderResId).run {
            EmptyStateHolder(this)
        }
}
