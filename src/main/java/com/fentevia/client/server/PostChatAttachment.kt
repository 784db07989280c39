package com.fentevia.client.server

import android.webkit.MimeTypeMap
import com.google.gson.Gson
import io.getstream.chat.android.client.utils.ProgressCallback
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import okio.source

/**
 * Uploads a file as an attachment to a chat channel.
 * @param channelId Stream channel id.
 * @param file file to be uploaded.
 * @param callback optional callback to get upload progress
 */
class PostChatAttachment(val channelId: String, val file: File, val callback: ProgressCallback? = null): BaseApiRequest<ChatAttachmentResponse>(null, Method.POST, ApiVersion.V1, "attachment/upload") {

    // get mime type and extension
    private val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
    private val mediaType = mimeType.toMediaType()
    /**
     * The extension comes from the media subtype, so "scan.jpg" (image/jpeg) is sent as
     * "scan.jpeg", and an unknown extension gives "scan.octet-stream".
     */
    private val mediaFileName = "${file.nameWithoutExtension}.${mediaType.subtype}"
    private val mediaFileBody = object: RequestBody() {
        override fun contentType(): MediaType {
            return mediaType
        }

        override fun contentLength(): Long {
            // Must match the bytes writeTo sends, so the file should not change during the upload.
            return file.length()
        }

        override fun writeTo(sink: BufferedSink) {
            // count bytes written
            val countingSink = CountingSink(sink).buffer()

            // send file
            file.source().use { countingSink.writeAll(it) }
            // The buffered wrapper holds bytes until flushed; without this the tail of the file
            // never reaches the sink or the progress count.
            countingSink.flush()
        }

        // reports progress to the callback as bytes pass through
        inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
            var uploaded = 0L
            /**
             * Taken from the file length when the sink is created, and passed as the total on
             * every progress report.
             */
            val total = contentLength()
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                uploaded += byteCount
                callback?.let {
                    // A throwing callback is swallowed so it cannot abort the upload.
                    runCatching {
                        it.onProgress(uploaded, total)
                    }
                }
            }
        }
    }

    /**
     * Only the text after the last colon is sent as channel_id, e.g. "messaging:abc" becomes
     * "abc"; an id without a colon is sent whole.
     */
    override fun buildRequestBody(): MultipartBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM).addFormDataPart("channel_id", channelId.split(":").last())
            .addFormDataPart("data", mediaFileName, mediaFileBody).build()
    }

    override fun parseResponse(gson: Gson, content: String): ChatAttachmentResponse? {
        return parse(gson, content, ChatAttachmentResponse::class)
    }
}
