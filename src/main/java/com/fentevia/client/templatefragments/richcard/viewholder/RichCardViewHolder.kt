/*
 * Binds one rich card's data into a holder_rich_card layout: title, markdown description,
 * background image or colour, optional icon, checkmark state and click handling. The holder model
 * supplies the card data along with the image loader, Markwon renderer and click callback, so this
 * holder keeps no state beyond its view binding. Title, icon and checkmark visibility are set on
 * every branch, so a recycled holder does not keep the previous card's shown or hidden state for
 * those views.
 */
package com.fentevia.client.templatefragments.richcard.viewholder

import android.view.View
import com.fentevia.client.Apollo.getColor
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderRichCardBinding

class RichCardViewHolder(itemView: View) : BaseViewHolder<RichCardHolderModel>(itemView) {

    /**
     * Built once per holder from the inflated item view and reused for every bindData call.
     */
    val binding = HolderRichCardBinding.bind(itemView)

    override fun bindData(vModel: RichCardHolderModel) {
        val model = vModel.cardData

        with(binding) {
            if (model.showTitleOnCardImage) {
                title.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the title's space in the layout when it is
                // hidden.
                title.visibility = View.INVISIBLE
            }
            // Falls back to title only when longTitle is null; an empty longTitle is still shown.
            title.text = model.longTitle ?: model.title

            // Two trailing spaces make markdown keep single line breaks
            description.text = vModel.markdownLoader.toMarkdown(model.shortDescription.replace("\n", "  \n"))

            model.image?.let { photo ->
                vModel.imageLoader.load(photo, backgroundImage)
            } ?: run {
                // With no image, the view shows a flat colour resolved from the card's
                // backgroundColor against the view's context instead.
                backgroundImage.adjustViewBounds = false
                backgroundImage.setBackgroundColor(model.backgroundColor.getColor(context))
            }

            // The icon shows only when an icon is present and showIconOnCardImage is true; both
            // other cases hide it with GONE.
            model.icon?.let { icon ->
                if (model.showIconOnCardImage) {
                    vModel.imageLoader.load(icon, this.icon)
                    this.icon.visibility = View.VISIBLE
                } else {
                    this.icon.visibility = View.GONE
                }
            } ?: run {
                this.icon.visibility = View.GONE
            }

            if (model.isChecked) {
                checkmark.visibility = View.VISIBLE
                checkmarkText.visibility = View.VISIBLE
                checkmarkText.text = model.checkedText?.let {
                    // checkedText is converted to an Int and used as a string resource id; a null
                    // checkedText leaves the label empty.
                    context.getString(it.toInt())
                }
            } else {
                checkmark.visibility = View.GONE
                checkmarkText.visibility = View.GONE
            }

            richCard.setOnClickListener {
                // The callback receives the card data, not the holder model.
                vModel.cardClick.invoke(model)
            }
        }
    }
}
