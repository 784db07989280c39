/*
 * Builds VideoPlayerViewModel instances from the injected application, teams and storage
 * dependencies for the lifecycle ViewModelProvider.
 */
package com.fentevia.client.view.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.teams.TeamsManager
import com.fentevia.healthcoach.VidaApplication
import javax.inject.Inject

class VideoPlayerViewModelFactory @Inject constructor(
    private val appContext: VidaApplication,
    private val teamsManager: TeamsManager,
    private val storageHelper: StorageHelper,
): ViewModelProvider.Factory {
    /**
     * modelClass is not consulted; every call builds a new VideoPlayerViewModel, so requests must
     * be for that type or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VideoPlayerViewModel(
            appContext,
            teamsManager,
            storageHelper,
        ) as T
}
