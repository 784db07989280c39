package com.fentevia.client.model;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = "\0\u0010\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0012\u0010\0\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0001*\u00020\u0003\u00a8\u0006\u0004",
        d2 = {"normalizedDisplayRanges", "", "Lcom/fentevia/client/model/Metric$DisplayRange;", "Lcom/fentevia/client/model/Metric;", "app_distroRelease"},
        mv = {1, 1, 16}
)
public final class MetricExtensionsKt {
   @NotNull
   public static final List<Metric.DisplayRange> normalizedDisplayRanges(@NotNull Metric $this$normalizedDisplayRanges) {
      Intrinsics.b($this$normalizedDisplayRanges, "$this$normalizedDisplayRanges");
      List<Metric.DisplayRange> displayRanges = $this$normalizedDisplayRanges.getDisplayRanges();
      Intrinsics.a(displayRanges, "this.displayRanges");
      return DisplayRangeExtensionsKt.normalized(displayRanges);
   }
}
