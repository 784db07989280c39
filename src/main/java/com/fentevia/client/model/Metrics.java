/*
 * Holds a set of metrics indexed by resource URI and answers queries over it: all metrics, tracked
 * metrics, key metrics (tracked and shown in profile), metrics of one group, group names, and
 * metrics that match a source choice. The constructor numbers each metric's group ordering by its
 * position in the input list, then stores the metric in metricsByResourceURI, the only state the
 * queries read. Lookups by key build a resource URI and go through getMetricByResourceURI, which
 * substitutes Metric.UNKNOWN for a miss. Grouping walks getAllMetrics and keeps groups in the
 * order they first appear.
 */
package com.fentevia.client.model;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.MetricSourceChoice;
import com.fentevia.client.server.BaseApiRequest;

import j.e.b.a.Function;
import j.e.b.a.Predicate;
import j.e.b.c.Collections2;
import j.e.b.c.Lists;
import j.e.b.c.Maps;
import j.e.b.c.Ordering;
import j.e.b.c.Sets;
import j.e.b.c.k_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Metrics {
    private static final String LOG_TAG = "Metrics";

    public static final String METRIC_GROUP_FRUITS_AND_VEGGIES = "Fruits & Veggies";
    public static final String METRIC_GROUP_LABS = "Labs";
    public static final String METRIC_GROUP_MEDICATIONS = "Medications";

    public static final String METRIC_KEY_FOOD = "food";
    public static final String METRIC_KEY_FRUITS_AND_VEGGIES = "fruits-veggies";
    public static final String METRIC_KEY_MEDICATIONS = "medications";

    /**
     * Rejects a null entry instead of throwing on it.
     */
    public static final Predicate<Metric> TRACKED_PREDICATE = new Predicate<Metric>() {
        @Override
        public boolean apply(final Metric metric) {
            return metric != null && metric.isTracked();
        }
    };

    /**
     * A metric is a key metric only when it is both tracked and flagged to show in the profile; a
     * null metric, or either flag false, excludes it.
     */
    public static final Predicate<Metric> KEY_PREDICATE = new Predicate<Metric>() {
        @Override
        public boolean apply(final Metric metric) {
            return metric != null && metric.isTracked() && metric.isShowInProfile();
        }
    };

    private static final Function<Metric, String> STANDARD_GROUPING_KEY_FUNCTION = new Function<Metric, String>() {
        @Override
        public String apply(final Metric metric) {
            return metric.getGroup();
        }
    };

    /**
     * Gives the "systolic-bp" and "diastolic-bp" keys their group name, so those two land in one
     * bucket, while every other metric gets a bucket of its own key. For example, keys "food",
     * "systolic-bp" and "diastolic-bp" give two buckets: "food" and the shared group of the two BP
     * keys.
     */
    private static final Collection<String> GROUP_ONLY_BP_KEYS = Arrays.asList("systolic-bp", "diastolic-bp");

    private static final Function<Metric, String> GROUP_ONLY_BP_KEY_FUNCTION = new Function<Metric, String>() {
        @Override
        public String apply(final Metric metric) {
            if (GROUP_ONLY_BP_KEYS.contains(metric.getKey())) {
                return metric.getGroup();
            }
            return metric.getKey();
        }
    };

    private Map<String, Metric> metricsByResourceURI = Maps.c();

    public Metrics(final List<Metric> metrics) {
        if (metrics != null) {
            // Ordering starts at 1 and follows list position, so the third metric gets 3. A null
            // list leaves the map empty.
            int i = 1;
            for (Metric metric : metrics) {
                metric.setGroupOrdering(i++);
                // Under Map.put, a later metric with the same resource URI replaces the earlier
                // one in the map, although both have had their ordering set.
                metricsByResourceURI.put(metric.getResourceURI(), metric);
            }
        }
    }

    private List<List<Metric>> getGroupedMetrics() {
        return groupMetrics(getAllMetrics(), STANDARD_GROUPING_KEY_FUNCTION);
    }

    /**
     * Buckets the metrics by the key the function returns and yields one list per key. allGroups
     * records the distinct keys in first-seen order, so input groups A, B, A give [A's metrics,
     * B's metrics]. The contains check keeps the list free of repeats, at a linear cost per
     * metric.
     */
    private List<List<Metric>> groupMetrics(final List<Metric> metrics, final Function<Metric, String> metricsGroupingFunction) {
        k_2<String, Metric> metricsByGroup = k_2.j();
        List<String> allGroups = Lists.a();
        for (Metric metric : metrics) {
            String metricGroup = metricsGroupingFunction.apply(metric);
            metricsByGroup.put(metricGroup, metric);
            if (!allGroups.contains(metricGroup)) {
                allGroups.add(metricGroup);
            }
        }

        List<List<Metric>> metricsGroups = Lists.a();
        for (String group : allGroups) {
            metricsGroups.add(metricsByGroup.get(group));
        }

        return metricsGroups;
    }

    /**
     * A null tracked flag skips the tracking test, while TRUE or FALSE keeps only metrics whose
     * isTracked matches it. Each kept metric must also list sourceChoice among its source choices.
     */
    public Collection<Metric> filteredBySourceChoiceAndTracked(final MetricSourceChoice sourceChoice, final Boolean tracked) {
        Collection<Metric> sourceableMetrics = Collections2.filter(getAllMetrics(), new Predicate<Metric>() {
            @Override
            public boolean apply(final Metric metric) {
                return (tracked == null || metric.isTracked() == tracked.booleanValue()) && metric.getSourceChoices().contains(sourceChoice);
            }
        });
        return sourceableMetrics;
    }

    public List<Metric> getAllMetrics() {
        Collection<Metric> metrics = metricsByResourceURI.values();
        return Ordering.c().c(metrics);
    }

    public List<Metric> getKeyMetrics() {
        Collection<Metric> keyMetrics = Collections2.filter(metricsByResourceURI.values(), KEY_PREDICATE);
        return Ordering.c().c(keyMetrics);
    }

    /**
     * Builds the URI from the V3 API path, "metric/", the key and a trailing slash, so key "food"
     * looks up the V3 path followed by "metric/food/". The result must match a stored resourceURI
     * exactly.
     */
    public Metric getMetricByKey(final String key) {
        return getMetricByResourceURI(BaseApiRequest.ApiVersion.V3.path + "metric/" + key + "/");
    }

    public Metric getMetricByResourceURI(final String metricUri) {
        Metric metric = metricsByResourceURI.get(metricUri);

        // A missing URI is logged as a warning and answered with Metric.UNKNOWN instead of null.
        if (metric == null) {
            VLog.warning(LOG_TAG, "No metric with resource_uri: " + metricUri);
            metric = Metric.UNKNOWN;
        }

        return metric;
    }

    public List<String> getMetricGroupNames() {
        List<String> metricGroupNames = new LinkedList<String>();

        for (List<Metric> metricGroup : getGroupedMetrics()) {
            // Each group's name is read from its first metric. Grouping uses the group name as the
            // key, so every member of the group shares that name.
            Metric groupProxy = metricGroup.get(0);
            metricGroupNames.add(groupProxy.getGroup());
        }

        return metricGroupNames;
    }

    /**
     * Matches the group name exactly and case-sensitively through equals.
     */
    public List<Metric> getMetricsForGroup(final String group) {
        Collection<Metric> metricGroup = Collections2.filter(metricsByResourceURI.values(), new Predicate<Metric>() {
            @Override
            public boolean apply(final Metric metric) {
                return metric != null && metric.getGroup().equals(group);
            }
        });
        return Ordering.c().c(metricGroup);
    }

    public List<String> getTrackedGroupNames() {
        // The set drops repeated group names before they reach Ordering, so each tracked group
        // appears once.
        Set<String> groups = Sets.b();

        for (Metric metric : getTrackedMetrics()) {
            groups.add(metric.getGroup());
        }

        return Ordering.c().c(groups);
    }

    public List<Metric> getTrackedMetrics() {
        Collection<Metric> trackedMetrics = Collections2.filter(metricsByResourceURI.values(), TRACKED_PREDICATE);
        return Ordering.c().c(trackedMetrics);
    }

    public List<Metric> getTrackedMetricsForGroup(final String group) {
        Collection<Metric> trackedMetricGroup = Collections2.filter(metricsByResourceURI.values(), new Predicate<Metric>() {
            @Override
            public boolean apply(final Metric metric) {
                return metric != null && metric.isTracked() && metric.getGroup().equals(group);
            }
        });
        return Ordering.c().c(trackedMetricGroup);
    }
}
