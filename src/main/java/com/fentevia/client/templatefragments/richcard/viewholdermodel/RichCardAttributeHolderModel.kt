/*
 * Wraps one RichCardAttribute as a list item that inflates holder_rich_card_attribute and creates
 * a RichCardAttributeViewHolder for it. Identifier, equality and hash all derive from the
 * attribute alone. Two models wrapping equal attributes therefore count as the same item even when
 * their image loaders differ.
 */
package com.fentevia.client.templatefragments.richcard.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.templatefragments.richcard.model.RichCardAttribute
import com.fentevia.client.templatefragments.richcard.viewholder.RichCardAttributeViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import java.util.Objects

class RichCardAttributeHolderModel(
    val imageLoader: ImageLoader,
    val attribute: RichCardAttribute
): BaseViewHolderModel(
    ViewHolderTypes.RICH_CARD_ATTRIBUTE,
    R.layout.holder_rich_card_attribute
) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RichCardAttributeViewHolder(parent.inflate(viewHolderResId))
    }

    override val objectIdentifier: String get() {
        // The identifier is the attribute's hash code as text, so equal attributes give equal
        // identifiers.
        return attribute.hashCode().toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RichCardAttributeHolderModel
        return this.attribute == other.attribute
    }

    override fun hashCode(): Int {
        // Hashes only the attribute, matching equals so that equal models share a hash.
        return Objects.hash(attribute)
    }
}
