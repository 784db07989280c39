/*
 * A tap anywhere on the item calls the bound model's onClick. Each bind replaces the old listener,
 * so a recycled view calls only its newest model.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.AddHabitCardHolderModel

class AddHabitCardVH(itemView: View) : BaseViewHolder<AddHabitCardHolderModel>(itemView) {
    override fun bindData(vModel: AddHabitCardHolderModel) {
        itemView.setOnClickListener { vModel.onClick() }
    }
}
