/*
 * Error callback for the behaviors Result: it gives the fragment's adapter an empty list, then
 * passes the error to the fragment's logError, which shows a toast and logs it.
 */
package com.fentevia.client.programs.view;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BehaviorsErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final BehaviorsHandler handler;

    BehaviorsErrorHandler(BehaviorsHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Unit invoke(Throwable error) {
        this.handler.fragment.behaviorsAdapter.updateHolderModels(CollectionsKt.emptyList());
        this.handler.fragment.logError(error);
        return Unit.INSTANCE;
    }
}
