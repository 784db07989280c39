package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult

/**
 * Handler that ignores the image preview result.
 */
private object NoOpImagePreviewConsumer : (ImagePreviewResult?) -> Unit {
    /**
     * Accepts null as well as a result; either way it returns Unit.
     */
    override fun invoke(unused: ImagePreviewResult?) = Unit
}
