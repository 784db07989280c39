// Stands in for the Stream Chat Android SDK (ui-common, not served here): what an attachment shows.
package com.getstream.sdk.chat.utils.extensions

import io.getstream.chat.android.client.models.Attachment

/** The name to show: the title, else the file name, else the last part of its URL. */
public val Attachment.displayableName: String?
    get() = title?.takeIf { it.isNotBlank() }
        ?: name?.takeIf { it.isNotBlank() }
        ?: (assetUrl ?: imageUrl)?.substringAfterLast('/')?.substringBefore('?')?.takeIf { it.isNotBlank() }

/** The URL of the picture to show for the attachment: the thumbnail, else the image. */
public val Attachment.imagePreviewUrl: String?
    get() = thumbUrl ?: imageUrl

/** Same as [imagePreviewUrl]. */
@JvmName("imagePreviewUrlOf")
public fun Attachment.getImagePreviewUrl(): String? = imagePreviewUrl
