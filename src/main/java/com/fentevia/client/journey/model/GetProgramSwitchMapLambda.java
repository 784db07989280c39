package com.fentevia.client.journey.model;

import com.fentevia.client.extensions.ObservableExtensionsKt$switchMapResult$1$1$1;

import java.util.List;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {"\0&\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0004\u0010\0\u001a>\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u0002H\u0003 \u0004*\n\u0012\u0004\u0012\u0002H\u0003\u0018\u00010\u00020\u0002 \u0004*\u001e\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u0002H\u0003 \u0004*\n\u0012\u0004\u0012\u0002H\u0003\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u0001\"\b\b\0\u0010\u0005*\u00020\u0006\"\b\b\u0001\u0010\u0003*\u00020\u00062\u0006\u0010\u0007\u001a\u0002H\u0005H\n\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\n"}, d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lcom/fentevia/client/model/Result;", "U", "kotlin.jvm.PlatformType", "T", "", "it", "invoke", "(Ljava/lang/Object;)Lio/reactivex/Observable;", "com/fentevia/client/extensions/ObservableExtensionsKt$switchMapResult$1$1"}, mv = {1, 1, 16})
public final class GetProgramSwitchMapLambda extends Lambda implements Function1 {
    final GetProgramSwitchMapFunction parent;

    @Override
    public final Observable invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "it");
        Observable map = this.parent.journeyManager.sortProgramTasks((List) t).map(ObservableExtensionsKt$switchMapResult$1$1$1.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "transform(it).map { Result.success(it) }");
        return map;
    }

    public GetProgramSwitchMapLambda(GetProgramSwitchMapFunction getProgramSwitchMapFunction) {
        super(1);
        this.parent = getProgramSwitchMapFunction;
    }
}
