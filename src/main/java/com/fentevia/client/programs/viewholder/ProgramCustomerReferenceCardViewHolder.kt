/*
 * Binds a customer testimonial card. The image loader comes in through the constructor rather than
 * from the model. The holder loads the testimonial image as a circular remote image into the
 * profile view. It then fills the message view with an HTML-formatted string built from the
 * testimonial text and user name.
 */
package com.fentevia.client.programs.viewholder

import android.view.View
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.model.Image
import com.fentevia.client.programs.viewholdermodel.ProgramCustomerReferenceCardHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.StringUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ProgramCustomerReferenceCardBinding

class ProgramCustomerReferenceCardViewHolder(
        itemView: View,
        val imageLoader: ImageLoader) : BaseViewHolder<ProgramCustomerReferenceCardHolderModel>(itemView) {
    val binding = ProgramCustomerReferenceCardBinding.bind(itemView)
    override fun bindData(vModel: ProgramCustomerReferenceCardHolderModel) {
        imageLoader.loadCircular(Image.createRemote(vModel.customerTestimonial.image.value),
                binding.programCustomerReferenceCardProfileImage)
        // The text and user name are passed as format arguments in that order, so the placeholders
        // in the string resource must expect them in that order.
        binding.programCustomerReferenceCardMessage.text = StringUtil.getHtmlFormatString(context,
                R.string.program_customer_reference_message_format_string,
                vModel.customerTestimonial.text,
                vModel.customerTestimonial.userName)
    }
}
