/*
 * Shows only the model's text in a text view looked up once at construction; binding leaves
 * alignment, padding and clicks untouched.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.CenteredTextViewHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class CenteredTextViewHolder(
    itemView: View
) : BaseViewHolder<CenteredTextViewHolderModel>(itemView) {

    val textView = itemView.findViewById(R.id.text_view) as AppCompatTextView

    override fun bindData(vModel: CenteredTextViewHolderModel) {
        // Each bind overwrites the text, so a reused holder never shows the previous item's value.
        textView.text = vModel.text
    }

}
