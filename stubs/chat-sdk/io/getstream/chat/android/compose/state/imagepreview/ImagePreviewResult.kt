// Stands in for the Stream Chat Android SDK (compose, not served here): the answer of the image preview.
package io.getstream.chat.android.compose.state.imagepreview

/** What the user chose in the preview of an image of message [messageId]. */
public data class ImagePreviewResult(
    val messageId: String,
    val resultType: ImagePreviewResultType,
)

public enum class ImagePreviewResultType {
    /** Show the message in the list. */
    SHOW_IN_CHAT,
    /** Quote the message in the composer. */
    QUOTE,
}
