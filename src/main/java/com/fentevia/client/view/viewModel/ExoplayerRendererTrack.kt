/*
 * Pairs each renderer track kind with a fixed integer index from 0 to 2.
 */
package com.fentevia.client.view.viewModel

enum class ExoplayerRendererTrack(val value: Int) {
    VIDEO(0),
    AUDIO(1),
    CAPTION(2);
}
