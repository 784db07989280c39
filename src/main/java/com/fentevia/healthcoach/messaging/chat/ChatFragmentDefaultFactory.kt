/*
 * Builds the view-model factory on demand: invoking it resolves the lazy store owner and returns
 * that owner's default factory if it provides one, otherwise the fragment's.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ChatFragmentDefaultFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner, so invoke is only safe once that owner can be
        // produced.
        val viewModelOwner = owner.value
        // Prefer the owner's default factory, falling back to the fragment's
        return (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
