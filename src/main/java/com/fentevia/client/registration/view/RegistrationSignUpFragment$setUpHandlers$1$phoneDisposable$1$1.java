/*
 * Maps a PhoneNumber to whatever Result.Companion.empty() gives and ignores the number's value.
 * Only the null check uses the input. The function keeps no state, so one shared INSTANCE is
 * reused.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.PhoneNumber;
import com.fentevia.client.model.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegistrationSignUpFragment$setUpHandlers$1$phoneDisposable$1$1 extends Lambda<Result<? extends String>>
implements Function1<PhoneNumber, Result<? extends String>> {
    public static final RegistrationSignUpFragment$setUpHandlers$1$phoneDisposable$1$1 INSTANCE = new RegistrationSignUpFragment$setUpHandlers$1$phoneDisposable$1$1();

    RegistrationSignUpFragment$setUpHandlers$1$phoneDisposable$1$1() {
        super(1);
    }

    @Override
    public final Result<String> invoke(PhoneNumber phoneNumber) {
        // A null PhoneNumber fails here, reported as it, so no Result is produced for it.
        Intrinsics.checkParameterIsNotNull(phoneNumber, "it");
        return Result.Companion.empty();
    }
}
