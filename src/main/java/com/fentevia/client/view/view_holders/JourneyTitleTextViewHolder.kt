/*
 * Shows a title row: the view with id text_view is looked up once when the holder is built, and
 * its text is set from the model on each bind.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyTitleTextViewHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class JourneyTitleTextViewHolder(itemView: View) :
    BaseViewHolder<JourneyTitleTextViewHolderModel>(itemView) {

    /**
     * The view found under this id is cast to AppCompatTextView.
     */
    private val textView: AppCompatTextView = itemView.findViewById(R.id.text_view)

    override fun bindData(vModel: JourneyTitleTextViewHolderModel) {
        textView.text = vModel.text
    }
}
