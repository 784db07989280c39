/*
 * Fills a row that pairs an icon with a label, both taken from the model, reusing views found once
 * when the holder is built.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.IconAndTextHolderModel
import com.fentevia.healthcoach.R

class IconAndTextHolder(itemView: View) : BaseViewHolder<IconAndTextHolderModel>(itemView) {
    private val textView: AppCompatTextView = itemView.findViewById(R.id.text_view)
    private val imageView: AppCompatImageView = itemView.findViewById(R.id.image_view)

    override fun bindData(vModel: IconAndTextHolderModel) {
        textView.text = vModel.text
        // The drawable resource is resolved against the row's own context, so theme and density
        // follow that context; an unknown id makes getDrawable throw.
        imageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, vModel.iconResId))
    }
}
