/*
 * Resolves a media type from a file extension or from a URI.
 */
package com.fentevia.client.view.viewModel

import android.net.Uri
import com.fentevia.client.global.VLog
import com.fentevia.client.util.logTag

enum class ExoplayerVidaMediaType constructor(val value: String) {
    INVALID(""),
    HLS("m3u8"),
    MOV("mov"),
    MP4("mp4"),
    QUICKTIME("quicktime");

    companion object {
        @JvmStatic
        fun fromID(id: String?): ExoplayerVidaMediaType {
            // Exact match on each constant's value; a null or unknown id logs a warning when
            // logging is enabled and yields INVALID.
            return values().firstOrNull {
                it.value == id
            } ?: run {
                if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                    VLog.w(logTag(this), runCatching { "no value for id: $id" }.getOrElse { it.message })
                }
                INVALID
            }
        }

        @JvmStatic
        fun fromUri(uri: Uri): ExoplayerVidaMediaType {
            // Takes the lowercased text after the last dot of the last path segment, so "clip.MP4"
            // resolves to MP4.
            return fromID(uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase() ?: "")
        }
    }
}
