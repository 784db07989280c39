/*
 * Binds a photo preview row: the model's image loader fills the image view from photoUri, and the
 * cancel button hands that same uri back to the model's listener.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.PhotoPreviewHolderModel
import com.fentevia.healthcoach.databinding.HolderPhotoPreviewBinding

class PhotoPreviewViewHolder(
    view: View
) : BaseViewHolder<PhotoPreviewHolderModel>(view) {

    val binding: HolderPhotoPreviewBinding = HolderPhotoPreviewBinding.bind(view)

    override fun onRecycled() {
        // Dropping the listener keeps a recycled row from reporting a stale uri.
        binding.photoPreviewCancelButton.setOnClickListener(null)
        super.onRecycled()
    }

    override fun bindData(vModel: PhotoPreviewHolderModel) {
        vModel.imageLoader.load(vModel.photoUri, binding.photoPreviewImage)
        binding.photoPreviewCancelButton.setOnClickListener {
            vModel.listener(vModel.photoUri)
        }
    }
}
