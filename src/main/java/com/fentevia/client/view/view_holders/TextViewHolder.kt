/*
 * Copies a TextViewHolderModel onto a single text view: text, alignment, an optional text
 * appearance, padding and an optional background.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class TextViewHolder(itemView: View) : BaseViewHolder<TextViewHolderModel>(itemView) {
    val textView: AppCompatTextView = itemView.findViewById(R.id.text_view)

    override fun bindData(vModel: TextViewHolderModel) {
        textView.text = vModel.text
        textView.textAlignment = vModel.alignment

        // A null resource leaves the appearance from any earlier binding of this view.
        vModel.textAppearanceRes?.let {
            TextViewCompat.setTextAppearance(textView, it)
        }

        // Specific sides win over the shared value, which wins over the current padding:
        // paddingTop 8, paddingVertical 4 and paddingBottom null give top 8 and bottom 4;
        // paddingHorizontal fills both left and right.
        textView.setPadding(
            vModel.paddingHorizontal.let { it } ?: textView.paddingLeft,
            vModel.paddingTop.let { it } ?: vModel.paddingVertical.let { it } ?: textView.paddingTop,
            vModel.paddingHorizontal.let { it } ?: textView.paddingRight,
            vModel.paddingBottom.let { it } ?: vModel.paddingVertical.let { it } ?: textView.paddingBottom
        )

        // A null background keeps the previous one instead of clearing it.
        vModel.textBackground?.let {
            textView.background = it
        }
    }
}
