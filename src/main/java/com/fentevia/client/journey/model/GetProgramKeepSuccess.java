package com.fentevia.client.journey.model;

import com.fentevia.client.extensions.ListExtensionsKt;
import com.fentevia.client.model.Result;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u00012\u0012\u0010\u0004\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00010\u0002H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lcom/fentevia/client/model/Result;", "", "Lcom/fentevia/client/journey/model/JourneyProgram;", "it", "apply"}, mv = {1, 1, 16})
final class GetProgramKeepSuccess<T, R> implements Function {
    public static final GetProgramKeepSuccess INSTANCE = new GetProgramKeepSuccess();

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final Result<List<JourneyProgram>> apply(List<? extends Result<? extends JourneyProgram>> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Result.Companion.success(ListExtensionsKt.keepSuccess(list));
    }
}
