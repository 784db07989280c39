/*
 * Receives each Result from the view model's selected-behavior stream and lets Result.bind choose
 * a callback: SelectedBehaviorAction for the chosen behavior, SavingDialogShower for the loading
 * state, or SelectedBehaviorErrorHandler on failure.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.habit.model.Behavior;
import com.fentevia.client.model.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectedBehaviorHandler extends Lambda<Unit> implements Function1<Result<Behavior>, Unit> {
    final BehaviorSelectionFragment fragment;

    SelectedBehaviorHandler(BehaviorSelectionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result<Behavior> it) {
        // The callbacks reach the fragment through this handler and are built anew for each
        // Result.
        it.bind(new SelectedBehaviorAction(this), new SavingDialogShower(this), new SelectedBehaviorErrorHandler(this));
        return Unit.INSTANCE;
    }
}
