package com.fentevia.client.tracking.model;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.Metric;
import com.fentevia.client.model.Metrics;
import com.fentevia.client.model.Result;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 1, 16}, d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\b\u0007\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010\u0015\u001a\u0004\u0018\u00010\t2\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\u0012\u0010\u0018\u001a\u0004\u0018\u00010\t2\u0006\u0010\u0019\u001a\u00020\u0017H\u0016J\u0012\u0010\u001a\u001a\u0004\u0018\u00010\t2\u0006\u0010\u001b\u001a\u00020\u0017H\u0016J\u000e\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00170\bH\u0016J\u0016\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\u001e\u001a\u00020\u0017H\u0016J\u0016\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\u001e\u001a\u00020\u0017H\u0016J\u001c\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\"0!2\u0006\u0010#\u001a\u00020\u0017H\u0016J\"\u0010\u0013\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\b0\"0!2\u0006\u0010$\u001a\u00020%H\u0016J\u001c\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020%0\"0!2\u0006\u0010'\u001a\u00020\u0011H\u0016R\u001a\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\f\u001a\u0004\u0018\u00010\r8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\b8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u000bR\u001a\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00110\b8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u000b\u00a8\u0006("}, d2 = {"Lcom/fentevia/client/tracking/model/MetricManagerImp;", "Lcom/fentevia/client/tracking/model/MetricManager;", "loginManager", "Lcom/fentevia/client/manager/LoginManager;", "metricService", "Lcom/fentevia/client/tracking/model/MetricService;", "(Lcom/fentevia/client/manager/LoginManager;Lcom/fentevia/client/tracking/model/MetricService;)V", "allMetrics", "", "Lcom/fentevia/client/model/Metric;", "getAllMetrics", "()Ljava/util/List;", "metrics", "Lcom/fentevia/client/model/Metrics;", "getMetrics", "()Lcom/fentevia/client/model/Metrics;", "trackedMetricNotForce", "Lcom/fentevia/client/tracking/model/TrackedMetric;", "getTrackedMetricNotForce", "trackedMetrics", "getTrackedMetrics", "getMetric", "metricUri", "", "getMetricByKey", "key", "getMetricByUrn", "urn", "getMetricGroupNames", "getMetricsFromGroupName", "metricGroupName", "getTrackedMetricsFromGroupName", "trackedMetricFromUri", "Lio/reactivex/Observable;", "Lcom/fentevia/client/model/Result;", "resourceUri", "forceTracked", "", "updateTrackedMetric", "trackedMetric", "app_distroRelease"})
public final class MetricManagerImp implements MetricManager {
    private final LoginManager loginManager;
    private final MetricService metricService;

    public MetricManagerImp(LoginManager loginManager, MetricService metricService) {
        Intrinsics.checkParameterIsNotNull(loginManager, "loginManager");
        Intrinsics.checkParameterIsNotNull(metricService, "metricService");
        this.loginManager = loginManager;
        this.metricService = metricService;
    }

    private final Metrics getMetrics() {
        return (Metrics) Result.Companion.from(() -> loginManager.getLoggedInUser().getMetrics()).toOptional();
    }

    @Override
    public List<Metric> getAllMetrics() {
        Metrics metrics = getMetrics();
        if (metrics != null) {
            List<Metric> allMetrics = metrics.getAllMetrics();
            if (allMetrics != null) {
                return allMetrics;
            }
        }
        return CollectionsKt.emptyList();
    }

    private final List<TrackedMetric> getTrackedMetrics() {
        List<Metric> allMetrics = getAllMetrics();
        ArrayList<Metric> trackedOnly = new ArrayList<>();
        for (Metric metric : allMetrics) {
            if (metric.isTracked()) {
                trackedOnly.add(metric);
            }
        }
        ArrayList<TrackedMetric> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackedOnly, 10));
        for (Metric metric : trackedOnly) {
            list.add(new MetricAsTrackedMetric(metric));
        }
        return list;
    }

    private final List<TrackedMetric> getTrackedMetricNotForce() {
        List<Metric> allMetrics = getAllMetrics();
        ArrayList<TrackedMetric> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allMetrics, 10));
        for (Metric metric : allMetrics) {
            list.add(new MetricAsTrackedMetric(metric));
        }
        return list;
    }

    @Override
    public Metric getMetric(String metricUri) {
        Intrinsics.checkParameterIsNotNull(metricUri, "metricUri");
        Metrics metrics = getMetrics();
        return metrics != null ? metrics.getMetricByResourceURI(metricUri) : null;
    }

    @Override
    public Metric getMetricByKey(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Metrics metrics = getMetrics();
        return metrics != null ? metrics.getMetricByKey(key) : null;
    }

    @Override
    public Metric getMetricByUrn(String urn) {
        Intrinsics.checkParameterIsNotNull(urn, "urn");
        // The last ':'-separated segment of the URN is looked up as the metric key
        String key = (String) CollectionsKt.lastOrNull(StringsKt.split(urn, new String[]{":"}, false, 0));
        return key != null ? getMetricByKey(key) : null;
    }

    @Override
    public List<String> getMetricGroupNames() {
        Metrics metrics = getMetrics();
        if (metrics != null) {
            List<String> metricGroupNames = metrics.getMetricGroupNames();
            if (metricGroupNames != null) {
                return metricGroupNames;
            }
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public List<Metric> getMetricsFromGroupName(String metricGroupName) {
        Intrinsics.checkParameterIsNotNull(metricGroupName, "metricGroupName");
        Metrics metrics = getMetrics();
        if (metrics != null) {
            List<Metric> metricsForGroup = metrics.getMetricsForGroup(metricGroupName);
            if (metricsForGroup != null) {
                return metricsForGroup;
            }
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public List<Metric> getTrackedMetricsFromGroupName(String metricGroupName) {
        Intrinsics.checkParameterIsNotNull(metricGroupName, "metricGroupName");
        Metrics metrics = getMetrics();
        if (metrics != null) {
            List<Metric> trackedMetricsForGroup = metrics.getTrackedMetricsForGroup(metricGroupName);
            if (trackedMetricsForGroup != null) {
                return trackedMetricsForGroup;
            }
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public Observable<Result<TrackedMetric>> trackedMetricFromUri(String resourceUri) {
        Intrinsics.checkParameterIsNotNull(resourceUri, "resourceUri");
        return trackedMetrics(true).map(new TrackedMetricFromUriMapper<>(resourceUri));
    }

    @Override
    public Observable<Result<List<TrackedMetric>>> trackedMetrics(boolean forceTracked) {
        List<TrackedMetric> localTrackedMetrics;
        if (forceTracked) {
            localTrackedMetrics = getTrackedMetrics();
        } else {
            localTrackedMetrics = getTrackedMetricNotForce();
        }
        Observable mapped = metricService.trackedMetrics()
                .map(new TrackedMetricsMapper(this, localTrackedMetrics));
        // The locally known metrics are emitted first, before the server response
        return mapped.startWith(Result.Companion.success(localTrackedMetrics));
    }

    @Override
    public Observable<Result<Boolean>> updateTrackedMetric(TrackedMetric trackedMetric) {
        Intrinsics.checkParameterIsNotNull(trackedMetric, "trackedMetric");
        return metricService.putTrackedMetric(trackedMetric);
    }
}
