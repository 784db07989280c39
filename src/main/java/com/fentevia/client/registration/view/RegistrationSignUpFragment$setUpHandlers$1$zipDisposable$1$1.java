/*
 * Maps a ZipCode to whatever Result.Companion.empty() gives, regardless of its value. Only the
 * null check uses the input. The function holds no state, so one shared INSTANCE is reused.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;
import com.fentevia.client.model.ZipCode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegistrationSignUpFragment$setUpHandlers$1$zipDisposable$1$1 extends Lambda<Result<? extends String>>
implements Function1<ZipCode, Result<? extends String>> {
    public static final RegistrationSignUpFragment$setUpHandlers$1$zipDisposable$1$1 INSTANCE = new RegistrationSignUpFragment$setUpHandlers$1$zipDisposable$1$1();

    RegistrationSignUpFragment$setUpHandlers$1$zipDisposable$1$1() {
        super(1);
    }

    @Override
    public final Result<String> invoke(ZipCode zipCode) {
        // A null ZipCode fails here, reported as it, and no Result is returned.
        Intrinsics.checkParameterIsNotNull(zipCode, "it");
        return Result.Companion.empty();
    }
}
