/*
 * Displays one metric-group logging row from its model: the group name goes into a formatted
 * title, the progress circle shows its add state, and taps on the container hand the name to the
 * model's callback.
 */
package com.fentevia.client.behavior_home.view_holder

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.behavior_home.view_holder_model.LogMetricGroupHolderModel
import com.fentevia.client.customertasks.view.DayProgressCircleView
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderLogMetricGroupBinding

@StabilityInferred(parameters = 0)
class LogMetricGroupViewHolder(itemView: View) : BaseViewHolder<LogMetricGroupHolderModel>(itemView) {
    private val binding: HolderLogMetricGroupBinding = HolderLogMetricGroupBinding.bind(itemView)

    override fun bindData(vModel: LogMetricGroupHolderModel) {
        binding.metricGroupNameTextView.text = context.getString(R.string.format_log_title, vModel.metricGroupName)
        binding.logMetricGroupProgressCircle.setState(DayProgressCircleView.State.ADD)
        // The listener is set again on each bind, so a recycled holder reports its current model's
        // name rather than an earlier one.
        binding.logMetricGroupContainer.setOnClickListener {
            vModel.clickListener(vModel.metricGroupName)
        }
    }
}
