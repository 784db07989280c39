package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;

import n.i0.c.Function0;
import n.i0.d.Lambda;

/**
 * An empty email is not flagged and maps to no error message.
 */
final class EmailEmptyMapper extends Lambda implements Function0<Result<? extends String>> {
    public static final EmailEmptyMapper INSTANCE = new EmailEmptyMapper();

    EmailEmptyMapper() {
        super(0);
    }

    @Override
    public final Result<String> invoke() {
        return Result.Companion.empty();
    }
}
