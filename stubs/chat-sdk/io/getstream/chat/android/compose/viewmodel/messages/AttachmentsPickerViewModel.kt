// Stands in for the Stream Chat Android SDK (compose, not served here): the picker of photos and videos to send.
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.models.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** A photo or video of the device, and whether the user picked it. */
public data class AttachmentPickerItemState(
    val uri: Uri,
    val name: String,
    val mimeType: String,
    val size: Long,
    val isSelected: Boolean = false,
)

/** Whether the picker shows, the device's photos and videos (newest first) and which of them are picked. */
public class AttachmentsPickerViewModel(private val context: Context) : ViewModel() {
    public var isShowingAttachments: Boolean by mutableStateOf(false)
        private set

    public var images: List<AttachmentPickerItemState> by mutableStateOf(emptyList())
        private set

    public val hasPickedAttachments: Boolean get() = images.any { it.isSelected }

    /** Shows or hides the picker; showing it reads the device's media again, hiding it forgets the picks. */
    public fun changeAttachmentState(showAttachments: Boolean) {
        isShowingAttachments = showAttachments
        if (showAttachments) {
            viewModelScope.launch {
                images = withContext(Dispatchers.IO) { runCatching { queryMedia() }.getOrDefault(emptyList()) }
            }
        } else {
            images = images.map { it.copy(isSelected = false) }
        }
    }

    /** Picks or unpicks [item]. */
    public fun changeSelectedAttachments(item: AttachmentPickerItemState) {
        images = images.map { if (it.uri == item.uri) it.copy(isSelected = !it.isSelected) else it }
    }

    /** The picked media as attachments to upload: each is copied into the cache so that it can be read as a file. */
    public suspend fun getSelectedAttachments(): List<Attachment> = withContext(Dispatchers.IO) {
        images.filter { it.isSelected }.mapNotNull { item ->
            runCatching {
                val dir = File(context.cacheDir, "chat-attachments").apply { mkdirs() }
                val file = File(dir, "${System.currentTimeMillis()}-${item.name}")
                context.contentResolver.openInputStream(item.uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                Attachment(
                    type = if (item.mimeType.startsWith("video")) "video" else "image",
                    name = item.name,
                    mimeType = item.mimeType,
                    fileSize = file.length().coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
                    upload = file,
                )
            }.getOrNull()
        }
    }

    private fun queryMedia(): List<AttachmentPickerItemState> {
        val collection = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
        )
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val arguments = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
        )
        val items = mutableListOf<AttachmentPickerItemState>()
        context.contentResolver.query(collection, projection, selection, arguments, "${MediaStore.Files.FileColumns.DATE_ADDED} DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                items += AttachmentPickerItemState(
                    uri = Uri.withAppendedPath(collection, id.toString()),
                    name = cursor.getString(1) ?: "media-$id",
                    mimeType = cursor.getString(2) ?: "image/*",
                    size = cursor.getLong(3),
                )
            }
        }
        return items
    }
}
