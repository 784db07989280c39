/*
 * Adapts logError on one UpdateTrackedMetricRangeVM into a one-argument function, so an error
 * handler that receives a Throwable hands it to that view model.
 */
package com.fentevia.client.tracking.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/* Function reference to UpdateTrackedMetricRangeVM.logError. */
final class UpdateTrackedMetricRangeVM$subscribe$submitSubscription$5 extends FunctionReferenceImpl implements Function1 {
    UpdateTrackedMetricRangeVM$subscribe$submitSubscription$5(Object obj) {
        // The view model passed in is kept as the receiver for every call.
        super(1, obj, UpdateTrackedMetricRangeVM.class, "logError", "logError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Throwable, so anything else throws ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        ((UpdateTrackedMetricRangeVM) this.receiver).logError(error);
    }
}
