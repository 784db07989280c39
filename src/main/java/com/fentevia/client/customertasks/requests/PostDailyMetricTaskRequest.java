/*
 * Builds the JSON body for creating a daily metric task from a user URI, an optional goal URI, a
 * GoalActionMetric and a start date, and posts it as a version-4 POST to "daily-metric-task". The
 * whole body is assembled in the constructor and returned unchanged by getRequestObject. The reply
 * is parsed into a DailyMetricTask.
 */
package com.fentevia.client.customertasks.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.customertasks.model.MetricTaskGoalType;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalActionMetricFrequency;
import com.fentevia.client.goals.model.GoalAmount;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.util.DateUtil;

import org.joda.time.LocalDate;

public class PostDailyMetricTaskRequest extends BaseApiRequest<DailyMetricTask> {

    /**
     * Filled once by the constructor. Later calls only read it.
     */
    private final JsonObject rootObject = new JsonObject();

    public PostDailyMetricTaskRequest(String userResourceURI, @Nullable String goalResourceURI, GoalActionMetric goal, LocalDate startDate) {
        super(null, Method.POST, ApiVersion.V4, "daily-metric-task");

        rootObject.addProperty("user", userResourceURI);
        rootObject.addProperty("metric", goal.getTemplate().getMetric().getResourceURI());
        // The frequency supplies two fields: the count per period and the period's ID. For
        // example, three times per week gives repetitions 3 and repetitions_period set to the ID
        // of the weekly period.
        final GoalActionMetricFrequency frequency = goal.getGoalActionMetricFrequency();
        rootObject.addProperty("repetitions", frequency.getTimesPerPeriod());
        rootObject.addProperty("repetitions_period", frequency.getPeriod().getID());
        // If the goal has no amount, daily_metric_goal_float is left out of the body entirely
        // rather than sent as null.
        Optional<GoalAmount> amount = goal.getAmount();
        if (amount.isPresent()) {
            rootObject.addProperty("daily_metric_goal_float", amount.get().getValue());
        }
        rootObject.addProperty("start_date", DateUtil.ServerDateFormat.writeLocalDate(startDate));

        // Without a goal URI, the task type comes from the template's metric and is sent as
        // daily_metric_goal_type, unless it is INVALID, in which case no type is sent. With a goal
        // URI, only the goal is sent and the type is never added.
        if (goalResourceURI == null) {
            final MetricTaskGoalType taskType = goal.getTemplate().getMetric().getTaskType();
            if (taskType != MetricTaskGoalType.INVALID) {
                rootObject.addProperty("daily_metric_goal_type", taskType.getID());
            }
        } else {
            rootObject.addProperty("goal", goalResourceURI);
        }
    }

    @Override
    protected DailyMetricTask parseResponse(@NonNull Gson gson, @NonNull String jsonBody) {
        return parse(gson, jsonBody, new TypeToken<DailyMetricTask>(){});
    }

    @Override
    protected Object getRequestObject() {
        return rootObject;
    }
}
