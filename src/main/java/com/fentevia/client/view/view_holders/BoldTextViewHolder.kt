/*
 * Binds a model's text, alignment, optional padding and click action onto one AppCompatTextView
 * that is looked up once when the holder is built.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.BoldTextViewHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class BoldTextViewHolder(
    itemView: View
) : BaseViewHolder<BoldTextViewHolderModel>(itemView) {

    val textView = itemView.findViewById(R.id.text_view) as AppCompatTextView

    override fun bindData(vModel: BoldTextViewHolderModel) {
        textView.text = vModel.text
        textView.textAlignment = vModel.alignment
        // A null padding value keeps the view's current padding on that side. The horizontal value
        // sets both left and right, and the vertical value sets both top and bottom.
        textView.setPadding(
            vModel.paddingHorizontal ?: textView.paddingLeft,
            vModel.paddingVertical ?: textView.paddingTop,
            vModel.paddingHorizontal ?: textView.paddingRight,
            vModel.paddingVertical ?: textView.paddingBottom
        )

        textView.setOnClickListener {
            vModel.onClickListener()
        }
    }

}
