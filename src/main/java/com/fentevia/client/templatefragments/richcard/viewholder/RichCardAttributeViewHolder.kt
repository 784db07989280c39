/*
 * Binds one card attribute row. The icon string goes through the model's image loader into the
 * icon view, and the title text is set directly. The view binding is created once per holder and
 * reused on every bind.
 */
package com.fentevia.client.templatefragments.richcard.viewholder

import android.view.View

import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardAttributeHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderRichCardAttributeBinding

class RichCardAttributeViewHolder(itemView: View) : BaseViewHolder<RichCardAttributeHolderModel>(itemView) {
    private val binding = HolderRichCardAttributeBinding.bind(itemView)

    override fun bindData(vModel: RichCardAttributeHolderModel) {
        vModel.imageLoader.load(vModel.attribute.icon, binding.richCardAttributeIcon)
        binding.richCardAttributeTitle.text = vModel.attribute.title
    }
}
