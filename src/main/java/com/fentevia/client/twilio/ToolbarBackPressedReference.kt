package com.fentevia.client.twilio

import com.fentevia.client.view.OnBackPressedHandler

/**
 * Calls the receiver's no-argument handler; any OnBackPressedHandler implementation can be the
 * receiver.
 */
internal class ToolbarBackPressedReference(private val receiver: Any) : Function0<Unit> {
  override fun invoke() {
    (this.receiver as OnBackPressedHandler).handleOnBackPressed()
  }
}
