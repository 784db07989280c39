/*
 * Holds a report for a user over a date range, with an optional coach reviewer, per-metric
 * aggregates and multimetric insights, and looks up one aggregate by its resource URI.
 */
package com.fentevia.client.model;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.LocalDate;

public class InsightsReport extends BaseResource {
    @SerializedName("coach_reviewer") private User coachReviewer;
    @SerializedName("end_date") private LocalDate endDate;
    @SerializedName("metric_point_aggregates") private List<MetricPointAggregate> metricPointAggregates;
    @SerializedName("multimetric_insights") private List<MultimetricInsight> multimetricInsights;
    @SerializedName("start_date") private LocalDate startDate;
    @SerializedName("user") private User user;

    public User getCoachReviewer() {
        return coachReviewer;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    /**
     * Uses Guava's Iterables.find, which returns the first matching aggregate and throws
     * NoSuchElementException when none matches, so callers must be sure the URI is present. Null
     * entries in the list are skipped. Because the comparison is null-aware, a null URI matches an
     * aggregate whose URI is also null.
     */
    public MetricPointAggregate getMetricPointAggregate(final String resourceURI) {
        return Iterables.find(getMetricPointAggregates(), new Predicate<MetricPointAggregate>() {
            @Override public boolean apply(MetricPointAggregate mpa) {
                return mpa != null && Objects.equal(mpa.getResourceURI(), resourceURI);
            }
        });
    }

    public List<MetricPointAggregate> getMetricPointAggregates() {
        return metricPointAggregates;
    }

    public List<MultimetricInsight> getMultimetricInsights() {
        return multimetricInsights;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public User getUser() {
        return user;
    }
}
