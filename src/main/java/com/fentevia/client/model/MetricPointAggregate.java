package com.fentevia.client.model;

import j.e.c.y.c;

import java.math.BigDecimal;

/**
 * Represents stats in the form of aggregates of Metric Points.
 */
public class MetricPointAggregate extends BaseResource {

  /**
   * Holds one aggregate value for one metric, tagged with its type. This class never sets its own
   * fields.
   */
  @c("aggregate_type")
  private MetricPointAggregateType aggregateType;
  @c("metric")
  private String metricResourceURI;
  @c("value")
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
