/*
 * Row model carrying a CharSequence for the grey_background_text layout. Data-class equality calls
 * that text's own equals. createViewHolder inflates viewHolderResId under the parent into a
 * GreyBackgroundTextViewHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.GreyBackgroundTextViewHolder
import com.fentevia.healthcoach.R

data class GreyBackgroundTextViewHolderModel(val text: CharSequence?) :
    BaseViewHolderModel(137, R.layout.grey_background_text) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        GreyBackgroundTextViewHolder(parent.inflate(viewHolderResId))
}
