/*
 * Sends a PATCH with a group of metric points to that group's resource URI and reads back the
 * points as a page.
 */
package com.fentevia.client.server;

import com.fentevia.client.model.MetricPoint;
import com.fentevia.client.model.Page;
import com.fentevia.client.model.PostablePage;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.List;

public class PatchMetricPointGroupRequest extends GsonApiRequest<Page<MetricPoint>> {
    private final List<MetricPoint> metricPoints;

    public PatchMetricPointGroupRequest(List<MetricPoint> metricPoints) {
        // The path comes from the first point alone, so the list must be non-empty; an empty list
        // throws IndexOutOfBoundsException in this constructor.
        super(null, Method.PATCH, ApiVersion.IMPLIED_NONE, metricPoints.get(0).getGroupResourceURI());
        this.metricPoints = metricPoints;
    }

    protected Object getRequestObject() {
        return new PostablePage(this.metricPoints);
    }

    protected Page<MetricPoint> parseResponse(Gson gson, String response) {
        return parse(gson, response, new TypeToken<Page<MetricPoint>>() {
        });
    }
}
