/*
 * Defines the two server requests behind daily metric tasks: a patch that reports success as a
 * Boolean and a post that returns the created task.
 */
package com.fentevia.client.customertasks.server;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalOptional;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.util.Callback;

import org.joda.time.LocalDate;

public interface TaskStorageManager {
    /**
     * The result arrives asynchronously; the method returns before the request completes.
     */
    void patchDailyMetricTask(DailyMetricTask metricTask, LocalDate selectedDate, Callback<Boolean> callback);

    /**
     * Takes the full user object, although implementations may send only its identifiers.
     */
    void postDailyMetricTaskOptional(GoalOptional goalOptional,
                                     LoggedInUser loggedInUser,
                                     GoalActionMetric actionMetric,
                                     LocalDate selectedDate,
                                     Callback<DailyMetricTask> callback);
}
