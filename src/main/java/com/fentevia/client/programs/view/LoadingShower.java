/*
 * Loading callback for the behaviors Result: it gives the fragment's adapter a list holding a
 * single loading row. The next data or error Result sets its own list through the same adapter
 * call.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingShower extends Lambda<Unit> implements Function0<Unit> {
    final BehaviorsHandler handler;

    LoadingShower(BehaviorsHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Unit invoke() {
        showLoading();
        return Unit.INSTANCE;
    }

    public final void showLoading() {
        this.handler.fragment.behaviorsAdapter.updateHolderModels(CollectionsKt.listOf(new LoadingViewHolderModel()));
    }
}
