/*
 * Acts as a callback bound to one receiver; each Throwable it is invoked with is forwarded to the
 * top-level logError function together with that receiver.
 */
package com.fentevia.client.onboarding.employeeverification

import com.fentevia.client.util.logError
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogErrorReference5(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Class.forName("com.fentevia.client.util.GlobalMethodsKt"), "logError", "logError(Ljava/lang/Object;Ljava/lang/Throwable;)V", 1),
    Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
