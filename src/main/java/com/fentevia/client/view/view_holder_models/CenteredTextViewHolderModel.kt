/*
 * Models a row that shows a single string, and creates its holder by inflating viewHolderResId
 * into the parent view.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.CenteredTextViewHolder
import com.fentevia.healthcoach.R

data class CenteredTextViewHolderModel(val text: String): BaseViewHolderModel(110, R.layout.holder_centered_text_view) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CenteredTextViewHolder(parent.inflate(viewHolderResId))
    }
}
