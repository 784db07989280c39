/*
 * Maps a Throwable to a Result of String built from a message supplier: the nested
 * PasswordErrorMessage reads the invalid_password string resource from the fragment held by the
 * owning PasswordResultMapper, and the Throwable itself is not inspected.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;
import com.fentevia.healthcoach.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordErrorMapper extends Lambda<Result<? extends String>> implements Function1<Throwable, Result<? extends String>> {
    final PasswordResultMapper outer;

    final class PasswordErrorMessage extends Lambda<String> implements Function0<String> {
        PasswordErrorMessage() {
            super(0);
        }

        @Override
        public final String invoke() {
            // The string lookup happens when this supplier is invoked, not when it is created, so
            // it uses the fragment as it is at that moment.
            return PasswordErrorMapper.this.outer.fragment.getString(R.string.invalid_password);
        }
    }

    PasswordErrorMapper(PasswordResultMapper outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public final Result<String> invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Result.Companion.from(new PasswordErrorMessage());
    }
}
