/*
 * Ends a daily metric task on a given date by sending a PATCH to that task's own resource URI with
 * a body holding only end_date. The server's reply is parsed back into a DailyMetricTask.
 */
package com.fentevia.client.customertasks.requests;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.model.Resource;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.util.DateUtil;

import org.joda.time.LocalDate;

public class PatchDailyMetricTaskRequest extends BaseApiRequest<DailyMetricTask> {

    private final JsonObject rootObject = new JsonObject();

    public PatchDailyMetricTaskRequest(Resource resource, LocalDate deletionDate) {
        // The path is the resource's URI itself, paired with ApiVersion.IMPLIED_NONE instead of a
        // fixed endpoint name and version.
        super(null, Method.PATCH, ApiVersion.IMPLIED_NONE, resource.getResourceURI());
        // The body is built once here, so the date cannot be changed after construction.
        rootObject.addProperty("end_date", DateUtil.ServerDateFormat.writeLocalDate(deletionDate));
    }

    @Override
    protected DailyMetricTask parseResponse(@NonNull Gson gson, @NonNull String jsonBody) {
        return parse(gson, jsonBody, new TypeToken<DailyMetricTask>() {
        });
    }

    @Override
    protected Object getRequestObject() {
        return rootObject;
    }
}
