/*
 * Holds a set of Metric objects indexed by resource URI and answers lookups and filtered, sorted
 * views over them. The constructor numbers each metric's group ordering in input order and indexes
 * it. Every list query then filters the map's values with a Guava predicate and returns a new
 * sorted copy using the metrics' natural ordering. Lookups that miss log a warning and return
 * Metric.UNKNOWN instead of null.
 */
package com.fentevia.client.metrics.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.fentevia.client.global.VLog;
import com.fentevia.client.server.BaseApiRequest;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Metrics {
    private static final String LOG_TAG = "Metrics";

    public static final String METRIC_KEY_FOOD = "food";
    public static final String METRIC_GROUP_MEDICATIONS = "Medications";
    public static final String METRIC_KEY_MEDICATIONS = "medications";

    /**
     * Null-tolerant filter used by getTrackedMetrics; it passes only metrics whose tracked flag is
     * set.
     */
    public static final Predicate<Metric> TRACKED_PREDICATE = new Predicate<Metric>() {
        @Override
        public boolean apply(@Nullable Metric metric) {
            return metric != null && metric.isTracked();
        }
    };

    /**
     * Stricter than TRACKED_PREDICATE: a metric must be tracked and also flagged to show in the
     * profile, so a tracked metric hidden from the profile is dropped.
     */
    public static final Predicate<Metric> KEY_PREDICATE = new Predicate<Metric>() {
        @Override
        public boolean apply(@Nullable Metric metric) {
            return  metric != null && metric.isTracked() && metric.isShowInProfile();
        }
    };

    /**
     * Groups metrics by their group name for getGroupedMetrics.
     */
    private static final Function<Metric, String> STANDARD_GROUPING_KEY_FUNCTION =
            new Function<Metric, String>() {
                @Override
                public String apply(Metric metric) {
                    return metric.getGroup();
                }
            };

    /**
     * Single source of all metric data; each query reads its values, so a change to the map is
     * seen by later calls.
     */
    private Map<String, Metric> metricsByResourceURI = Maps.newHashMap();

    /**
     * Ordering starts at 1 and follows the input list, so the third metric gets 3. A later metric
     * with the same resource URI replaces the earlier one in the map, though both had their
     * ordering set. A null list leaves the map empty.
     */
    public Metrics(List<Metric> metrics) {
        if (null != metrics) {
            int ordering = 1;
            for(Metric metric: metrics) {
                metric.setGroupOrdering(ordering++);
                metricsByResourceURI.put(metric.getResourceURI(), metric);
            }
        }
    }
    
    /**
     * Returns groups in the order each key first appears in the input, and within a group keeps
     * input order. For input A(x), B(y), C(x) the result is [[A, C], [B]]. Every returned group
     * has at least one element.
     */
    private List<List<Metric>> groupMetrics(List<Metric> metrics, Function<Metric, String> groupingKeyFunction) {
        ArrayListMultimap<String,Metric> metricsMap = ArrayListMultimap.create();
        List<String> metricKeys = Lists.newArrayList();
        for (Metric metric : metrics) {
            String groupKey = groupingKeyFunction.apply(metric);
            metricsMap.put(groupKey, metric);

            if (!metricKeys.contains(groupKey)) {
                metricKeys.add(groupKey);
            }
        }
        List<List<Metric>> groups = Lists.newArrayList();
        for (String metricKey : metricKeys) {
            groups.add(metricsMap.get(metricKey));
        }
        return groups;
    }

    public List<Metric> getAllMetrics() {
        Collection<Metric> metrics = metricsByResourceURI.values();

        return Ordering.natural().sortedCopy(metrics);
    }

    public List<Metric> getKeyMetrics() {
        Collection<Metric> metrics = Collections2.filter(metricsByResourceURI.values(), Metrics.KEY_PREDICATE);

        return Ordering.natural().sortedCopy(metrics);
    }

    /**
     * A null or unknown URI gives Metric.UNKNOWN, so callers never receive null from this method.
     */
    public Metric getMetricByResourceURI(String resourceURI) {
        Metric metric = metricsByResourceURI.get(resourceURI);
        if(null == metric) {
            VLog.warning(LOG_TAG, "No metric with resource_uri: " + resourceURI);
            metric = Metric.UNKNOWN;
        }

        return metric;
    }

    /**
     * Names follow the order of first appearance in the sorted getAllMetrics list, unlike
     * getTrackedGroupNames, which sorts names alphabetically. Reading element 0 is always possible
     * because groupMetrics never yields an empty group.
     */
    public List<String> getMetricGroupNames() {
        List<String> metricGroupNames = new LinkedList<>();
        for (List<Metric> metricGroup : this.getGroupedMetrics()) {
            metricGroupNames.add(metricGroup.get(0).getGroup());
        }
        return metricGroupNames;
    }

    public List<Metric> getMetricsForGroup(String group) {
        Collection<Metric> metrics = Collections2.filter(metricsByResourceURI.values(), groupPredicate(group));

        return Ordering.natural().sortedCopy(metrics);
    }

    /**
     * The set removes duplicate group names before the names are sorted in natural string order.
     */
    public List<String> getTrackedGroupNames() {
        Set<String> groups = Sets.newHashSet();
        for(Metric metric : getTrackedMetrics()) {
            groups.add(metric.getGroup());
        }

        return Ordering.natural().sortedCopy(groups);
    }

    public List<Metric> getTrackedMetrics() {
        Collection<Metric> metrics = Collections2.filter(metricsByResourceURI.values(), Metrics.TRACKED_PREDICATE);

        return Ordering.natural().sortedCopy(metrics);
    }

    public List<Metric> getTrackedMetricsForGroup(String group) {
        Collection<Metric> metrics = Collections2.filter(metricsByResourceURI.values(), trackedGroupPredicate(group));

        return Ordering.natural().sortedCopy(metrics);
    }

    private List<List<Metric>> getGroupedMetrics() {
        return this.groupMetrics(getAllMetrics(), STANDARD_GROUPING_KEY_FUNCTION);
    }

    /**
     * A null tracked argument skips the tracked check, so only the source choice is tested. The
     * result is a lazy filtered view over a new sorted list, so the predicate runs each time it is
     * iterated.
     */
    public Collection<Metric> filteredBySourceChoiceAndTracked(
            @NonNull final MetricSourceChoice choice,
            @Nullable final Boolean tracked
    ) {
        return Collections2.filter(getAllMetrics(), new Predicate<Metric>() {
            @Override
            public boolean apply(@Nullable Metric metric) {
                boolean trackedMatches = true;
                if (tracked != null) {
                    trackedMatches = metric.isTracked() == tracked;
                }
                return trackedMatches && metric.getSourceChoices().contains(choice);
            }
        });
    }

    /**
     * Builds the resource URI from the V3 API path, so key "food" looks up that path followed by
     * "metric/food/". An unmatched key falls back to Metric.UNKNOWN through
     * getMetricByResourceURI.
     */
    public Metric getMetricByKey(String metricKey) {
        String metricPath = BaseApiRequest.ApiVersion.V3.path + "metric/" + metricKey + "/";
        return getMetricByResourceURI(metricPath);
    }

    /**
     * The group name is compared with equals, so the match is exact and case-sensitive.
     */
    private Predicate<Metric> groupPredicate(final String group) {
        return new Predicate<Metric>() {
            @Override
            public boolean apply(@Nullable Metric metric) {
                return metric != null && metric.getGroup().equals(group);
            }
        };
    }

    private Predicate<Metric> trackedGroupPredicate(final String group) {
        return new Predicate<Metric>() {
            @Override
            public boolean apply(@Nullable Metric metric) {
                return metric != null && metric.isTracked() && metric.getGroup().equals(group);
            }
        };
    }
}
