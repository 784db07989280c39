/*
 * One-argument callback that shows the owning fragment's birthday error dialog whenever it
 * receives a Throwable, reaching the fragment through its BirthdayResultHandler.
 */
package com.fentevia.client.registration.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BirthdayErrorAction extends Lambda implements Function1 {
    final BirthdayResultHandler outer;

    BirthdayErrorAction(BirthdayResultHandler outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts to Throwable, so any other argument fails with a
        // ClassCastException before the dialog is touched.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // A null Throwable is rejected with an exception here, so the dialog is not shown for it.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Kotlin-generated accessor for the fragment's private dialog property
        this.outer.fragment.birthdayErrorModalDialog.show();
    }
}
