/*
 * Supplies one shared, stateless function that turns text into a boxed Double using Java's
 * standard number parsing.
 */
package com.fentevia.client.tracking.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

/* Function reference to String.toDouble. */
final class UpdateTrackedMetricRangeVM$toDoubleResult$2 extends FunctionReferenceImpl implements Function1 {
    public static final UpdateTrackedMetricRangeVM$toDoubleResult$2 INSTANCE = new UpdateTrackedMetricRangeVM$toDoubleResult$2();

    UpdateTrackedMetricRangeVM$toDoubleResult$2() {
        super(1, StringsKt.class, "toDouble", "toDouble(Ljava/lang/String;)D", 1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }

    public final Double invoke(String text) {
        // parseDouble trims surrounding whitespace, so " 2.5 " gives 2.5. Text such as "abc"
        // throws NumberFormatException, and null throws NullPointerException.
        return Double.valueOf(Double.parseDouble(text));
    }
}
