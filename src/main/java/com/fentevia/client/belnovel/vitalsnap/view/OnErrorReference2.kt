/*
 * Adapts a fragment instance into a Function1 so that error callbacks reach its onError method.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to VitalSnapTimeSelectionFragment.onError.
internal class OnErrorReference2(receiver: Any) : FunctionReferenceImpl(1, receiver, VitalSnapTimeSelectionFragment::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Any?> {

    /**
     * The return value is Unit, and a receiver that is not this fragment type throws
     * ClassCastException here.
     */
    override fun invoke(exception: Throwable) {
        (receiver as VitalSnapTimeSelectionFragment).onError(exception)
    }
}
