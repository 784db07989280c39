package com.fentevia.client.twilio

import com.fentevia.client.util.logError
import kotlin.jvm.internal.FunctionReferenceImpl

// The file facade class can't be referenced directly from Kotlin, so it is looked up by name.
internal class LogErrorReference10(receiver: Any?) : FunctionReferenceImpl(1, receiver, Class.forName("com.fentevia.client.util.GlobalMethodsKt"), "logError", "logError(Ljava/lang/Object;Ljava/lang/Throwable;)V", 1), Function1<Throwable, Unit> {
  override fun invoke(p1: Throwable) {
    // The facade was resolved by name at construction; a renamed GlobalMethodsKt throws
    // ClassNotFoundException there.
    this.receiver.logError(p1)
  }
}
