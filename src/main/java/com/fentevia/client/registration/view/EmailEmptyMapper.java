/*
 * Stateless no-argument function, shared through its single INSTANCE, that returns
 * Result.Companion.empty() typed as a Result of String on every call.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmailEmptyMapper extends Lambda<Result<? extends String>> implements Function0<Result<? extends String>> {
    public static final EmailEmptyMapper INSTANCE = new EmailEmptyMapper();

    EmailEmptyMapper() {
        super(0);
    }

    @Override
    public final Result<String> invoke() {
        return Result.Companion.empty();
    }
}
