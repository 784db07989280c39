/*
 * Requests a page of dehydrated goal action templates with a GET to the V4 "goal-action-template"
 * endpoint, and parses the JSON reply into a typed Page.
 */
package com.fentevia.client.goals.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.goals.model.GoalActionTemplateDehydrated;
import com.fentevia.client.model.Page;
import com.fentevia.client.server.BaseApiRequest;

public class GetGoalActionTemplateRequest extends BaseApiRequest<Page<GoalActionTemplateDehydrated>> {

    @Override
    protected Page<GoalActionTemplateDehydrated> parseResponse(@NonNull Gson gson, @NonNull String json) {
        // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
        // GoalActionTemplateDehydrated items instead of untyped maps.
        return parse(gson, json, new TypeToken<Page<GoalActionTemplateDehydrated>>(){});
    }

    public GetGoalActionTemplateRequest() {
        super(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.V4, "goal-action-template");
    }
}
