/*
 * Holds an insight read from JSON by Gson, namely its "text" and the resource URIs listed under
 * "metric_point_aggregates"; the getters return these fields as stored.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultimetricInsight {
    @SerializedName("text")
    private String text;
    @SerializedName("metric_point_aggregates")
    private List<String> metricPointAggregateResourceURIs;

    public List<String> getMetricPointAggregateResourceURIs() {
        return this.metricPointAggregateResourceURIs;
    }

    public String getText() {
        return this.text;
    }
}
