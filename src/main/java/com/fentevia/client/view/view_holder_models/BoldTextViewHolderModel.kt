/*
 * Holds the text, alignment, optional padding and click callback for a bold text row, and creates
 * its holder by inflating viewHolderResId into the parent.
 */
package com.fentevia.client.view.view_holder_models

import android.view.View
import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.BoldTextViewHolder
import com.fentevia.healthcoach.R

/**
 * As a data class, equality includes onClickListener, so models built with separate lambdas
 * compare unequal even with the same text.
 */
data class BoldTextViewHolderModel(
  val text: CharSequence,
  val alignment: Int = View.TEXT_ALIGNMENT_TEXT_START,
  val paddingVertical: Int? = null,
  val paddingHorizontal: Int? = null,
  val onClickListener: () -> Unit = {}
): BaseViewHolderModel(111, R.layout.holder_bold_text_view) {
  override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
    return BoldTextViewHolder(parent.inflate(viewHolderResId))
  }
}
