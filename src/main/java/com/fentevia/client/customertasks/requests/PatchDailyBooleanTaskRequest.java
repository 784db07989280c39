/*
 * Sends a list of DailyBooleanTask objects as one version-3 PATCH to "dailybooleantask" and reads
 * the reply as a page of tasks.
 */
package com.fentevia.client.customertasks.requests;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.customertasks.model.DailyBooleanTask;
import com.fentevia.client.model.Page;
import com.fentevia.client.model.PostablePage;
import com.fentevia.client.server.BaseApiRequest;

import java.util.List;

public class PatchDailyBooleanTaskRequest extends BaseApiRequest<Page<DailyBooleanTask>> {

    private final List<DailyBooleanTask> tasks;

    public PatchDailyBooleanTaskRequest(List<DailyBooleanTask> tasks) {
        super(null, Method.PATCH, ApiVersion.V3, "dailybooleantask");
        this.tasks = tasks;
    }

    @Override
    protected PostablePage<DailyBooleanTask> getRequestObject() {
        // A new PostablePage wraps the stored list each time the body is requested. The list
        // itself is the one passed to the constructor.
        return new PostablePage<>(tasks);
    }

    @Override
    protected Page<DailyBooleanTask> parseResponse(@NonNull Gson gson, @NonNull String jsonBody) {
        // The anonymous TypeToken subclass keeps the generic Page<DailyBooleanTask> type, which a
        // plain class literal would lose.
        return parse(gson, jsonBody, new TypeToken<Page<DailyBooleanTask>>() {
        });
    }

}
