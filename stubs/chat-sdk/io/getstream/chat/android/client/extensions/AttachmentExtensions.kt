// Stands in for the Stream Chat Android SDK (not served here): upload bookkeeping on attachments.
package io.getstream.chat.android.client.extensions

import io.getstream.chat.android.client.models.Attachment

private const val EXTRA_UPLOAD_ID = "uploadId"

/** The id given to a local file when its upload was started; null for attachments that were never uploaded from here. */
public val Attachment.uploadId: String?
    get() = extraData[EXTRA_UPLOAD_ID] as? String

internal fun Attachment.setUploadId(id: String) {
    extraData[EXTRA_UPLOAD_ID] = id
}
