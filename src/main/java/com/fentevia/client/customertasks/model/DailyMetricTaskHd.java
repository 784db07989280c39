/*
 * Read-only view pairing a daily metric task with its metric and the task's repetition frequency.
 */
package com.fentevia.client.customertasks.model;

import com.fentevia.client.goals.model.GoalActionMetricFrequency;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.model.Resource;

public interface DailyMetricTaskHd extends Resource {

    DailyMetricTask getDailyMetricTask();

    Metric getMetric();

    GoalActionMetricFrequency getFrequency();

}
