/*
 * Turns a UserDocument into a list row of the document holder type. It builds a
 * DocumentsViewHolder from the inflated holder_documents_item layout, keeps the click callback
 * with the document, and uses the document's docUuid as the row's identifier.
 */
package com.fentevia.client.documents.holdermodel

import android.view.ViewGroup
import com.fentevia.client.documents.model.UserDocument
import com.fentevia.client.documents.viewholder.DocumentsViewHolder
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R

class DocumentsViewHolderModel(val document: UserDocument,
                               val clickAction: (UserDocument) -> Unit) : BaseViewHolderModel(ViewHolderTypes.DOCUMENT_HOLDER, R.layout.holder_documents_item) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = DocumentsViewHolder(parent.inflate(viewHolderResId))

    override val objectIdentifier: Any?
        get() = document.docUuid

}
