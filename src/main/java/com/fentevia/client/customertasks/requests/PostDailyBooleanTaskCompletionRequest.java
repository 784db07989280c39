/*
 * Posts one DailyBooleanTaskCompletion to the version-3 "dailybooleantaskcompletion" endpoint and
 * parses the JSON reply into a new completion object.
 */
package com.fentevia.client.customertasks.requests;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion;
import com.fentevia.client.server.BaseApiRequest;

public class PostDailyBooleanTaskCompletionRequest extends BaseApiRequest<DailyBooleanTaskCompletion> {

    /**
     * Set only in the constructor.
     */
    private DailyBooleanTaskCompletion completion;

    public PostDailyBooleanTaskCompletionRequest(DailyBooleanTaskCompletion completion) {
        super(null, Method.POST, ApiVersion.V3, "dailybooleantaskcompletion");
        this.completion = completion;
    }

    /**
     * Parses the json body returned by the server to create a model object.
     */
    @Override
    protected DailyBooleanTaskCompletion parseResponse(@NonNull Gson gson, @NonNull String jsonBody) {
        return gson.fromJson(jsonBody, DailyBooleanTaskCompletion.class);
    }

    @Override
    protected Object getRequestObject() {
        // Returns the object given to the constructor, unchanged, as the request body.
        return completion;
    }
}
