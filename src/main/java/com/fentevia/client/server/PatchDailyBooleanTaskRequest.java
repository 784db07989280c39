/*
 * Sends a PATCH to the daily Boolean task resource with the given tasks and reads back the updated
 * tasks as a page. getRequestObject wraps the list in a PostablePage for the body, and
 * parseResponse reads the reply as a Page of DailyBooleanTask.
 */
package com.fentevia.client.server;

import com.fentevia.client.model.DailyBooleanTask;
import com.fentevia.client.model.Page;
import com.fentevia.client.model.PostablePage;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.List;

public class PatchDailyBooleanTaskRequest extends GsonApiRequest<Page<DailyBooleanTask>> {
    private final List<DailyBooleanTask> tasks;

    public PatchDailyBooleanTaskRequest(List<DailyBooleanTask> tasks) {
        super(null, Method.PATCH, ApiVersion.V3, "dailybooleantask");
        this.tasks = tasks;
    }

    protected PostablePage<DailyBooleanTask> getRequestObject() {
        return new PostablePage(this.tasks);
    }

    protected Page<DailyBooleanTask> parseResponse(Gson gson, String response) {
        return parse(gson, response, new TypeToken<Page<DailyBooleanTask>>() {
        });
    }
}
