/*
 * Binding does no work of its own: each bind passes the image and the one ImageView to the model's
 * loader, so what a recycled view shows depends on that loader.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import android.widget.ImageView
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.RemoteImageHolderModel
import com.fentevia.healthcoach.R

/**
 * Loads the model's image with the model's own loader.
 */
class RemoteImageViewHolder(itemView: View) : BaseViewHolder<RemoteImageHolderModel>(itemView) {
    /**
     * Looked up once when the holder is created and reused on every bind.
     */
    private val imageView: ImageView = itemView.findViewById(R.id.remote_image_view)

    override fun bindData(vModel: RemoteImageHolderModel) {
        vModel.loader.load(vModel.image, imageView)
    }
}
