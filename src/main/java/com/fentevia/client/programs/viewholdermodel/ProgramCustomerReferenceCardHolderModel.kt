/*
 * Wraps a customer testimonial as a list card, inflating the reference card layout and passing the
 * image loader into the view holder it creates. The testimonial's uuid identifies the card, and
 * equality and hashing depend only on the testimonial.
 */
package com.fentevia.client.programs.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.programs.model.CustomerTestimonial
import com.fentevia.client.programs.viewholder.ProgramCustomerReferenceCardViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import java.util.Objects

class ProgramCustomerReferenceCardHolderModel(val customerTestimonial: CustomerTestimonial, val imageLoader: ImageLoader) : BaseViewHolderModel(ViewHolderTypes.PROGRAM_CUSTOMER_REFERENCE_CARD, R.layout.program_customer_reference_card) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // The image loader reaches the holder at construction, but it plays no part in equality or
        // hashing.
        return ProgramCustomerReferenceCardViewHolder(parent.inflate(viewHolderResId), imageLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match is required, so a null or any other model type compares unequal.
        if (other == null || ProgramCustomerReferenceCardHolderModel::class.java != other.javaClass) {
            return false
        }
        val that = other as ProgramCustomerReferenceCardHolderModel

        return Objects.equals(customerTestimonial, that.customerTestimonial)
    }

    override fun hashCode(): Int {
        // Hashes only the testimonial to match equals; changing one of the two without the other
        // would break hashed lookups.
        return Objects.hash(customerTestimonial)
    }

    override val objectIdentifier: String? get() =
            customerTestimonial.uuid
}
