/*
 * Exposes TrackedMetricForm's upperBound as a reusable getter object, so a stream of forms can be
 * mapped to their upper-bound Result values.
 */
package com.fentevia.client.tracking.model;

import kotlin.jvm.internal.PropertyReference1Impl;

/* Property reference to TrackedMetricForm.upperBound. */
final class UpdateTrackedMetricRangeVM$upperBoundStream$1 extends PropertyReference1Impl {
    public static final UpdateTrackedMetricRangeVM$upperBoundStream$1 INSTANCE = new UpdateTrackedMetricRangeVM$upperBoundStream$1();

    UpdateTrackedMetricRangeVM$upperBoundStream$1() {
        super(TrackedMetricForm.class, "upperBound", "getUpperBound()Lcom/fentevia/client/model/Result;", 0);
    }

    @Override
    public Object get(Object obj) {
        // The argument is cast to TrackedMetricForm, so any other type throws ClassCastException.
        return ((TrackedMetricForm) obj).getUpperBound();
    }
}
