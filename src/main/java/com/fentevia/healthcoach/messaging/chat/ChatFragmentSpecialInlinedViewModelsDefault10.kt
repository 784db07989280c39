/*
 * Supplies the ViewModelStore of an owner held behind a Lazy.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfLazy3(private val lazy: Lazy<ViewModelStoreOwner>) : () ->
    ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Reading value runs the Lazy initializer on its first access, then reuses that owner.
    return lazy.value.viewModelStore
  }
}
