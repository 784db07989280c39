package com.fentevia.client.tracking.model;

import com.fentevia.client.model.Result;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\b\b\0\u0010\u0003*\u00020\u0004\"\b\b\u0001\u0010\u0002*\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u0002H\u00030\u0001H\n\u00a2\u0006\u0002\b\u0006\u00a8\u0006\u0007"}, d2 = {"<anonymous>", "Lcom/fentevia/client/model/Result;", "U", "T", "", "result", "apply", "com/fentevia/client/extensions/ObservableExtensionsKt$mapResult$1"})
public final class TrackedMetricsMapper<T, R> implements Function<Result<? extends T>, Result<List<? extends TrackedMetric>>> {
    final MetricManagerImp metricManager;
    final List localTrackedMetrics;

    public TrackedMetricsMapper(MetricManagerImp metricManagerImp, List list) {
        this.metricManager = metricManagerImp;
        this.localTrackedMetrics = list;
    }

    @Override
    public final Result<List<? extends TrackedMetric>> apply(Result<? extends T> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        return result.map(new HydrateTrackedMetrics(this));
    }
}
