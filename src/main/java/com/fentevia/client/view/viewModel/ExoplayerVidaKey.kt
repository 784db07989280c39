/*
 * String keys for the caption always-on toggle and caption language settings.
 */
package com.fentevia.client.view.viewModel

object ExoplayerVidaKey {
    const val CAPTION_ALWAYS_ON_TOGGLE = "captionAlwaysOnToggle"
    const val CAPTION_LANGUAGE = "captionLanguage"
}
