/*
 * A file-private singleton callback that accepts an ImagePreviewResult or null and returns Unit,
 * ignoring its argument either way.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult

private object MessageItemImagePreviewNoOp : (ImagePreviewResult?) -> Unit {
    override fun invoke(result: ImagePreviewResult?) = Unit
}
