/*
 * Supplies one shared, stateless predicate that reports whether a string holds any non-whitespace
 * character.
 */
package com.fentevia.client.tracking.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

/* Function reference to String.isNotBlank. */
final class UpdateTrackedMetricRangeVM$toDoubleResult$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * No receiver is bound, so this single instance can be reused everywhere.
     */
    public static final UpdateTrackedMetricRangeVM$toDoubleResult$1 INSTANCE = new UpdateTrackedMetricRangeVM$toDoubleResult$1();

    UpdateTrackedMetricRangeVM$toDoubleResult$1() {
        super(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }

    public final Boolean invoke(String text) {
        // The result is the negation of isBlank: "12" gives true, while an empty string or "   "
        // gives false, because both count as blank.
        return Boolean.valueOf(!StringsKt.isBlank(text));
    }
}
