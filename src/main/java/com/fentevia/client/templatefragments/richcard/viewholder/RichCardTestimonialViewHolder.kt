/*
 * Binds a testimonial. The image string is wrapped as a remote Image and loaded into the profile
 * view through loadCircular. The message comes from a format string resource with the testimonial
 * text and user name as its arguments, built by StringUtil.getHtmlFormatString. The image loader
 * is supplied through the constructor, not by the holder model.
 */
package com.fentevia.client.templatefragments.richcard.viewholder

import android.view.View

import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.model.Image
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardTestimonialHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.StringUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderRichCardTestimonialBinding

class RichCardTestimonialViewHolder(
    itemView: View,
    val imageLoader: ImageLoader
) : BaseViewHolder<RichCardTestimonialHolderModel>(itemView) {
    val binding = HolderRichCardTestimonialBinding.bind(itemView)

    override fun bindData(vModel: RichCardTestimonialHolderModel) {
        val img = Image.createRemote(vModel.testimonial.image)
        imageLoader.loadCircular(img, binding.richCardTestimonialProfileImage)
        binding.richCardTestimonialMessage.text = StringUtil.getHtmlFormatString(
            context,
            R.string.program_customer_reference_message_format_string,
            vModel.testimonial.text,
            vModel.testimonial.userName
        )
    }
}
