/*
 * Shows one line of header text in a list row by copying the model's text into a view that is
 * looked up once, when the holder is created.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.OverviewHeaderModel
import com.fentevia.healthcoach.R

class OverviewHeaderHolder(itemView: View) : BaseViewHolder<OverviewHeaderModel>(itemView) {
    /**
     * The cast throws if the view with this id is not an AppCompatTextView.
     */
    private val headerTextView = itemView.findViewById<View>(R.id.overview_header_text_view) as AppCompatTextView

    override fun bindData(vModel: OverviewHeaderModel) {
        headerTextView.text = vModel.text
    }
}
