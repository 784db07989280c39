/*
 * Wraps a ChatFragment as a no-argument callback that calls onDismissInputMethod when invoked.
 */
package com.fentevia.healthcoach.messaging.chat

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 0 and the ()V descriptor describe onDismissInputMethod's signature to Kotlin
 * reflection.
 */
internal class DismissInputMethodRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ChatFragment::class.java,
        "onDismissInputMethod",
        "onDismissInputMethod()V",
        0
    ), Function0<Unit> {
    override fun invoke() {
        (receiver as ChatFragment).onDismissInputMethod()
    }
}
