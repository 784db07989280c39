package com.fentevia.client.registration.view;

import com.fentevia.client.model.EmailAddress;
import com.fentevia.client.model.Result;

import n.i0.c.Function1;
import n.i0.d.Intrinsics;
import n.i0.d.Lambda;

/**
 * A valid email needs no error text, so success maps to an empty result.
 */
final class EmailSuccessMapper extends Lambda implements Function1<EmailAddress, Result<? extends String>> {
    public static final EmailSuccessMapper INSTANCE = new EmailSuccessMapper();

    EmailSuccessMapper() {
        super(1);
    }

    @Override
    public final Result<String> invoke(EmailAddress it) {
        Intrinsics.b(it, "it");
        return Result.Companion.empty();
    }
}
