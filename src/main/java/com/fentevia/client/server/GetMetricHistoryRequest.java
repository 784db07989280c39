/*
 * Requests historical metric points from the v3 "historicalmetricpoints" endpoint, optionally
 * filtered to one metric key, and parses the reply as a page of MetricHistory.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.metrics.model.MetricHistory;
import com.fentevia.client.model.Page;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class GetMetricHistoryRequest extends GsonApiRequest<Page<MetricHistory>> {

    private String metricKey;

    public GetMetricHistoryRequest() {
        super(null, Method.GET, ApiVersion.V3, "historicalmetricpoints");
    }

    @Override
    protected Map<String, String> getQueryParameters() {
        // Without a key, null is returned, so no metric__key filter is added.
        if (metricKey == null) {
            return null;
        }
        return ImmutableMap.of("metric__key", metricKey);
    }

    public GetMetricHistoryRequest withMetricKey(String metricKey) {
        this.metricKey = metricKey;
        return this;
    }

    @Override
    protected Page<MetricHistory> parseResponse(Gson gson, String content) {
        return parse(gson, content, new TypeToken<Page<MetricHistory>>() { });
    }
}
