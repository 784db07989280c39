/*
 * Wraps the top-level logError function as a one-argument callback bound to a fixed receiver.
 * Invoking it passes the given Throwable to logError for that receiver.
 */
package com.fentevia.client.onboarding.employeeverification

import com.fentevia.client.util.logError
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogErrorReference3(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Class.forName("com.fentevia.client.util.GlobalMethodsKt"), "logError", "logError(Ljava/lang/Object;Ljava/lang/Throwable;)V", 1), Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
