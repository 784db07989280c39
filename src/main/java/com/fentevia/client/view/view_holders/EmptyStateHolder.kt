/*
 * Shows the image and message held in an empty-state model.
 */
package com.fentevia.client.view.view_holders

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.EmptyStateHolderModel
import com.fentevia.healthcoach.R

class EmptyStateHolder(itemView: View) : BaseViewHolder<EmptyStateHolderModel>(itemView) {

    /**
     * Both views are looked up once, at construction, and reused on every bind.
     */
    private val emptyStateImageView: AppCompatImageView = itemView.findViewById(R.id.empty_state_image_view)
    private val emptyStateTextView: AppCompatTextView = itemView.findViewById(
        R.id.empty_state_message_text_view
    )

    override fun bindData(vModel: EmptyStateHolderModel) {
        // drawableRes is used as a drawable resource ID, while the message is assigned as text as
        // it stands.
        emptyStateImageView.setImageResource(vModel.drawableRes)
        emptyStateTextView.text = vModel.emptyStateMessage
    }
}
