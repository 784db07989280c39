package com.fentevia.healthcoach.messaging.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider2(
  private val fragment: Fragment,
  private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * Picks the view model factory: the owner's default when it offers one, otherwise the fragment's
   * own.
   */
  override fun invoke(): ViewModelProvider.Factory {
    val owner = lazy.value

    // Use a HasDefaultViewModelProviderFactory if the owner has one set.
    if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory?.let {
        return it
      }
    }

    // Otherwise, fall back to the fragment's factory
    return (fragment).defaultViewModelProviderFactory
  }
}
