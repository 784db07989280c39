/*
 * Shows a week label in a list row by turning the model's start-of-week date into display text
 * through DateUtil's week formatter, which also receives the holder's context.
 */
package com.fentevia.client.behavior_home.view_holder

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.behavior_home.view_holder_model.WeekDateHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.databinding.HolderWeekDateBinding

@StabilityInferred(parameters = 0)
class WeekDateViewHolder(itemView: View) : BaseViewHolder<WeekDateHolderModel>(itemView) {
    private val binding: HolderWeekDateBinding = HolderWeekDateBinding.bind(itemView)

    override fun bindData(vModel: WeekDateHolderModel) {
        // The text is rebuilt on every bind, so a recycled row never keeps the label of an earlier
        // week.
        val weekString = DateUtil.DateDisplayFormat.weekString(vModel.startOfWeekDate, context)
        binding.weekDateText.text = weekString
    }
}
