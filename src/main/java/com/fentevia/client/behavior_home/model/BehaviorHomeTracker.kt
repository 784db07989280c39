/*
 * Declares the analytics events a behavior home screen can report, one method per user action or
 * list load. Each method takes the parent screen's TrackingID, so every event can be tied to the
 * screen it came from.
 */
package com.fentevia.client.behavior_home.model

import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.model.BehaviorMetricGroup
import com.fentevia.client.view.TrackingID

interface BehaviorHomeTracker {

    /**
     * Reports a click on the add-goal control for a group; unlike trackAddGoalClicked, it takes no
     * task list.
     */
    fun trackAddGoalEmptyClicked(
        behaviorMetricGroup: BehaviorMetricGroup,
        parentScreenId: TrackingID
    )

    fun trackAddGoalClicked(
        behaviorMetricGroup: BehaviorMetricGroup,
        dailyMetricTaskList: List<DailyMetricTask>,
        parentScreenId: TrackingID
    )

    /**
     * index is the position of the edited task and is passed through as the click's index.
     */
    fun trackEditGoalClicked(
        index: Int,
        behaviorMetricGroup: BehaviorMetricGroup,
        dailyMetricTask: DailyMetricTask,
        parentScreenId: TrackingID
    )


    /**
     * Tracked when the tracker button of a metric group is clicked.
     */
    fun trackMetricGroupClicked(
        metricGroup: String,
        behaviorMetricGroup: BehaviorMetricGroup,
        parentScreenId: TrackingID
    )

    fun trackMetricHistoryClicked(
        behaviorMetricGroup: BehaviorMetricGroup,
        metric: Metric,
        metricPointList: List<MetricPoint>,
        parentScreenId: TrackingID
    )

    fun trackThoughtLogged(thoughtLog: ThoughtLog, parentScreenId: TrackingID)

    fun trackThoughtLogHistoryClicked(
        behaviorMetricGroup: BehaviorMetricGroup,
        thoughtLog: ThoughtLog,
        parentScreenId: TrackingID
    )

    /**
     * Unlike the other methods, this one takes parentScreenId first, so callers that pass
     * positional arguments must keep that order.
     */
    fun trackHistoryListLoaded(
        parentScreenId: TrackingID,
        behaviorMetricGroup: BehaviorMetricGroup,
        metricList: List<Metric>,
        thoughtLogList: List<ThoughtLog>
    )
}
