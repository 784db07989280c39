/*
 * Zero-argument callback that dismisses the owning fragment's birthday error dialog and returns
 * Unit, reaching the fragment through the BirthdayResultHandler it was built with.
 */
package com.fentevia.client.registration.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BirthdayEmptyAction extends Lambda implements Function0 {
    final BirthdayResultHandler outer;

    BirthdayEmptyAction(BirthdayResultHandler outer) {
        // Passes arity 0 to Lambda, matching the no-argument Function0 it implements.
        super(0);
        this.outer = outer;
    }

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }

    public final void dismissDialog() {
        // Kotlin-generated accessor for the fragment's private dialog property
        this.outer.fragment.birthdayErrorModalDialog.dismiss();
    }
}
