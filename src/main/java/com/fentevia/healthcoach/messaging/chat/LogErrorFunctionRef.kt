package com.fentevia.healthcoach.messaging.chat

import com.fentevia.client.util.logError
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the top-level logError extension; its file facade class is only reachable by name from Kotlin
internal class LogErrorFunctionRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        Class.forName("com.fentevia.client.util.GlobalMethodsKt"),
        "logError",
        "logError(Ljava/lang/Object;Ljava/lang/Throwable;)V",
        1
    ), Function1<Throwable, Unit> {
    /**
     * Arity 1 matches the descriptor once the extension receiver is counted as its leading Object
     * argument.
     */
    override fun invoke(p1: Throwable) {
        receiver.logError(p1)
    }
}
