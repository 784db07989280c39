/*
 * Takes a Result of CustomerBirthday and passes bind three new callbacks that reach the fragment
 * through this handler: two of them dismiss the birthday error dialog, and the one taking a
 * Throwable shows it.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;
import com.fentevia.client.registration.model.CustomerBirthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BirthdayResultHandler extends Lambda implements Function1 {
    final RegistrationSignUpFragment fragment;

    BirthdayResultHandler(RegistrationSignUpFragment registrationSignUpFragment) {
        super(1);
        this.fragment = registrationSignUpFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The cast is to the raw Result type, so the CustomerBirthday type argument is not checked
        // at this point.
        invoke((Result) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Result<CustomerBirthday> birthday) {
        birthday.bind(new BirthdaySuccessAction(this), new BirthdayEmptyAction(this), new BirthdayErrorAction(this));
    }
}
