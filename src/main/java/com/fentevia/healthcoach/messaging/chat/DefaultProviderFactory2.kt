package com.fentevia.healthcoach.messaging.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * This class is used to get the default view model provider factory.
 */
internal class DefaultProviderFactory2(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call, so the one current at that moment is
        // returned.
        return activity.defaultViewModelProviderFactory
    }
}
