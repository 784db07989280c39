/*
 * A singleton, visible only in this file, that takes a nullable ImagePreviewResult and returns
 * Unit without using it.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult

private object MessageItemImagePreviewSink : (ImagePreviewResult?) -> Unit {
    override fun invoke(result: ImagePreviewResult?) = Unit
}
