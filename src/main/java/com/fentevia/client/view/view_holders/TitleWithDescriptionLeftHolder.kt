/*
 * Binds a title and a description into a row, using views found once at construction and refreshed
 * on each bind.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.TitleWithDescriptionLeftHolderModel
import com.fentevia.healthcoach.R

class TitleWithDescriptionLeftHolder(itemView: View) : BaseViewHolder<TitleWithDescriptionLeftHolderModel>(itemView) {
    /**
     * Same view ids as the centered holder; where the text sits comes from the layout inflated for
     * this row, not from this code.
     */
    val titleTextView: AppCompatTextView = itemView.findViewById(R.id.title_text_view)
    val descriptionTextView: AppCompatTextView = itemView.findViewById(R.id.description_text_view)

    override fun bindData(vModel: TitleWithDescriptionLeftHolderModel) {
        titleTextView.text = vModel.title
        descriptionTextView.text = vModel.description
    }
}
