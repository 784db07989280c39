package com.fentevia.client.tracking.model;

import com.fentevia.client.model.Metric;
import com.fentevia.client.tracking.server.DehydratedTrackedMetric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\u001c\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0004\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0002*\u00020\u0003\"\b\b\u0001\u0010\u0001*\u00020\u00032\u0006\u0010\u0004\u001a\u0002H\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"<anonymous>", "U", "T", "", "it", "invoke", "(Ljava/lang/Object;)Ljava/lang/Object;", "com/fentevia/client/extensions/ObservableExtensionsKt$mapResult$1$1"})
public final class HydrateTrackedMetrics extends Lambda implements Function1<Object, List<? extends TrackedMetric>> {
    final TrackedMetricsMapper mapper;

    public HydrateTrackedMetrics(TrackedMetricsMapper trackedMetricsMapper) {
        super(1);
        this.mapper = trackedMetricsMapper;
    }

    @Override
    public final List<? extends TrackedMetric> invoke(Object it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Iterable<DehydratedTrackedMetric> list = (List) it;
        List<Metric> allMetrics = this.mapper.metricManager.getAllMetrics();
        // Group the known metrics by their resource URI
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : allMetrics) {
            String resourceURI = ((Metric) next).getResourceURI();
            Object obj = linkedHashMap.get(resourceURI);
            if (obj == null) {
                ArrayList arrayList = new ArrayList();
                linkedHashMap.put(resourceURI, arrayList);
                obj = arrayList;
            }
            ((List) obj).add(next);
        }
        List arrayList2 = new ArrayList();
        for (DehydratedTrackedMetric dehydratedTrackedMetric : list) {
            List list2 = (List) linkedHashMap.get(dehydratedTrackedMetric.getMetricUri());
            HydratedTrackedMetric hydratedTrackedMetric = null;
            Metric metric;
            if (list2 == null) {
                metric = null;
            } else {
                metric = (Metric) CollectionsKt.firstOrNull(list2);
            }
            if (!(metric == null)) {
                hydratedTrackedMetric = new HydratedTrackedMetric(dehydratedTrackedMetric, metric);
            }
            if (hydratedTrackedMetric != null) {
                arrayList2.add(hydratedTrackedMetric);
            }
        }
        Iterable<HydratedTrackedMetric> iterable = arrayList2;
        Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (HydratedTrackedMetric resourceURI2 : iterable) {
            arrayList3.add(resourceURI2.getResourceURI());
        }
        List list3 = (List) (List) arrayList3;
        // Local metrics the server did not return are kept ahead of the hydrated ones
        Iterable<TrackedMetric> iterable2 = this.mapper.localTrackedMetrics;
        Collection arrayList4 = new ArrayList();
        for (TrackedMetric trackedMetric : iterable2) {
            if (!list3.contains(trackedMetric.getResourceURI())) {
                arrayList4.add(trackedMetric);
            }
        }
        return CollectionsKt.plus(arrayList4, (Iterable<? extends HydratedTrackedMetric>) (List) arrayList2);
    }
}
