/*
 * Loading callback for the selected-behavior Result: it shows the fragment's saving spinner, which
 * SelectedBehaviorAction or SelectedBehaviorErrorHandler hides again. Nothing is shown when the
 * lazy dialog came out null because the fragment had no context.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.util.VidaSpinnerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SavingDialogShower extends Lambda<Unit> implements Function0<Unit> {
    final SelectedBehaviorHandler handler;

    SavingDialogShower(SelectedBehaviorHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Unit invoke() {
        showSaving();
        return Unit.INSTANCE;
    }

    public final void showSaving() {
        VidaSpinnerDialog savingDialog = this.handler.fragment.getSavingDialog();
        if (savingDialog != null) {
            savingDialog.showDialog();
        }
    }
}
