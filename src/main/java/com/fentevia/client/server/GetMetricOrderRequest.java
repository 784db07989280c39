/*
 * Builds a GET request for the metric order of one program and parses the reply into a list of
 * strings. The program UUID given at construction is the only state. getQueryParameters adds it to
 * whatever parameters the parent class supplies, and parseResponse reads the body through
 * MetricOrderListTypeToken.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetMetricOrderRequest extends GsonApiRequest<List<? extends String>> {
    private final String programUuid;

    public GetMetricOrderRequest(String programUuid) {
        super(null, Method.GET, ApiVersion.IMPLIED_NONE, "/api/v4/program/metrics/");
        this.programUuid = programUuid;
    }

    public final String getProgramUuid() {
        return this.programUuid;
    }

    protected Map<String, String> getQueryParameters() {
        Map<String, String> queryParameters = super.getQueryParameters();
        // The parent may return null, so a new insertion-ordered map is created; a null UUID
        // leaves the "program-uuid" key out.
        if (queryParameters == null) {
            queryParameters = new LinkedHashMap<>();
        }
        String programUuid = this.programUuid;
        if (programUuid != null) {
            queryParameters.put("program-uuid", programUuid);
        }
        return queryParameters;
    }

    protected List<String> parseResponse(Gson gson, String content) {
        return (List) parse(gson, content, new MetricOrderListTypeToken());
    }
}
