/*
 * Sends a PATCH that replaces a metric point group. The target URI comes from the first point's
 * group. The body is the whole list wrapped in a PostablePage, and the response is parsed back
 * into a page of metric points.
 */
package com.fentevia.client.metrics.requests;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.metrics.model.MetricPoint;
import com.fentevia.client.model.Page;
import com.fentevia.client.model.PostablePage;
import com.fentevia.client.server.BaseApiRequest;

import java.util.List;

public class PatchMetricPointGroupRequest extends BaseApiRequest<Page<MetricPoint>> {

    final private List<MetricPoint> metricPoints;

    public PatchMetricPointGroupRequest(List<MetricPoint> substituteGroup) {
        super(null, Method.PATCH, ApiVersion.IMPLIED_NONE, substituteGroup.get(0).getGroupResourceURI());
        // Kept so that getRequestObject can serialize every point, not just the first one, into
        // the request body.
        this.metricPoints = substituteGroup;
    }

    @Override
    protected Page<MetricPoint> parseResponse(@NonNull Gson gson, @NonNull String response) {
        // The anonymous TypeToken keeps the generic Page<MetricPoint> type, so Gson can build
        // MetricPoint elements.
        return parse(gson, response, new TypeToken<Page<MetricPoint>>(){});
    }

    @Override
    protected Object getRequestObject() {
        return new PostablePage<>(metricPoints);
    }
}
