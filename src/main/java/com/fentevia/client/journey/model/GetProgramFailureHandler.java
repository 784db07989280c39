package com.fentevia.client.journey.model;

import com.fentevia.client.model.Result;

import java.util.List;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u001c\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\0\u0010\0\u001a(\u0012$\u0012\"\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u0003 \u0005*\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u0003\u0018\u00010\u00020\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0007H\n\u00a2\u0006\u0002\b\b"}, d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lcom/fentevia/client/model/Result;", "", "Lcom/fentevia/client/journey/model/JourneyProgram;", "kotlin.jvm.PlatformType", "it", "", "invoke"}, mv = {1, 1, 16})
final class GetProgramFailureHandler extends Lambda<Observable<Result<? extends List<? extends JourneyProgram>>>> implements Function1<Throwable, Observable<Result<? extends List<? extends JourneyProgram>>>> {
    public static final GetProgramFailureHandler INSTANCE = new GetProgramFailureHandler();

    GetProgramFailureHandler() {
        super(1);
    }

    @Override
    public final Observable<Result<? extends List<? extends JourneyProgram>>> invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return Observable.just(Result.Companion.failure(th));
    }
}
