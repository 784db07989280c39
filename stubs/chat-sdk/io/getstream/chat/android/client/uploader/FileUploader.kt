// Stands in for the Stream Chat Android SDK (not served here): the uploader the chat client sends attachment files
// with, when the app gives it one (ChatClient.Builder.fileUploader); without one the client uploads to the chat back end.
package io.getstream.chat.android.client.uploader

import io.getstream.chat.android.client.utils.ProgressCallback
import io.getstream.chat.android.client.utils.Result
import java.io.File

/** Uploads the files of attachments; a success holds the URL the attachment then carries. */
public interface FileUploader {
    public fun sendFile(channelType: String, channelId: String, userId: String, file: File, callback: ProgressCallback): Result<String>

    public fun sendImage(channelType: String, channelId: String, userId: String, file: File, callback: ProgressCallback): Result<String>
}
