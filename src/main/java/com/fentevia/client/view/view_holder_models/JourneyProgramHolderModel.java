/*
 * A list item model for one ProgramUnit card. It reports tracking data built from the unit and the
 * container's tracking id, and wraps a one-argument click callback in a no-argument function that
 * always passes this model's unit. createViewHolder inflates the card layout into a
 * JourneyProgramUnitViewHolder.
 */
package com.fentevia.client.view.view_holder_models;

import android.view.ViewGroup;

import com.fentevia.client.extensions.ViewGroupExtensionsKt;
import com.fentevia.client.journey.model.ProgramUnit;
import com.fentevia.client.journey.model.ProgramUnitKt;
import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.util.BaseViewHolderModel;
import com.fentevia.client.view.TrackableComponent;
import com.fentevia.client.view.TrackableComponentImp;
import com.fentevia.client.view.TrackingID;
import com.fentevia.client.view.view_holders.JourneyProgramUnitViewHolder;
import com.fentevia.healthcoach.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JourneyProgramHolderModel extends BaseViewHolderModel {
    private final ProgramUnit programUnit;
    /**
     * Also passed to the base; used again each time tracking data is requested.
     */
    private final TrackingID _containerTrackingId;
    private final Function1<ProgramUnit, Unit> _listener;
    /**
     * Built once in the constructor, so getListener returns the same function object on every
     * call.
     */
    private final Function0<Unit> listener;

    @Override
    public TrackableComponent getTrackingData() {
        // Creates a new tracking object on every call, holding a single-element context list
        // derived from the program unit; a null container id would throw NullPointerException
        // here.
        return new TrackableComponentImp(TrackableComponent.Name.PROGRAM_UNIT_CARD, _containerTrackingId.getTrackableName(), CollectionsKt.listOf(ProgramUnitKt.getTrackingContext(programUnit)), null, null);
    }

    public JourneyProgramHolderModel(ProgramUnit programUnit, TrackingID _containerTrackingId, Function1<? super ProgramUnit, Unit> _listener) {
        super(303, R.layout.layout_journey_program_item, _containerTrackingId, null);
        this.programUnit = programUnit;
        this._containerTrackingId = _containerTrackingId;
        // The cast only narrows the generic type; since the listener accepts any supertype of
        // ProgramUnit, passing it a ProgramUnit always matches.
        this._listener = (Function1<ProgramUnit, Unit>)_listener;
        // Forwards a click to the listener with this model's program unit
        final class ListenerAction extends Lambda<Unit> implements Function0<Unit> {
            ListenerAction() {
                // 0 is the arity of the Kotlin lambda, matching the no-argument invoke.
                super(0);
            }

            @Override
            public Unit invoke() {
                this.invokeListener();
                return Unit.INSTANCE;
            }

            public final void invokeListener() {
                // Reads the unit through the getter at call time; as the field is final, it is
                // always the unit the model was built with.
                JourneyProgramHolderModel.this._listener.invoke(JourneyProgramHolderModel.this.getProgramUnit());
            }
        }
        this.listener = new ListenerAction();
    }

    @Override
    public BaseViewHolder<?> createViewHolder(ViewGroup parent) {
        return new JourneyProgramUnitViewHolder(ViewGroupExtensionsKt.inflate(parent, getViewHolderResId()));
    }

    public final Function0<Unit> getListener() {
        return listener;
    }

    public final ProgramUnit getProgramUnit() {
        return programUnit;
    }
}
