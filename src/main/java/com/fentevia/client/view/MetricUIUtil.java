package com.fentevia.client.view;

import android.content.Context;

import com.fentevia.client.model.MetricPoint;
import com.fentevia.healthcoach.R;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\t\u00a8\u0006\n"}, d2 = {"Lcom/fentevia/client/view/MetricUIUtil;", "", "()V", "getFormattedDisplayValue", "", "metricPoints", "", "Lcom/fentevia/client/model/MetricPoint;", "context", "Landroid/content/Context;", "app_distroRelease"})
public final class MetricUIUtil {
    public static final MetricUIUtil INSTANCE = new MetricUIUtil();

    private MetricUIUtil() {
    }

    @NotNull
    public final String getFormattedDisplayValue(@NotNull List<? extends MetricPoint> metricPoints, @NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(metricPoints, "metricPoints");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String displayValue = "";
        int index = 0;
        for (Object item : metricPoints) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            MetricPoint metricPoint = (MetricPoint) item;
            String line = context.getString(R.string.metric_point_message_display_value_format, metricPoint.getMetric().getName(), metricPoint.getFormattedValueWithUnits());
            Intrinsics.checkExpressionValueIsNotNull(line, "context.getString(R.stri\u2026.formattedValueWithUnits)");
            if (index != CollectionsKt.getLastIndex(metricPoints)) {
                line = line + "\n";
            }
            displayValue = displayValue + line;
            index = nextIndex;
        }
        return displayValue;
    }
}
