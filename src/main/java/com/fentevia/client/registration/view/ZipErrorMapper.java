/*
 * Maps a Throwable to a Result of String holding a message supplier: the nested ZipErrorMessage
 * fetches the invalid_zip string from the fragment kept by the owning ZipResultMapper, and the
 * Throwable's type and message are ignored.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;
import com.fentevia.healthcoach.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ZipErrorMapper extends Lambda<Result<? extends String>> implements Function1<Throwable, Result<? extends String>> {
    final ZipResultMapper outer;

    final class ZipErrorMessage extends Lambda<String> implements Function0<String> {
        ZipErrorMessage() {
            super(0);
        }

        @Override
        public final String invoke() {
            // Reaches the fragment through the enclosing ZipErrorMapper and its outer field, and
            // the resource lookup runs each time this supplier is invoked.
            return ZipErrorMapper.this.outer.fragment.getString(R.string.invalid_zip);
        }
    }

    ZipErrorMapper(ZipResultMapper outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public final Result<String> invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Result.Companion.from(new ZipErrorMessage());
    }
}
