/*
 * Supplies a stateless zero-argument Kotlin function that returns whatever
 * Result.Companion.empty() gives, so the single shared INSTANCE can be reused by every caller.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RegistrationSignUpFragment$setUpHandlers$1$passwordDisposable$1$2 extends Lambda<Result<? extends String>>
implements Function0<Result<? extends String>> {
    public static final RegistrationSignUpFragment$setUpHandlers$1$passwordDisposable$1$2 INSTANCE = new RegistrationSignUpFragment$setUpHandlers$1$passwordDisposable$1$2();

    RegistrationSignUpFragment$setUpHandlers$1$passwordDisposable$1$2() {
        // Arity 0 must match Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Result<String> invoke() {
        return Result.Companion.empty();
    }
}
