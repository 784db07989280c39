/*
 * Turns a loaded list of behaviors into list rows and hands them to the fragment's adapter. Each
 * row gets the fragment's image loader, its behavior and a new forwarder that pushes the behavior
 * into the fragment's click subject when the row calls it. The fragment is reached through the
 * BehaviorsHandler that created this binder.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.habit.model.Behavior;
import com.fentevia.client.programs.viewholdermodel.BehaviorSelectionBehaviorHolderModel;
import com.fentevia.client.util.BaseViewHolderModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BehaviorsBinder extends Lambda<Unit> implements Function1<List<Behavior>, Unit> {
    final BehaviorsHandler handler;

    BehaviorsBinder(BehaviorsHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Unit invoke(List<Behavior> behaviors) {
        // The capacity hint is the list size when behaviors is a Collection, otherwise 10; an
        // empty list gives the adapter no rows.
        ArrayList<BaseViewHolderModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(behaviors, 10));
        for (Behavior behavior : behaviors) {
            arrayList.add(new BehaviorSelectionBehaviorHolderModel(this.handler.fragment.getImageLoader(), behavior, new BehaviorClickForwarder(this.handler.fragment.behaviorClicks)));
        }
        // The same adapter call the loading and error paths use with a single loading row or an
        // empty list.
        this.handler.fragment.behaviorsAdapter.updateHolderModels(arrayList);
        return Unit.INSTANCE;
    }
}
