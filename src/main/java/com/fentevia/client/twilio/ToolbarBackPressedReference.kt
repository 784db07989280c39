package com.fentevia.client.twilio

import com.fentevia.client.view.OnBackPressedHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the no-argument handler; any OnBackPressedHandler implementation can be the
 * receiver.
 */
internal class ToolbarBackPressedReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, OnBackPressedHandler::class.java, "handleOnBackPressed", "handleOnBackPressed()V", 0), Function0<Unit> {
  override fun invoke() {
    (this.receiver as OnBackPressedHandler).handleOnBackPressed()
  }
}
