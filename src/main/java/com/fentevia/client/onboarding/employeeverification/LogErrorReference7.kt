/*
 * Exposes logError, bound to the receiver given at construction, as a Throwable consumer, so error
 * handlers can accept it as a plain function.
 */
package com.fentevia.client.onboarding.employeeverification

import com.fentevia.client.util.logError
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogErrorReference7(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Class.forName("com.fentevia.client.util.GlobalMethodsKt"), "logError", "logError(Ljava/lang/Object;Ljava/lang/Throwable;)V", 1),
    Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
