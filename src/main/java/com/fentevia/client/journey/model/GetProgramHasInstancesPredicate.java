package com.fentevia.client.journey.model;

import com.fentevia.client.journey.server.DehydratedProgramInstance;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "it", "", "Lcom/fentevia/client/journey/server/DehydratedProgramInstance;", "invoke"}, mv = {1, 1, 16})
final class GetProgramHasInstancesPredicate extends Lambda implements Function1 {
    public static final GetProgramHasInstancesPredicate INSTANCE = new GetProgramHasInstancesPredicate();

    GetProgramHasInstancesPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final boolean invoke(List<DehydratedProgramInstance> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return CollectionsKt.firstOrNull(list) != null;
    }
}
