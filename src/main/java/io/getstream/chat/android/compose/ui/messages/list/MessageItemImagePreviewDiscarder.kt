/*
 * A file-private singleton of type (ImagePreviewResult?) -> Unit that accepts a result or null and
 * returns Unit without reading it.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult

private object MessageItemImagePreviewDiscarder : (ImagePreviewResult?) -> Unit {
    override fun invoke(result: ImagePreviewResult?) = Unit
}
