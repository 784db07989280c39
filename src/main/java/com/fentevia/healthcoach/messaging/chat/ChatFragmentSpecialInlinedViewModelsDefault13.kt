/*
 * Wraps an owner-returning lambda; every invoke calls it afresh without caching the owner.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider3(private val fn: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = fn.invoke()
}
