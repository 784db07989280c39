/*
 * Loads scheduled calls as a page and stores them in the ScheduledCallManager given at
 * construction. parseResponse reads the JSON into a Page of ScheduledCall, getQueryParameters may
 * add a flag, and requestCallback passes the page's objects to the manager.
 */
package com.fentevia.client.server;

import com.fentevia.client.global.Injector;
import com.fentevia.client.manager.ScheduledCallManager;
import com.fentevia.client.model.Page;
import com.fentevia.client.model.ScheduledCall;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class GetScheduledCallsRequest extends GsonApiRequest<Page<ScheduledCall>> {
    ScheduledCallManager scheduledCallManager;

    public GetScheduledCallsRequest(ScheduledCallManager scheduledCallManager) {
        super(null, Method.GET, ApiVersion.V3, "scheduledcall");
        this.scheduledCallManager = scheduledCallManager;
    }

    protected Page<ScheduledCall> parseResponse(Gson gson, String response) {
        return parse(gson, response, new TypeToken<Page<ScheduledCall>>() {
        });
    }

    protected Map<String, String> getQueryParameters() {
        Injector.getVidaComponent().provideExperimentClient();
        // The include_all_calls=1 parameter is sent only when the request type equals exactly
        // "/api/v3/scheduledcall"; for any other type no extra parameters are returned.
        if (!this.type.equals("/api/v3/scheduledcall")) {
            return null;
        }
        Map<String, String> params = new HashMap();
        params.put("include_all_calls", "1");
        return params;
    }

    protected void requestCallback(RequestData rd, Page<ScheduledCall> page) {
        // A null page leaves the manager's calls as they were.
        if (page != null) {
            this.scheduledCallManager.setScheduledCalls(page.getObjects());
        }
    }
}
