package com.fentevia.client.twilio

import com.fentevia.client.util.logError
import kotlin.jvm.internal.FunctionReferenceImpl

// The file facade class can't be referenced directly from Kotlin, so it is looked up by name.
internal class LogErrorReference8(receiver: Any?) : FunctionReferenceImpl(1, receiver, Class.forName("com.fentevia.client.util.GlobalMethodsKt"), "logError", "logError(Ljava/lang/Object;Ljava/lang/Throwable;)V", 1), Function1<Throwable, Unit> {
  override fun invoke(p1: Throwable) {
    // Arity 1 matches the single Throwable; the same bound receiver is reused on every call.
    this.receiver.logError(p1)
  }
}
