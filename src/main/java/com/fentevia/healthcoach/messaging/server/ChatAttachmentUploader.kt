package com.fentevia.healthcoach.messaging.server

import com.fentevia.client.extensions.toSingleResult
import com.fentevia.client.server.PostChatAttachment
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.uploader.FileUploader
import io.getstream.chat.android.client.utils.ProgressCallback
import io.getstream.chat.android.client.utils.Result
import java.io.File

/**
 * The chat client's uploader: attachment files go to the app's server (attachment/upload), which keeps them in private
 * storage and answers their storage reference; the attachment carries that reference, signed later (attachment/sign).
 */
class ChatAttachmentUploader : FileUploader {

    override fun sendFile(channelType: String, channelId: String, userId: String, file: File, callback: ProgressCallback) =
        upload(channelId, file, callback)

    override fun sendImage(channelType: String, channelId: String, userId: String, file: File, callback: ProgressCallback) =
        upload(channelId, file, callback)

    /** Runs on the chat client's upload thread, so it waits for the answer. */
    private fun upload(channelId: String, file: File, callback: ProgressCallback): Result<String> {
        val result = PostChatAttachment(channelId, file, callback).toSingleResult().blockingGet()
        return if (result.isSuccess) {
            Result.success(result.getOrThrow().id)
        } else {
            val fault = result.getFailureOrThrow()
            Result.error(ChatError(fault.message, fault))
        }
    }
}
