/*
 * Returns the metric of a goal core by reading it from the core's goal template; getCoreMetric
 * just calls getMetric2.
 */
package com.fentevia.client.goals.model;

import com.fentevia.client.metrics.model.Metric;

import org.jetbrains.annotations.NotNull;

public final class GoalCoreMetrics {
    @NotNull
    public static Metric getMetric2(GoalCore core) {
        return core.getGoalTemplate().getMetric();
    }

    public static Metric getCoreMetric(GoalCore core) {
        return getMetric2(core);
    }
}
