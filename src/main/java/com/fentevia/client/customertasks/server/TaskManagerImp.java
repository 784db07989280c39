/*
 * Implements TaskManager by adding the current user and a guard against local goals, then
 * delegating network work to TaskStorageManager. Hydration pairs a task with the metric that
 * MetricManager returns for the task's metric resource URI. Every write ends in exactly one
 * callback call, either at once (the local-goal case) or later from the storage layer.
 */
package com.fentevia.client.customertasks.server;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.customertasks.model.DailyMetricTaskHd;
import com.fentevia.client.customertasks.model.DailyMetricTaskHdImp;
import com.fentevia.client.global.VLog;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalOptional;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.util.Callback;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class TaskManagerImp implements TaskManager {
    /**
     * Tag for VLog messages, taken from the class's simple name.
     */
    private final static String LOG_TAG = TaskManagerImp.class.getSimpleName();

    private final LoginManager loginManager;
    private final MetricManager metricManager;
    /**
     * Performs the actual requests; this class decides whether to send them and with which user.
     */
    private final TaskStorageManager storageManager;

    @Inject
    public TaskManagerImp(LoginManager loginManager,
                          MetricManager metricManager,
                          TaskStorageManager storageManager) {
        this.loginManager = loginManager;
        this.metricManager = metricManager;
        this.storageManager = storageManager;
    }

    @Override
    public DailyMetricTaskHd hydrateDailyMetricTask(DailyMetricTask task) {
        // Looks the metric up by the task's resource URI on each call; nothing is cached here.
        return new DailyMetricTaskHdImp(task, metricManager.getMetric(task.getMetricResourceURI()));
    }

    @Override
    public void saveDailyMetricTaskForGoalOptionalActionMetric(GoalOptional goalOptional,
                                                               GoalActionMetric actionMetric,
                                                               LocalDate selectedDate,
                                                               Callback<DailyMetricTask> callback) {
        // isLocal returns a nullable Boolean, so the null test comes first to avoid unboxing a
        // null; a null value counts as not local and the task is posted.
        if(goalOptional.isLocal() != null &&
                goalOptional.isLocal()) {
            // Local goals are not saved; report no task
            VLog.error(LOG_TAG, "Save goal called on a local goal");
            callback.call(null);
        } else {
            // The logged-in user is read at call time, so the request goes out under whoever is
            // signed in when the save happens.
            storageManager.postDailyMetricTaskOptional(goalOptional,
                    loginManager.getLoggedInUser(),
                    actionMetric,
                    selectedDate,
                    callback);
        }
    }

    /**
     * Passes straight through to the storage layer's patch request, with no local-goal check and
     * no user lookup.
     */
    @Override
    public void deleteDailyMetricTaskForGoalActionMetric(DailyMetricTask metricTask,
                                                         LocalDate selectedDate,
                                                         Callback<Boolean> callback) {
        // Patch
        storageManager.patchDailyMetricTask(metricTask, selectedDate, callback);
    }

    @Override
    public void updateDailyMetricTaskForGoalOptionalActionMetric(GoalOptional goalOptional,
                                                                 GoalActionMetric actionMetric,
                                                                 LocalDate selectedDate,
                                                                 Callback<DailyMetricTask> callback) {
        // Update is the same as save: it runs the same local-goal guard and sends the same post
        // request, rather than a separate update call.
        saveDailyMetricTaskForGoalOptionalActionMetric(goalOptional, actionMetric, selectedDate, callback);
    }
}
