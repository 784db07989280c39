/*
 * Closed set of player modal states; only ErrorDialog carries data.
 */
package com.fentevia.client.view.viewModel

sealed class ExoplayerModalState {
    data class ErrorDialog(val coachTitle: String?): ExoplayerModalState()
    object Finish: ExoplayerModalState()
    object Unavailable: ExoplayerModalState()
}
