/*
 * Requests the "plan" resource from version 3 of the API and parses the reply into a Page of Plan
 * through an anonymous TypeToken, with no callback and no extra parameters.
 */
package com.fentevia.client.server;

import com.fentevia.client.model.Page;
import com.fentevia.client.model.Plan;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class GetPlanRequest extends GsonApiRequest<Page<Plan>> {
    public GetPlanRequest() {
        super(null, Method.GET, ApiVersion.V3, "plan");
    }

    protected Page<Plan> parseResponse(Gson gson, String response) {
        return parse(gson, response, new TypeToken<Page<Plan>>() {
        });
    }
}
