/*
 * Row model pairing nullable text with a drawable resource id, and both decide data-class
 * equality. Changing only the icon therefore gives an unequal model. createViewHolder inflates
 * viewHolderResId into an IconAndTextHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.IconAndTextHolder
import com.fentevia.healthcoach.R

data class IconAndTextHolderModel(val text: String?, @DrawableRes val iconResId: Int) : BaseViewHolderModel(133, R.layout.holder_icon_and_text) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = IconAndTextHolder(parent.inflate(viewHolderResId))
}
