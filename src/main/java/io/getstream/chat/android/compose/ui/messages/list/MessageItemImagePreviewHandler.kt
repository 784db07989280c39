/*
 * A singleton function, private to this file, that takes a nullable ImagePreviewResult, including
 * null, and returns Unit with no effect.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult

private object MessageItemImagePreviewHandler : (ImagePreviewResult?) -> Unit {
    override fun invoke(result: ImagePreviewResult?) = Unit
}
