/*
 * RxJava Function that turns a Result of Password into a Result of String through match, using
 * shared PasswordSuccessMapper and PasswordEmptyMapper instances and a new PasswordErrorMapper
 * that reaches the fragment through this instance.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Password;
import com.fentevia.client.model.Result;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class PasswordResultMapper<T, R> implements Function {
    final RegistrationSignUpFragment fragment;

    PasswordResultMapper(RegistrationSignUpFragment registrationSignUpFragment) {
        this.fragment = registrationSignUpFragment;
    }

    @Override
    public Object apply(Object o) {
        return apply((Result) o);
    }

    public final Result<String> apply(Result<Password> result) {
        // Null input is rejected with an exception before matching begins.
        Intrinsics.checkParameterIsNotNull(result, "password");
        return result.match(PasswordSuccessMapper.INSTANCE, PasswordEmptyMapper.INSTANCE, new PasswordErrorMapper(this));
    }
}
