/*
 * Holds the data for one row of a metric-group history list and builds the analytics descriptor
 * for that row. A row carries a behavior metric group along with either a metric and its points or
 * a thought log. trackingData chooses the kind of tracking component from which fields are set,
 * and checks the metric case first. The click and delete callbacks are set after construction, so
 * the data-class equals and hashCode ignore them.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.eventtracking.factories.BehaviorHomeContextsFactory
import com.fentevia.client.eventtracking.factories.MetricContextsFactory
import com.fentevia.client.extensions.inflate
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.model.BehaviorMetricGroup
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.client.view.view_holders.MetricGroupHistoryV2ViewHolder
import com.fentevia.healthcoach.R

import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * time is the only mutable constructor property, and changing it changes equals and hashCode.
 */
data class MetricGroupHistoryV2HolderModel(
    val isMetricHistoryTab: Boolean = false,
    val date: LocalDate? = null,
    var time: LocalTime? = null,
    val metric: Metric? = null,
    val metricPoints: List<MetricPoint>? = null,
    val thoughtLog: ThoughtLog? = null,
    val behaviorMetricGroup: BehaviorMetricGroup? = null
) : BaseViewHolderModel(1501, R.layout.holder_metric_group_history) {
    var clickListener: (() -> Unit)? = null
    var deleteListener: (() -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MetricGroupHistoryV2ViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * This is a getter, so it builds a new component on each read. In the metric case the context
     * list holds one entry per point, then the metric, then the group, so 3 points give 5
     * contexts.
     */
    override val trackingData: TrackableComponent? get() =
        if (metric != null && metricPoints != null && behaviorMetricGroup != null) {
            TrackableComponentImp(
                TrackableComponent.Name.METRIC_HISTORY,
                "behavior_home.behavior_home_overview",
                metricPoints.map(MetricContextsFactory::createMetricPointContext)
                    .plus(MetricContextsFactory.createMetricContext(metric))
                    .plus(BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(behaviorMetricGroup))
            )
        } else if (thoughtLog != null && behaviorMetricGroup != null) {
            TrackableComponentImp(
                TrackableComponent.Name.THOUGHT_LOG, "behavior_home.behavior_home_overview",
                listOf(
                    BehaviorHomeContextsFactory.createThoughtLogContext(thoughtLog),
                    BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(behaviorMetricGroup)
                )
            )
        } else {
            // Reached when the group is missing, or when neither a complete metric set nor a
            // thought log is present.
            null
        }
}
