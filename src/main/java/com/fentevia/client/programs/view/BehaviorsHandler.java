/*
 * Receives each Result from the behaviors stream and lets Result.bind choose one of three
 * callbacks: the binder for loaded data, the loading shower, or the error handler. Those callbacks
 * reach the fragment through this handler's field.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.habit.model.Behavior;
import com.fentevia.client.model.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BehaviorsHandler extends Lambda<Unit> implements Function1<Result<? extends List<Behavior>>, Unit> {
    final BehaviorSelectionFragment fragment;

    BehaviorsHandler(BehaviorSelectionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result<? extends List<Behavior>> it) {
        // New callback objects are built for each emitted Result, passed in the order data,
        // loading, error.
        it.bind(new BehaviorsBinder(this), new LoadingShower(this), new BehaviorsErrorHandler(this));
        return Unit.INSTANCE;
    }
}
