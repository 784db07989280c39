/*
 * RxJava Function that turns a Result of EmailAddress into a Result of String through match, using
 * the shared EmailSuccessMapper and EmailEmptyMapper instances and an EmailErrorMapper built over
 * this instance.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.EmailAddress;
import com.fentevia.client.model.Result;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmailResultMapper<T, R> implements Function {
    final RegistrationSignUpFragment fragment;

    EmailResultMapper(RegistrationSignUpFragment registrationSignUpFragment) {
        this.fragment = registrationSignUpFragment;
    }

    @Override
    public Object apply(Object o) {
        return apply((Result) o);
    }

    public final Result<String> apply(Result<EmailAddress> result) {
        // A null result is rejected here with an exception, before any of the three mappers is
        // created or used.
        Intrinsics.checkParameterIsNotNull(result, "emailAddress");
        return result.match(EmailSuccessMapper.INSTANCE, EmailEmptyMapper.INSTANCE, new EmailErrorMapper(this));
    }
}
