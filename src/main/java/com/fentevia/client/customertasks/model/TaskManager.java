/*
 * Declares the operations that save, update, end and hydrate daily metric tasks for a goal's
 * action metric, reporting asynchronous results through a Callback.
 */
package com.fentevia.client.customertasks.model;

import com.fentevia.client.goals.model.Goal2;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalOptional;
import com.fentevia.client.util.Callback;

import org.joda.time.LocalDate;

public interface TaskManager {
    /**
     * Goal2 and GoalOptional each get a save and an update variant that take the same goal, metric
     * and date.
     */
    void saveDailyMetricTaskForGoalActionMetric2(Goal2 goal, GoalActionMetric metric, LocalDate forDate, Callback<DailyMetricTask> callback);
    void updateDailyMetricTaskForGoalActionMetric2(Goal2 goal, GoalActionMetric metric, LocalDate forDate, Callback<DailyMetricTask> callback);
    void saveDailyMetricTaskForGoalOptionalActionMetric(GoalOptional goal, GoalActionMetric metric, LocalDate forDate, Callback<DailyMetricTask> callback);
    void updateDailyMetricTaskForGoalOptionalActionMetric(GoalOptional goal, GoalActionMetric metric, LocalDate forDate, Callback<DailyMetricTask> callback);

    /**
     * Returns at once, unlike the callback-based methods.
     */
    DailyMetricTaskHd hydrateDailyMetricTask(DailyMetricTask t);
    void deleteDailyMetricTaskForGoalActionMetric(DailyMetricTask task, LocalDate currentDate, Callback<Boolean> callback);
}
