/*
 * Builds the chat screen's attachment rendering setup: one shared Coil image loader, and an
 * ordered list of Stream Compose attachment factories. The list holds the app's own factory first,
 * followed by the library's Giphy, upload and link factories. The app factory claims a message
 * through its predicate, then draws it with five composables that all share the same attachment
 * state and the callbacks passed in.
 */
package com.fentevia.healthcoach.messaging.chat

import coil.ImageLoader
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.model.ContentCard
import com.fentevia.client.teams.Team
import com.fentevia.healthcoach.messaging.model.ChatConstants
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import com.fentevia.healthcoach.messaging.model.isContentCard
import com.fentevia.healthcoach.messaging.model.isFile
import com.fentevia.healthcoach.messaging.model.isImage
import com.fentevia.healthcoach.messaging.model.isVideo
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.attachments.factory.GiphyAttachmentFactory
import io.getstream.chat.android.compose.ui.attachments.factory.LinkAttachmentFactory
import io.getstream.chat.android.compose.ui.attachments.factory.UploadAttachmentFactory
import io.getstream.chat.android.compose.ui.util.StreamCoilImageLoaderFactory

object ChatAttachments {

    /**
     * Created once, on first access, from Stream's default Coil loader for the application
     * context. It is then rebuilt so that failed requests show the failure drawable and requests
     * with null data show the loading drawable.
     */
    val imageLoader: ImageLoader by lazy {
        val provideVidaApplication =
            Injector.getVidaComponent().provideVidaApplication()
        val imageLoader = StreamCoilImageLoaderFactory.defaultFactory().imageLoader(provideVidaApplication)
        imageLoader
            .newBuilder()
            .error(ChatConstants.chatAttachmentFailureResId)
            .fallback(ChatConstants.chatAttachmentLoadingResId)
            .build()
    }

    /**
     * Every callback defaults to a no-op, so callers pass only the handlers they need;
     * chatViewModel may be null and is handed only to the file composable.
     */
    fun factories(
        team: Team,
        chatManager: ChatManager,
        chatViewModel: ChatViewModel? = null,
        contentCardManager: ContentCardManager,
        onMessageAction: (MessageAction) -> Unit = { _ -> },
        onContentCardClick: (ContentCard) -> Unit = { _ -> },
        onVideoClick: (String, String) -> Unit = { _, _ -> },
        onDownloadClick: (Attachment) -> Unit = { _ -> },
    ): List<AttachmentFactory> {
        val attachmentsFactories = mutableListOf<AttachmentFactory>()

        attachmentsFactories += AttachmentFactory(
            // Handles attachments that failed to upload, or finished uploading and are of a supported type
            { attachments ->
                attachments.any {
                    // One matching attachment is enough for the message to be claimed. For
                    // example, a failed upload of any type matches, and so does a finished image.
                    // An image that is still uploading does not match.
                    val isFailedToUpload = it.uploadState is Attachment.UploadState.Failed
                    val isNotStillUploading = it.uploadState !is Attachment.UploadState.InProgress
                    isFailedToUpload ||
                            (isNotStillUploading &&
                                    (it.isImage || it.isVideo || it.isContentCard || it.isFile))
                }
            },
            content = { modifier, attachmentState ->
                ComposeUploadFailedAttachments(modifier, attachmentState)
                ComposeImageAttachments(modifier, team, chatManager, attachmentState, onMessageAction)
                ComposeVideoAttachments(modifier, chatManager, attachmentState, onVideoClick)
                ComposeContentCardAttachments(modifier, contentCardManager, attachmentState, onContentCardClick)
                ComposeFileAttachments(modifier, chatManager, chatViewModel, attachmentState, onDownloadClick)
            }
        )

        // These library factories are appended after the app factory, so they follow it in list
        // order.
        attachmentsFactories += GiphyAttachmentFactory()
        attachmentsFactories += UploadAttachmentFactory()
        attachmentsFactories += LinkAttachmentFactory(5)

        return attachmentsFactories
    }
}
