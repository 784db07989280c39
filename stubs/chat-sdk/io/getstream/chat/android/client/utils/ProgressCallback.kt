// Stands in for the Stream Chat Android SDK (not served here): upload progress of a file.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

/** Told how far an upload has got; success and error are optional. */
public interface ProgressCallback {
    public fun onProgress(bytesUploaded: Long, totalBytes: Long)
    public fun onSuccess(url: String?) {}
    public fun onError(error: ChatError) {}
}
