/*
 * Sends daily metric task requests to the server, building a request object for each call,
 * attaching a response handler and running it asynchronously. The handler converts the API
 * response into the caller's callback type, so callers never see the raw response.
 */
package com.fentevia.client.customertasks.server;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.customertasks.requests.PatchDailyMetricTaskRequest;
import com.fentevia.client.customertasks.requests.PostDailyMetricTaskRequest;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalOptional;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.server.ApiResponseHandler;
import com.fentevia.client.util.Callback;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

/**
 * Holds no fields, so one shared instance can serve every caller.
 */
@Singleton
public class TaskStorageManagerImp implements TaskStorageManager {
    @Inject
    public TaskStorageManagerImp() {}

    @Override
    public void patchDailyMetricTask(DailyMetricTask metricTask,
                                     LocalDate selectedDate,
                                     Callback<Boolean> callback) {
        // Only the success flag of the response reaches the caller; the parsed task body is
        // dropped.
        ApiResponseHandler<DailyMetricTask> handler = (data, obj) -> callback.call(data.isSuccessful());

        // executeAsync returns immediately, and the callback fires later from the request's
        // handler.
        new PatchDailyMetricTaskRequest(metricTask, selectedDate).withHandler(handler).executeAsync();
    }

    @Override
    public void postDailyMetricTaskOptional(GoalOptional goalOptional,
                                            LoggedInUser loggedInUser,
                                            GoalActionMetric actionMetric,
                                            LocalDate selectedDate,
                                            Callback<DailyMetricTask> callback) {
        // Forwards the parsed task as it stands, with no success check, so the callback receives
        // whatever object the response handler was given.
        ApiResponseHandler<DailyMetricTask> handler = (data, obj) -> callback.call(obj);

        // Only the user's and goal's resource URIs are sent, while the action metric is passed in
        // whole for the request to use.
        new PostDailyMetricTaskRequest(loggedInUser.getResourceURI(),
                goalOptional.getResourceURI(),
                actionMetric,
                selectedDate)
                .withHandler(handler)
                .executeAsync();
    }
}
