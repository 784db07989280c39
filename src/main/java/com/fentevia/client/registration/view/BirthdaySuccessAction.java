package com.fentevia.client.registration.view;

import com.fentevia.client.registration.model.CustomerBirthday;

import n.Unit;
import n.i0.c.Function1;
import n.i0.d.Intrinsics;
import n.i0.d.Lambda;

/**
 * Success branch of BirthdayResultHandler. A valid birthday closes the error dialog that
 * BirthdayErrorAction opens, so correcting the date clears the warning.
 */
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
        Intrinsics.b(it, "it");
        // Kotlin-generated accessor for the fragment's private dialog property
        RegistrationSignUpFragment.access$getBirthdayErrorModalDialog$p(this.outer.fragment).dismiss();
    }
}
