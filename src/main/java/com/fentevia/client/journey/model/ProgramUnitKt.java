package com.fentevia.client.journey.model;

import com.fentevia.client.eventtracking.factories.ProgramUnitContextFactory;
import com.fentevia.client.eventtracking.factories.ProgramUnitInstanceContextFactory;
import com.fentevia.client.journey.model.DehydratedProgramUnit;
import com.fentevia.client.programs.model.ProgramUnitInstanceClient;
import com.fentevia.client.view.VidaContext;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\f\u0010\0\u001a\u0004\u0018\u00010\u0001*\u00020\u0002\u00a8\u0006\u0003", d2 = {"getTrackingContext", "Lcom/fentevia/client/view/VidaContext;", "Lcom/fentevia/client/journey/model/ProgramUnit;", "app_distroRelease"}, mv = {1, 1, 16})
public final class ProgramUnitKt {
    public static final VidaContext getTrackingContext(ProgramUnit programUnit) {
        Intrinsics.checkParameterIsNotNull(programUnit, "$this$getTrackingContext");
        if (programUnit instanceof DehydratedProgramUnit) {
            return ProgramUnitContextFactory.INSTANCE.create((DehydratedProgramUnit) programUnit);
        }
        return programUnit instanceof ProgramUnitInstanceClient ? ProgramUnitInstanceContextFactory.INSTANCE.create((ProgramUnitInstanceClient) programUnit) : null;
    }
}
