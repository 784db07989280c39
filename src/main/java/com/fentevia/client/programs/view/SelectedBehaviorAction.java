/*
 * Success callback for the selected-behavior Result: it hides the saving spinner, then hands the
 * view model's program and the chosen behavior to the shared container state's onBehaviorSelected.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.habit.model.Behavior;
import com.fentevia.client.util.VidaSpinnerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectedBehaviorAction extends Lambda<Unit> implements Function1<Behavior, Unit> {
    final SelectedBehaviorHandler handler;

    SelectedBehaviorAction(SelectedBehaviorHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Unit invoke(Behavior behavior) {
        VidaSpinnerDialog savingDialog = this.handler.fragment.getSavingDialog();
        if (savingDialog != null) {
            savingDialog.hideDialog();
        }
        // Reads the fragment's viewModel directly, so this relies on the fragment having been
        // created with a Program.
        this.handler.fragment.getProgramsContainerState().onBehaviorSelected(this.handler.fragment.viewModel.getProgram(), behavior);
        return Unit.INSTANCE;
    }
}
