/*
 * Describes a metric-group logging row for a list: it carries the group name and a callback that
 * takes that name, and builds its holder by inflating the layout it passed to the base class.
 */
package com.fentevia.client.behavior_home.view_holder_model

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.behavior_home.view_holder.LogMetricGroupViewHolder
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class LogMetricGroupHolderModel(val metricGroupName: String, val clickListener: (String) -> Unit)
    : BaseViewHolderModel(1500, R.layout.holder_log_metric_group) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = LogMetricGroupViewHolder(parent.inflate(viewHolderResId))
}
