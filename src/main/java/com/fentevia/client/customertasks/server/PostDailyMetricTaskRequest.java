/*
 * Builds the POST that creates a daily metric task on the V4 daily-metric-task endpoint. The JSON
 * body carries the user, the metric URI, repetitions per period, an optional daily amount and the
 * start date. It then adds either the goal reference or, with no goal, the metric's task goal
 * type.
 */
package com.fentevia.client.customertasks.server;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalActionMetricFrequency;
import com.fentevia.client.goals.model.GoalAmount;
import com.fentevia.client.model.type.MetricTaskGoalType;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.GsonApiRequest;
import com.fentevia.client.util.DateUtil;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.joda.time.LocalDate;

public class PostDailyMetricTaskRequest extends GsonApiRequest<DailyMetricTask> {

    private final JsonObject rootObject = new JsonObject();

    public PostDailyMetricTaskRequest(String user, String goal, GoalActionMetric metric, LocalDate start_date) {
        super(null,
                BaseApiRequest.Method.POST,
                BaseApiRequest.ApiVersion.V4,
                "daily-metric-task");

        rootObject.addProperty("user", user);
        rootObject.addProperty("metric", metric.getTemplate().getMetric().getResourceURI());
        // The frequency supplies both fields: three times per period gives repetitions 3, and
        // repetitions_period gets that period's ID.
        GoalActionMetricFrequency metricFrequency = metric.getGoalActionMetricFrequency();
        rootObject.addProperty("repetitions", metricFrequency.getTimesPerPeriod());
        rootObject.addProperty("repetitions_period", metricFrequency.getPeriod().getID());
        Optional<GoalAmount> amountOpt = metric.getAmount();
        // With no amount, the daily_metric_goal_float key is left out of the body rather than sent
        // as null.
        if(amountOpt.isPresent()){
            rootObject.addProperty("daily_metric_goal_float", amountOpt.get().getValue());
        }
        rootObject.addProperty("start_date", DateUtil.ServerDateFormat.writeLocalDate(start_date));

        // With a goal, only its reference is sent. Without one, the metric's task type is sent
        // unless it is INVALID, in which case neither key appears.
        if(goal == null) {
            MetricTaskGoalType inGoalType = metric.getTemplate().getMetric().getTaskType();
            if (inGoalType != MetricTaskGoalType.INVALID) {
                rootObject.addProperty("daily_metric_goal_type", inGoalType.getID());
            }
        } else {
            rootObject.addProperty("goal", goal);
        }
    }

    @Override
    protected Object getRequestObject() {
        return rootObject;
    }

    @Override
    protected DailyMetricTask parseResponse(Gson gson, String body) {
        return parse(gson, body, new TypeToken<DailyMetricTask>(){});
    }
}
