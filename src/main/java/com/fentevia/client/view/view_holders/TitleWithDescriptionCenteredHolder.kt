/*
 * Binds a row holding a title and a description, copying both strings from the model into views
 * found once at construction.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.TitleWithDescriptionCenteredHolderModel
import com.fentevia.healthcoach.R

class TitleWithDescriptionCenteredHolder(itemView: View) : BaseViewHolder<TitleWithDescriptionCenteredHolderModel>(itemView) {
    /**
     * These views are public, so code holding the holder can reach them, but bindData overwrites
     * both texts on every bind.
     */
    val titleTextView: AppCompatTextView = itemView.findViewById(R.id.title_text_view)
    val descriptionTextView: AppCompatTextView = itemView.findViewById(R.id.description_text_view)

    override fun bindData(vModel: TitleWithDescriptionCenteredHolderModel) {
        titleTextView.text = vModel.title
        descriptionTextView.text = vModel.description
    }
}
