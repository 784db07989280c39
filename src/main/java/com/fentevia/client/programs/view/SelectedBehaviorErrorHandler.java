/*
 * Error callback for the selected-behavior Result: it hides the saving spinner and shows a long
 * toast asking the user to try again. It then passes the error to the fragment's logError, which
 * shows a second toast and logs the error.
 */
package com.fentevia.client.programs.view;

import android.widget.Toast;

import com.fentevia.client.util.VidaSpinnerDialog;
import com.fentevia.healthcoach.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectedBehaviorErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final SelectedBehaviorHandler handler;

    SelectedBehaviorErrorHandler(SelectedBehaviorHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Unit invoke(Throwable it) {
        VidaSpinnerDialog savingDialog = this.handler.fragment.getSavingDialog();
        if (savingDialog != null) {
            savingDialog.hideDialog();
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.handler.fragment.getContext(), R.string.network_error_please_try_again, 1).show();
        this.handler.fragment.logError(it);
        return Unit.INSTANCE;
    }
}
