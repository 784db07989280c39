/*
 * Sends a DELETE to the group resource URI taken from the first metric point and returns the raw
 * response text.
 */
package com.fentevia.client.metrics.requests;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fentevia.client.metrics.model.MetricPoint;
import com.fentevia.client.server.BaseApiRequest;

import java.util.List;

public class DeleteMetricPointGroupRequest extends BaseApiRequest<String> {

    public DeleteMetricPointGroupRequest(List<MetricPoint> substituteGroup) {
        // Only the first point's group URI is used, so the list must not be empty. List.get(0)
        // throws on an empty list.
        super(null, Method.DELETE, ApiVersion.IMPLIED_NONE, substituteGroup.get(0).getGroupResourceURI());
    }

    @Override
    protected String parseResponse(@NonNull Gson gson, @NonNull String response) {
        return response;
    }
}
