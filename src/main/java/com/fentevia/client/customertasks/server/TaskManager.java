/*
 * Declares the operations for creating, removing and re-saving daily metric tasks tied to a goal's
 * action metric, plus turning a plain task into a richer hydrated form. Each write operation
 * reports its outcome asynchronously through a Callback rather than a return value.
 */
package com.fentevia.client.customertasks.server;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.customertasks.model.DailyMetricTaskHd;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalOptional;
import com.fentevia.client.util.Callback;

import org.joda.time.LocalDate;

public interface TaskManager {
    /**
     * Synchronous: returns the hydrated task immediately, with no callback.
     */
    DailyMetricTaskHd hydrateDailyMetricTask(DailyMetricTask task);

    /**
     * Delivers the saved task to the callback, or null when nothing was saved.
     */
    void saveDailyMetricTaskForGoalOptionalActionMetric(GoalOptional goalOptional,
                                                        GoalActionMetric actionMetric,
                                                        LocalDate selectedDate,
                                                        Callback<DailyMetricTask> callback);

    /**
     * Delivers true or false to the callback to report whether the removal request succeeded.
     */
    void deleteDailyMetricTaskForGoalActionMetric(DailyMetricTask metricTask,
                                                  LocalDate selectedDate,
                                                  Callback<Boolean> callback);

    /**
     * Uses the same arguments and callback shape as the save method, so callers can switch between
     * the two without changing inputs.
     */
    void updateDailyMetricTaskForGoalOptionalActionMetric(GoalOptional goalOptional,
                                                          GoalActionMetric actionMetric,
                                                          LocalDate selectedDate,
                                                          Callback<DailyMetricTask> callback);
}
