/*
 * Static helpers over Goal2. getMetric reads it as a goal core. The active and paused checks
 * return the results of the URI checks in ResourceUriChecksKt.
 */
package com.fentevia.client.goals.model;

import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.model.ResourceUriChecksKt;

public final class GoalMetricAccessors {
    public static Metric getMetric(Goal2 goal2) {
        return GoalCoreMetrics.getMetric2(goal2);
    }

    public static boolean isMetricActive(Goal2 goal2) {
        return ResourceUriChecksKt.isEmptyOrLocalUri(goal2);
    }

    public static boolean isMetricPaused(Goal2 goal2) {
        return ResourceUriChecksKt.hasValidUuidUri(goal2);
    }
}
