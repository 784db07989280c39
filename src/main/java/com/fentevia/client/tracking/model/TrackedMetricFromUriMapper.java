package com.fentevia.client.tracking.model;

import com.fentevia.client.model.Result;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\b\b\0\u0010\u0003*\u00020\u0004\"\b\b\u0001\u0010\u0002*\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u0002H\u00030\u0001H\n\u00a2\u0006\u0002\b\u0006\u00a8\u0006\u0007"}, d2 = {"<anonymous>", "Lcom/fentevia/client/model/Result;", "U", "T", "", "result", "apply", "com/fentevia/client/extensions/ObservableExtensionsKt$mapResult$1"})
public final class TrackedMetricFromUriMapper<T, R> implements Function<Result<? extends T>, Result<TrackedMetric>> {
    final String resourceUri;

    public TrackedMetricFromUriMapper(String str) {
        this.resourceUri = str;
    }

    @Override
    public Result<TrackedMetric> apply(Result<? extends T> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        return result.map(new FindMatchingMetric());
    }

    @Metadata(mv = {1, 1, 16}, d1 = {"\0\u001c\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0004\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0002*\u00020\u0003\"\b\b\u0001\u0010\u0001*\u00020\u00032\u0006\u0010\u0004\u001a\u0002H\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"<anonymous>", "U", "T", "", "it", "invoke", "(Ljava/lang/Object;)Ljava/lang/Object;", "com/fentevia/client/extensions/ObservableExtensionsKt$mapResult$1$1"})
    final class FindMatchingMetric extends Lambda implements Function1<Object, TrackedMetric> {

        FindMatchingMetric() {
            super(1);
        }

        @Override
        public final TrackedMetric invoke(Object list) {
            Intrinsics.checkParameterIsNotNull(list, "it");
            Iterator it = ((List) list).iterator();
            while (it.hasNext()) {
                TrackedMetric next = (TrackedMetric) it.next();
                if (Intrinsics.areEqual(next.getResourceURI(), TrackedMetricFromUriMapper.this.resourceUri)) {
                    return next;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
