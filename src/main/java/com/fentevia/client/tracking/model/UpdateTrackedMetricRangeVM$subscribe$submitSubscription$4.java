/*
 * Wraps a BehaviorSubject as a one-argument function, so each ModalState passed in is emitted to
 * the subject's observers and becomes the value that later subscribers receive first.
 */
package com.fentevia.client.tracking.model;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/* Function reference forwarding modal states to a BehaviorSubject's onNext. */
final class UpdateTrackedMetricRangeVM$subscribe$submitSubscription$4 extends FunctionReferenceImpl implements Function1 {
    UpdateTrackedMetricRangeVM$subscribe$submitSubscription$4(Object obj) {
        // The given object becomes the bound receiver, and every call is forwarded to its onNext.
        super(1, obj, BehaviorSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to ModalState, so any other type throws
        // ClassCastException. It returns Unit because onNext returns nothing.
        invoke((UpdateTrackedMetricRangeVM.ModalState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(UpdateTrackedMetricRangeVM.ModalState modalState) {
        ((BehaviorSubject) this.receiver).onNext(modalState);
    }
}
