/*
 * Supplies CreationExtras from the optional producer, or else from the lazily resolved owner.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(private val fn: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // With a producer present its result wins, and the owner below is not resolved.
    fn?.invoke()?.let { return it }
    val owner = lazy.value
    // If the owner has no default factory, CreationExtras.Empty is returned.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
  }
}
