package com.fentevia.client.registration.view;

import com.fentevia.client.model.Password;
import com.fentevia.client.model.Result;

import n.i0.c.Function1;
import n.i0.d.Intrinsics;
import n.i0.d.Lambda;

/**
 * A valid password needs no error text, so success maps to an empty result.
 */
final class PasswordSuccessMapper extends Lambda implements Function1<Password, Result<? extends String>> {
    public static final PasswordSuccessMapper INSTANCE = new PasswordSuccessMapper();

    PasswordSuccessMapper() {
        super(1);
    }

    @Override
    public final Result<String> invoke(Password it) {
        Intrinsics.b(it, "it");
        return Result.Companion.empty();
    }
}
