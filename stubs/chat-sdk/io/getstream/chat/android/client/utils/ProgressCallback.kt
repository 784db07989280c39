// Stands in for the Stream Chat Android SDK (not served here): upload progress of a file.
package io.getstream.chat.android.client.utils

/** Told how far an upload has got. */
public fun interface ProgressCallback {
    public fun onProgress(bytesUploaded: Long, totalBytes: Long)
}
