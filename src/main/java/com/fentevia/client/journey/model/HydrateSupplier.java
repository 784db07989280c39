package com.fentevia.client.journey.model;

import com.fentevia.client.extensions.ListExtensionsKt;
import com.fentevia.client.journey.server.DehydratedBehavior;
import com.fentevia.client.journey.server.DehydratedBehaviorInstance;
import com.fentevia.client.journey.server.DehydratedProgramInstance;
import com.fentevia.client.journey.server.PartitionedProgramUnitInstances;
import com.fentevia.client.journey.server.PartitionedUnits;
import com.fentevia.client.programs.model.ProgramUnitInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lcom/fentevia/client/journey/model/ProgramBehavior;", "kotlin.jvm.PlatformType", "invoke"}, mv = {1, 1, 16})
final class HydrateSupplier extends Lambda<Observable<ProgramBehavior>> implements Function0<Observable<ProgramBehavior>> {
    final DehydratedBehaviorInstance behaviorInstance;
    final DehydratedProgramInstance programInstance;
    final Map uriToBehavior;
    final JourneyManagerImp journeyManager;

    @Override
    public final Observable<ProgramBehavior> invoke() {
        Object obj = this.uriToBehavior.get(this.behaviorInstance.getBehaviorUri());
        if (obj != null) {
            DehydratedBehavior dehydratedBehavior = (DehydratedBehavior) CollectionsKt.firstOrNull((List) obj);
            if (dehydratedBehavior != null) {
                PartitionedUnits partitionedProgramUnits = this.behaviorInstance.getProgramUnitInstances();
                List arrayList = new ArrayList();
                PartitionedProgramUnitInstances lessons = partitionedProgramUnits.getLessons();
                Iterable iterable = CollectionsKt.plus(lessons.getInProgress(), lessons.getCompleted());
                Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ProgramUnitInstance resourceURI : (Iterable<ProgramUnitInstance>) iterable) {
                    arrayList2.add(this.journeyManager.programManager.getProgramUnitInstanceClient(resourceURI.getResourceURI()));
                }
                arrayList.addAll(arrayList2);
                PartitionedProgramUnitInstances tools = partitionedProgramUnits.getTools();
                Iterable iterable2 = CollectionsKt.plus(tools.getInProgress(), tools.getCompleted());
                Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (ProgramUnitInstance resourceURI2 : (Iterable<ProgramUnitInstance>) iterable2) {
                    arrayList3.add(this.journeyManager.programManager.getProgramUnitInstanceClient(resourceURI2.getResourceURI()));
                }
                arrayList.addAll(arrayList3);
                return ListExtensionsKt.zipObservable(arrayList).map(HydrateKeepSuccess.INSTANCE).map(new HydrateBehaviorMapper(this, dehydratedBehavior));
            }
        }
        throw new IllegalStateException("DehydratedBehaviorInstance: " + this.behaviorInstance + " does not have matching DehydratedBehavior");
    }

    HydrateSupplier(JourneyManagerImp journeyManagerImp, DehydratedBehaviorInstance dehydratedBehaviorInstance, Map map, DehydratedProgramInstance dehydratedProgramInstance) {
        super(0);
        this.journeyManager = journeyManagerImp;
        this.behaviorInstance = dehydratedBehaviorInstance;
        this.uriToBehavior = map;
        this.programInstance = dehydratedProgramInstance;
    }
}
