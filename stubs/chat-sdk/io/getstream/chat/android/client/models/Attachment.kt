// Stands in for the Stream Chat Android SDK (not served here): a file, image, video or link on a message.
package io.getstream.chat.android.client.models

import io.getstream.chat.android.client.errors.ChatError
import java.io.File

/**
 * An attachment. [upload] is the local file still to be uploaded and [uploadState] how far that upload has got;
 * neither is sent to or read from the server.
 */
public data class Attachment(
    var type: String? = null,
    var name: String? = null,
    var title: String? = null,
    var text: String? = null,
    var mimeType: String? = null,
    var fileSize: Int = 0,
    var assetUrl: String? = null,
    var imageUrl: String? = null,
    var thumbUrl: String? = null,
    var ogUrl: String? = null,
    var titleLink: String? = null,
    var fallback: String? = null,
    var authorName: String? = null,
    @Transient var upload: File? = null,
    @Transient var uploadState: UploadState? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
) {
    /** Where the upload of [upload] stands. */
    public sealed class UploadState {
        public object Idle : UploadState()
        public data class InProgress(val bytesUploaded: Long, val totalBytes: Long) : UploadState()
        public object Success : UploadState()
        public data class Failed(val error: ChatError) : UploadState()
    }
}
