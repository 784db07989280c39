package com.fentevia.client.journey.model;

import com.fentevia.client.extensions.ObservableExtensionsKt$switchMapResult$1$2;
import com.fentevia.client.extensions.ObservableExtensionsKt$switchMapResult$1$3;
import com.fentevia.client.model.Result;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u001e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00030\u00020\u0001\"\b\b\0\u0010\u0004*\u00020\u0005\"\b\b\u0001\u0010\u0003*\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u0002H\u00040\u0002H\n\u00a2\u0006\u0002\b\u0007\u00a8\u0006\b"}, d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lcom/fentevia/client/model/Result;", "U", "T", "", "result", "apply", "com/fentevia/client/extensions/ObservableExtensionsKt$switchMapResult$1"}, mv = {1, 1, 16})
public final class GetProgramSwitchMapFunction<T, R> implements Function {
    final JourneyManagerImp journeyManager;

    public final Observable<Result<List<? extends JourneyProgram>>> apply(Result<? extends T> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return (Observable) result.match(new GetProgramSwitchMapLambda(this), ObservableExtensionsKt$switchMapResult$1$2.INSTANCE, ObservableExtensionsKt$switchMapResult$1$3.INSTANCE);
    }

    public GetProgramSwitchMapFunction(JourneyManagerImp journeyManagerImp) {
        this.journeyManager = journeyManagerImp;
    }

    @Override
    public Object apply(Object o) {
        return apply((Result) o);
    }
}
