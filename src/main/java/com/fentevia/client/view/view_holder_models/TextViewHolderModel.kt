/*
 * Describes one text row for a list: the string to show plus optional alignment, padding, text
 * appearance and background, all held as data. createViewHolder inflates the layout passed to the
 * base class and wraps the view in a TextViewHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.TextViewHolder
import com.fentevia.healthcoach.R

data class TextViewHolderModel(val text: String,
                          val alignment: Int = View.TEXT_ALIGNMENT_TEXT_START,
                          val paddingVertical: Int? = null,
                          val paddingHorizontal: Int? = null,
                          @StyleRes val textAppearanceRes: Int? = null,
                          val textBackground: Drawable? = null,
                          val paddingTop: Int? = null,
                          val paddingBottom: Int? = null) : BaseViewHolderModel(100, R.layout.holder_text_view) {
    /**
     * Inflates viewHolderResId against parent and hands the view to TextViewHolder, so each call
     * builds a new holder.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TextViewHolder(parent.inflate(viewHolderResId))
    }
}
