/*
 * Wraps one Testimonial as a list item inflated from holder_rich_card_testimonial. Unlike the
 * other rich card models in this package, it passes its image loader straight into the view
 * holder's constructor. The testimonial's uuid serves as the identifier, and the testimonial alone
 * decides equality and hash.
 */
package com.fentevia.client.templatefragments.richcard.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.Testimonial
import com.fentevia.client.templatefragments.richcard.viewholder.RichCardTestimonialViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import java.util.Objects

class RichCardTestimonialHolderModel(
    val imageLoader: ImageLoader,
    val testimonial: Testimonial
): BaseViewHolderModel(
    ViewHolderTypes.RICH_CARD_TESTIMONIAL,
    R.layout.holder_rich_card_testimonial
) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // The loader goes in at construction because the holder takes it as a constructor
        // argument.
        return RichCardTestimonialViewHolder(parent.inflate(viewHolderResId), imageLoader)
    }

    override val objectIdentifier: String? get() {
        return testimonial.uuid
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RichCardTestimonialHolderModel
        // The image loader is not compared, so models with different loaders but equal
        // testimonials are equal.
        return this.testimonial == other.testimonial
    }

    override fun hashCode(): Int {
        // Objects.hash wraps the testimonial in a one-element array, giving 31 plus its hash code,
        // which stays consistent with equals.
        return Objects.hash(testimonial)
    }
}
