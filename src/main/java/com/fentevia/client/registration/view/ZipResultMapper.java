/*
 * RxJava Function that turns a Result of any ZipCode subtype into a Result of String through
 * match, with shared ZipSuccessMapper and ZipEmptyMapper instances and a new ZipErrorMapper that
 * reads the fragment through this instance.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;
import com.fentevia.client.model.ZipCode;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ZipResultMapper<T, R> implements Function {
    final RegistrationSignUpFragment fragment;

    ZipResultMapper(RegistrationSignUpFragment registrationSignUpFragment) {
        this.fragment = registrationSignUpFragment;
    }

    @Override
    public Object apply(Object o) {
        return apply((Result) o);
    }

    public final Result<String> apply(Result<? extends ZipCode> result) {
        // Null input fails here with an exception before any mapper is built.
        Intrinsics.checkParameterIsNotNull(result, "zipCode");
        return result.match(ZipSuccessMapper.INSTANCE, ZipEmptyMapper.INSTANCE, new ZipErrorMapper(this));
    }
}
