/*
 * Builds a ChatViewModel from the seven dependencies it was constructed with, so a
 * ViewModelProvider can create the chat screen's model with them.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.manager.ServerManager
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.messaging.server.ChatManager

class ChatViewModelFactory(
    private val appContext: VidaApplication,
    private val storageHelper: StorageHelper,
    private val membershipsRepository: MembershipsRepository,
    private val coachProfilesRepository: CoachProfilesRepository,
    private val contentCardManager: ContentCardManager,
    private val chatManager: ChatManager,
    private val serverManager: ServerManager,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is cast unchecked to T; asking for any other class
     * yields a ChatViewModel under the wrong type, which fails with ClassCastException where the
     * caller uses it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatViewModel(
            appContext = appContext,
            storageHelper = storageHelper,
            membershipsRepository = membershipsRepository,
            coachProfilesRepository = coachProfilesRepository,
            contentCardManager = contentCardManager,
            chatManager = chatManager,
            serverManager = serverManager,
        ) as T
}
