/*
 * Routes daily metric task operations to TaskStorageManager and adds the logged-in user to saves.
 * Goals marked local are refused, and the callback gets null. Updates run the same path as saves.
 * Deleting is done as a patch that sets the task's end date. Hydration is the one synchronous
 * step, pairing a task with the metric that MetricManager holds for its URI.
 */
package com.fentevia.client.customertasks.model;

import com.fentevia.client.customertasks.server.TaskStorageManager;
import com.fentevia.client.global.VLog;
import com.fentevia.client.goals.model.Goal2;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalOptional;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.tracking.model.MetricManager;
import com.fentevia.client.util.Callback;

import org.joda.time.LocalDate;

public class TaskManagerImp implements TaskManager{
    private final static String LOG_TAG = TaskManagerImp.class.getSimpleName();

    private final LoginManager loginManager;
    private final MetricManager metricManager;
    private final TaskStorageManager storageManager;

    public TaskManagerImp(LoginManager loginManager, MetricManager metricManager, TaskStorageManager storageManager) {
        this.loginManager = loginManager;
        this.metricManager = metricManager;
        this.storageManager = storageManager;
    }

    @Override
    public void deleteDailyMetricTaskForGoalActionMetric(DailyMetricTask task, LocalDate endDate, Callback<Boolean> callback) {
        // Nothing is removed here: the task is patched to end on endDate, and the callback
        // receives the storage manager's Boolean result.
        storageManager.patchDailyMetricTask(task, endDate, callback);
    }

    @Override
    public DailyMetricTaskHd hydrateDailyMetricTask(DailyMetricTask t) {
        // The metric is looked up by the task's metric resource URI each time this is called.
        return new DailyMetricTaskHdImp(t, metricManager.getMetric(t.getMetricResourceURI()));
    }


    @Override
    public void saveDailyMetricTaskForGoalActionMetric2(Goal2 goal, GoalActionMetric metric, LocalDate startDate, Callback<DailyMetricTask> callback) {
        // A goal marked local sends no request and the callback gets null, so callers must handle
        // a null task.
        if (!goal.isLocal()) {
            storageManager.postDailyMetricTask2(goal, loginManager.getLoggedInUser(), metric, startDate, callback);
        } else {
            VLog.error(LOG_TAG, "Save goal called on a local goal");
            callback.call(null);
        }
    }

    @Override
    public void saveDailyMetricTaskForGoalOptionalActionMetric(GoalOptional goal, GoalActionMetric metric, LocalDate startDate, Callback<DailyMetricTask> callback) {
        // isLocal() can return null here; a null counts as not local, so the task is posted.
        if (goal.isLocal() != null && goal.isLocal()) {
            VLog.error(LOG_TAG, "Save goal called on a local goal");
            callback.call(null);
        } else {
            storageManager.postDailyMetricTaskOptional(goal, loginManager.getLoggedInUser(), metric, startDate, callback);
        }
    }

    // TODO: different method?
    @Override
    public void updateDailyMetricTaskForGoalActionMetric2(Goal2 goal, GoalActionMetric metric, LocalDate startDate, Callback<DailyMetricTask> callback) {
        // Updating posts the task again through the save path, so a local goal gets null here too.
        saveDailyMetricTaskForGoalActionMetric2(goal, metric, startDate, callback);
    }

    @Override
    public void updateDailyMetricTaskForGoalOptionalActionMetric(GoalOptional goal, GoalActionMetric metric, LocalDate startDate, Callback<DailyMetricTask> callback) {
        saveDailyMetricTaskForGoalOptionalActionMetric(goal, metric, startDate, callback);
    }
}
