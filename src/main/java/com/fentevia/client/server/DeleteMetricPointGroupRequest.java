/*
 * Issues a DELETE for a group of metric points, addressed by the group's resource URI, and returns
 * the raw response text unparsed.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.fentevia.client.model.MetricPoint;

import java.util.List;

public class DeleteMetricPointGroupRequest extends GsonApiRequest<String> {


    public DeleteMetricPointGroupRequest(List<MetricPoint> metricPoints) {
        // Only the first point's group URI is read; an empty list throws
        // IndexOutOfBoundsException.
        super(null, Method.DELETE, ApiVersion.IMPLIED_NONE, metricPoints.get(0).getGroupResourceURI());
    }

    @Override
    protected String parseResponse(Gson gson, String content) {
        return content;
    }
}
