/*
 * Stateless one-argument function, shared through INSTANCE, that accepts any non-null EmailAddress
 * and returns an empty Result of String without reading the address.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.EmailAddress;
import com.fentevia.client.model.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmailSuccessMapper extends Lambda<Result<? extends String>> implements Function1<EmailAddress, Result<? extends String>> {
    public static final EmailSuccessMapper INSTANCE = new EmailSuccessMapper();

    EmailSuccessMapper() {
        super(1);
    }

    @Override
    public final Result<String> invoke(EmailAddress it) {
        // Only null is refused; every non-null address maps to an empty result.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Result.Companion.empty();
    }
}
