package com.fentevia.client.journey.model;

import com.fentevia.client.journey.server.DehydratedBehavior;
import com.fentevia.client.journey.server.DehydratedStage;
import com.fentevia.client.programs.model.ProgramUnitInstanceClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lcom/fentevia/client/journey/model/ProgramBehavior;", "programUnitInstances", "", "Lcom/fentevia/client/programs/model/ProgramUnitInstanceClient;", "apply"}, mv = {1, 1, 16})
final class HydrateBehaviorMapper<T, R> implements Function {
    final DehydratedBehavior dehydratedBehavior;
    final HydrateSupplier parent;

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final ProgramBehavior apply(List<? extends ProgramUnitInstanceClient> list) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(list, "programUnitInstances");
        ArrayList arrayList2;
        Iterable<DehydratedStage> stages = this.dehydratedBehavior.getStages();
        arrayList = new ArrayList();
        // Collect the lessons and tools of every stage
        for (DehydratedStage stage : stages) {
            CollectionsKt.addAll(arrayList, (Iterable) CollectionsKt.plus(stage.getLessons(), stage.getTools()));
        }
        Iterable programUnits = this.parent.journeyManager.combineProgramUnits(list, arrayList);
        arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(programUnits, 10));
        for (ProgramUnit programUnit : (Iterable<ProgramUnit>) programUnits) {
            arrayList2.add(new ProgramUnitInfo(programUnit, this.parent.programInstance, this.parent.behaviorInstance));
        }
        return new ProgramBehavior(this.dehydratedBehavior, this.parent.behaviorInstance, CollectionsKt.emptyList(), arrayList2);
    }

    HydrateBehaviorMapper(HydrateSupplier hydrateSupplier, DehydratedBehavior dehydratedBehavior) {
        this.parent = hydrateSupplier;
        this.dehydratedBehavior = dehydratedBehavior;
    }
}
