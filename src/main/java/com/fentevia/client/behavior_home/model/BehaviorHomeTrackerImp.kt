/*
 * Turns each behavior home tracker call into one EventTracker event. Each method builds a list of
 * context objects from its arguments, using BehaviorHomeContextsFactory, MetricContextsFactory or
 * a direct MetricContextV1. It then sends a named click, or, for the history list, a component
 * load event in the NAVIGATION category. Each click is parented to parentScreenId.parentId, with
 * destinationId and item set to null. The class holds no state beyond the injected tracker, so
 * calls can come in any order.
 */
package com.fentevia.client.behavior_home.model

import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.eventtracking.ComponentLoadEvent
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.contexts.MetricContextV1
import com.fentevia.client.eventtracking.factories.BehaviorHomeContextsFactory
import com.fentevia.client.eventtracking.factories.MetricContextsFactory
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.model.BehaviorMetricGroup
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.VidaContext

import javax.inject.Inject

class BehaviorHomeTrackerImp @Inject constructor(
    private val eventTracker: EventTracker
) : BehaviorHomeTracker {

    override fun trackAddGoalEmptyClicked(
        behaviorMetricGroup: BehaviorMetricGroup,
        parentScreenId: TrackingID
    ) {
        eventTracker.trackClick(
            "behavior_home.add_goal_empty_click",
            destinationId = null,
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
            additionalContexts = listOf(
                BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(
                    behaviorMetricGroup
                )
            )
        )
    }

    override fun trackAddGoalClicked(
        behaviorMetricGroup: BehaviorMetricGroup,
        dailyMetricTaskList: List<DailyMetricTask>,
        parentScreenId: TrackingID
    ) {
        // Builds one context per daily metric task, then widens the list to
        // MutableList<VidaContext> so that the group context can be appended. With an empty task
        // list, the event carries only the group context.
        val contexts =
            dailyMetricTaskList.map { dailyMetricTask ->
                MetricContextsFactory.createDailyMetricTaskContext(
                    dailyMetricTask
                )
            }.toMutableList<VidaContext>()

        // The group context goes last, after all task contexts.
        contexts.add(
            BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(behaviorMetricGroup)
        )

        eventTracker.trackClick(
            "behavior_home.add_goal_click",
            destinationId = null,
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
            additionalContexts = contexts
        )
    }

    override fun trackEditGoalClicked(
        index: Int,
        behaviorMetricGroup: BehaviorMetricGroup,
        dailyMetricTask: DailyMetricTask,
        parentScreenId: TrackingID
    ) {
        // This is the only click here that sends a non-null index: the position supplied by the
        // caller.
        eventTracker.trackClick(
            "behavior_home.edit_goal_click",
            destinationId = null,
            parentId = parentScreenId.parentId,
            item = null,
            index = index,
            additionalContexts = listOf(
                BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(
                    behaviorMetricGroup
                ),
                MetricContextsFactory.createDailyMetricTaskContext(
                    dailyMetricTask
                )
            )
        )
    }

    override fun trackHistoryListLoaded(
        parentScreenId: TrackingID,
        behaviorMetricGroup: BehaviorMetricGroup,
        metricList: List<Metric>,
        thoughtLogList: List<ThoughtLog>
    ) {

        // Concatenates contexts in a fixed order: one per metric, then one per thought log, then
        // the group context last. For example, 2 metrics and 3 logs give 6 contexts, and empty
        // lists still leave the group context.
        val contexts =
            (metricList.map { MetricContextsFactory.createMetricContext(it) }) + (
                thoughtLogList.map {
                    BehaviorHomeContextsFactory.createThoughtLogContext(
                        it
                    )
                }
                ) + BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(
                behaviorMetricGroup
            )

        // Sent as a component load rather than a click. A TrackableComponentImp named HISTORY_LIST
        // under the parent screen carries the contexts, and the event is filed under NAVIGATION.
        eventTracker.trackVidaEvent(
            ComponentLoadEvent(
                TrackableComponentImp(
                    TrackableComponent.Name.HISTORY_LIST, parentScreenId.parentId, contexts
                )
            ), EventCategory.NAVIGATION
        )
    }

    override fun trackMetricGroupClicked(
        metricGroup: String,
        behaviorMetricGroup: BehaviorMetricGroup,
        parentScreenId: TrackingID
    ) {
        // The raw metricGroup string goes in as a MetricContextV1 with only group set, next to the
        // behavior metric group context.
        eventTracker.trackClick(
            "behavior_home.metric_tracker_click",
            destinationId = null,
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
            additionalContexts = listOf(
                BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(
                    behaviorMetricGroup
                ),
                MetricContextV1(group = metricGroup)
            )
        )
    }

    override fun trackMetricHistoryClicked(
        behaviorMetricGroup: BehaviorMetricGroup,
        metric: Metric,
        metricPointList: List<MetricPoint>,
        parentScreenId: TrackingID
    ) {
        // One context per metric point, followed by the group context and then the metric itself;
        // for example, 4 points give 6 contexts in total.
        val contexts = metricPointList.map { MetricContextsFactory.createMetricPointContext(it) } +
            listOf(
                BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(
                    behaviorMetricGroup
                ),
                MetricContextsFactory.createMetricContext(metric)
            )

        eventTracker.trackClick(
            "behavior_home.view_metric_history_click",
            destinationId = null,
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
            additionalContexts = contexts
        )
    }

    override fun trackThoughtLogged(thoughtLog: ThoughtLog, parentScreenId: TrackingID) {
        // Sent through trackClick with the thought log as its only context, since no behavior
        // metric group is passed in.
        eventTracker.trackClick(
            "behavior_home.thought_logged",
            destinationId = null,
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
            additionalContexts = listOf(BehaviorHomeContextsFactory.createThoughtLogContext(thoughtLog))
        )
    }

    override fun trackThoughtLogHistoryClicked(
        behaviorMetricGroup: BehaviorMetricGroup,
        thoughtLog: ThoughtLog,
        parentScreenId: TrackingID
    ) {
        // Puts the thought log context first and the group context second, the reverse of
        // trackMetricHistoryClicked, where the group comes before the metric.
        eventTracker.trackClick(
            "behavior_home.view_thought_log_history_click",
            destinationId = null,
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
            additionalContexts = listOf(
                BehaviorHomeContextsFactory.createThoughtLogContext(thoughtLog),
                BehaviorHomeContextsFactory.createBehaviorMetricGroupContext(
                    behaviorMetricGroup
                )
            )
        )
    }
}
