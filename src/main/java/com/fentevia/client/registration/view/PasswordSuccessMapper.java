/*
 * Stateless one-argument function, shared through INSTANCE, that accepts any non-null Password and
 * returns an empty Result of String without reading the password.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Password;
import com.fentevia.client.model.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordSuccessMapper extends Lambda<Result<? extends String>> implements Function1<Password, Result<? extends String>> {
    public static final PasswordSuccessMapper INSTANCE = new PasswordSuccessMapper();

    PasswordSuccessMapper() {
        super(1);
    }

    @Override
    public final Result<String> invoke(Password it) {
        // Null is the only input refused; every non-null password yields an empty result.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Result.Companion.empty();
    }
}
