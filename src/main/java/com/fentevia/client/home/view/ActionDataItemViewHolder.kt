/*
 * Binds each model by letting its ActionDataItem fill the inflated root view, and sends taps on
 * the whole row to that item's onClick.
 */
package com.fentevia.client.home.view

import android.view.View

import com.fentevia.client.util.BaseViewHolder

class ActionDataItemViewHolder(private val rootView: View) : BaseViewHolder<ActionDataItemHolderModel>(rootView) {
    override fun bindData(vModel: ActionDataItemHolderModel) {
        vModel.actionDataItem.bindView(rootView)
        rootView.setOnClickListener {
            vModel.actionDataItem.onClick(rootView)
        }
    }
}
