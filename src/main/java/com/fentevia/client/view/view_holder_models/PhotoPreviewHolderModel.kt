/*
 * Describes a list row that previews one photo and creates a PhotoPreviewViewHolder for it.
 * Identity depends only on the URI: objectIdentifier returns its string form, and equals and
 * hashCode compare only the URI. Two models for the same photo with different loaders or listeners
 * are therefore equal.
 */
package com.fentevia.client.view.view_holder_models

import android.net.Uri
import android.view.ViewGroup

import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.PhotoPreviewViewHolder
import com.fentevia.healthcoach.R

import java.util.Objects

class PhotoPreviewHolderModel (
    val imageLoader: ImageLoader,
    val photoUri: Uri,
    val listener: (Uri) -> Unit
) : BaseViewHolderModel(116, R.layout.holder_photo_preview) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PhotoPreviewViewHolder(parent.inflate(viewHolderResId))
    }

    override val objectIdentifier: String? get() {
        return photoUri.toString()
    }

    override fun equals(other: Any?): Boolean {
        // Requires an exact class match, so an instance of a subclass is never equal to one of
        // this class.
        return if (other == null || PhotoPreviewHolderModel::class.java != other.javaClass) {
            false
        } else Objects.equals(photoUri, (other as PhotoPreviewHolderModel).photoUri)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(photoUri)
    }
}
