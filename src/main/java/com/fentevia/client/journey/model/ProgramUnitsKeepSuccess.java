package com.fentevia.client.journey.model;

import com.fentevia.client.extensions.ListExtensionsKt;
import com.fentevia.client.model.Result;
import com.fentevia.client.programs.model.ProgramUnitInstanceClient;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0012\u0010\u0003\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00040\u0001H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "Lcom/fentevia/client/programs/model/ProgramUnitInstanceClient;", "it", "Lcom/fentevia/client/model/Result;", "apply"}, mv = {1, 1, 16})
final class ProgramUnitsKeepSuccess<T, R> implements Function {
    public static final ProgramUnitsKeepSuccess INSTANCE = new ProgramUnitsKeepSuccess();

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final List<ProgramUnitInstanceClient> apply(List<? extends Result<? extends ProgramUnitInstanceClient>> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return ListExtensionsKt.keepSuccess(list);
    }
}
