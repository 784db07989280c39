package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.AddHabitCardHolderModel

class AddHabitCardViewHolder(val view: View) : BaseViewHolder<AddHabitCardHolderModel>(view) {

    override fun bindData(vModel: AddHabitCardHolderModel) {
        view.setOnClickListener { vModel.onClick() }
    }
}
