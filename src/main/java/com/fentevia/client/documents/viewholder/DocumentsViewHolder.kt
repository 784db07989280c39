/*
 * Shows a document's file name in a list row and gives that document to the model's click action
 * when the row is tapped.
 */
package com.fentevia.client.documents.viewholder

import android.view.View

import com.fentevia.client.documents.holdermodel.DocumentsViewHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderDocumentsItemBinding

class DocumentsViewHolder(
    rootView: View
) : BaseViewHolder<DocumentsViewHolderModel>(rootView) {
    private val binding = HolderDocumentsItemBinding.bind(itemView)

    override fun bindData(vModel: DocumentsViewHolderModel) {
        binding.documentsItemTitle.text = vModel.document.fileName

        // Set again on each bind so a recycled row reports the document it now shows.
        binding.root.setOnClickListener {
            vModel.clickAction(vModel.document)
        }
    }
}
