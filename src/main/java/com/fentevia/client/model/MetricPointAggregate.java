/*
 * Holds one server-sent aggregate of a metric's points: the aggregate type, the metric's resource
 * URI and the BigDecimal value, all exposed through getters only.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Represents stats in the form of aggregates of Metric Points.
 */
public class MetricPointAggregate extends BaseResource {

  @SerializedName("aggregate_type")
  private MetricPointAggregateType aggregateType;
  @SerializedName("metric")
  private String metricResourceURI;
  @SerializedName("value")
  private BigDecimal value;

  public MetricPointAggregateType getAggregateType() {
    return aggregateType;
  }

  public String getMetricResourceURI() {
    return metricResourceURI;
  }


  public BigDecimal getValue() {
    return value;
  }
}
