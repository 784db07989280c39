/*
 * Lets code that expects a one-argument function send each Throwable to a fragment's onError.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to VitalSnapTimeSelectionFragment.onError.
internal class OnErrorReference1(receiver: Any) : FunctionReferenceImpl(1, receiver, VitalSnapTimeSelectionFragment::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Any?> {

    /**
     * The stored receiver is cast back on every call, so a receiver of any other type fails with
     * ClassCastException.
     */
    override fun invoke(exception: Throwable) {
        (receiver as VitalSnapTimeSelectionFragment).onError(exception)
    }
}
