/*
 * Builds a PATCH to a daily metric task's own resource URI. Its JSON body holds only end_date, in
 * the server date format. The reply is parsed as a DailyMetricTask.
 */
package com.fentevia.client.customertasks.server;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.model.Resource;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.GsonApiRequest;
import com.fentevia.client.util.DateUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.joda.time.LocalDate;

public class PatchDailyMetricTaskRequest extends GsonApiRequest<DailyMetricTask> {
    private final JsonObject rootObject = new JsonObject();

    public PatchDailyMetricTaskRequest(Resource task, LocalDate currentDate) {
        // The request goes to the URI taken from the task itself rather than to a fixed endpoint
        // name.
        super(null,
                BaseApiRequest.Method.PATCH,
                BaseApiRequest.ApiVersion.IMPLIED_NONE,
                task.getResourceURI());

        rootObject.addProperty("end_date", DateUtil.ServerDateFormat.writeLocalDate(currentDate));
    }

    @Override
    protected Object getRequestObject() {
        return rootObject;
    }

    @Override
    protected DailyMetricTask parseResponse(Gson gson, String body) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson can deserialize the
        // body.
        return parse(gson, body, new TypeToken<DailyMetricTask>(){});
    }
}
