/*
 * Builds MessagingViewModel for a ViewModelProvider and passes on the four managers it was given,
 * so the view model can be obtained through the provider.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.manager.DeepLinkManager
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.teams.TeamsManager

@StabilityInferred(parameters = 0)
class MessagingViewModelFactory(
    private val deepLinkManager: DeepLinkManager,
    private val paymentManager: PaymentManager,
    private val teamsManager: TeamsManager,
    private val actionHeroManager: ActionHeroManager
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: every call builds a MessagingViewModel and casts it to T, so
     * only that class may be requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MessagingViewModel(deepLinkManager, paymentManager, teamsManager, actionHeroManager) as T
    }
}
