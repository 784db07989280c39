/*
 * One-argument callback that, given a non-null CustomerBirthday, dismisses the owning fragment's
 * birthday error dialog; the birthday's contents are not read.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.registration.model.CustomerBirthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BirthdaySuccessAction extends Lambda implements Function1 {
    final BirthdayResultHandler outer;

    BirthdaySuccessAction(BirthdayResultHandler outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CustomerBirthday) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomerBirthday it) {
        // Rejects a null birthday with an exception before the dialog is reached, so a null value
        // never closes it.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Kotlin-generated accessor for the fragment's private dialog property
        this.outer.fragment.birthdayErrorModalDialog.dismiss();
    }
}
