/*
 * Posts one daily Boolean task completion and reads the created record back. The completion object
 * itself is the request body. The reply is parsed straight into a DailyBooleanTaskCompletion with
 * Gson rather than into a Page.
 */
package com.fentevia.client.server;

import com.fentevia.client.model.DailyBooleanTaskCompletion;

import com.google.gson.Gson;

public class PostDailyBooleanTaskCompletionRequest extends GsonApiRequest<DailyBooleanTaskCompletion> {
    private DailyBooleanTaskCompletion completion;

    public PostDailyBooleanTaskCompletionRequest(DailyBooleanTaskCompletion completion) {
        super(null, Method.POST, ApiVersion.V3, "dailybooleantaskcompletion");
        this.completion = completion;
    }

    protected Object getRequestObject() {
        return this.completion;
    }

    protected DailyBooleanTaskCompletion parseResponse(Gson gson, String response) {
        return (DailyBooleanTaskCompletion) gson.fromJson((String) response, DailyBooleanTaskCompletion.class);
    }
}
