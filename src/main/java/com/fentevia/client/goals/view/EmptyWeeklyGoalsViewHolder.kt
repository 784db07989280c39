/*
 * View holder whose bind step changes nothing, so the row shows only its layout's fixed content.
 */
package com.fentevia.client.goals.view

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderEmptyWeeklyGoalsBinding

class EmptyWeeklyGoalsViewHolder(itemView: View) : BaseViewHolder<EmptyWeeklyGoalsHolderModel>(itemView) {
    /**
     * The binding is created, but no view in it is ever touched.
     */
    private val binding: HolderEmptyWeeklyGoalsBinding = HolderEmptyWeeklyGoalsBinding.bind(itemView)

    override fun bindData(vModel: EmptyWeeklyGoalsHolderModel) {
        //do nothing
    }
}
