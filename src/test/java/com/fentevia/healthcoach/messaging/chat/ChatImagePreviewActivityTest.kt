package com.fentevia.healthcoach.messaging.chat

import android.graphics.Bitmap
import android.net.Uri
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.ChatTestSupport
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.model.ChatImagePreviewContract
import com.fentevia.healthcoach.messaging.model.chatTeam
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A photo sent in the care-team chat as an attachment, then previewed. */
@RunWith(RobolectricTestRunner::class)
class ChatImagePreviewActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aPhotoSentInChatIsUploadedAndPreviewed() {
        ChatTestSupport.signIn(stub.server)
        val app = RuntimeEnvironment.getApplication()
        val intent = LinkTarget.fromUri(Uri.parse("coachapp://open?path=/chat"))!!.generateIntent(app)
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        ChatTestSupport.openCareTeam(activity)
        var chat: ChatFragment? = null
        // The chat fragment is created only after the care-team row is clicked, so the test polls
        // until a resumed one is found.
        ChatTestSupport.waitUntil("the care-team chat") {
            chat = activity.supportFragmentManager.fragments.firstOrNull { it is ChatFragment && it.isResumed } as ChatFragment?
            chat != null
        }

        val photo = File(app.cacheDir, "walk.png")
        // A 4 by 4 bitmap is enough for a real PNG file; PNG is lossless, so the quality value of
        // 100 has no effect.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val composer = chat!!.messageComposerViewModel
        composer.addSelectedAttachments(listOf(Attachment(type = "image", name = photo.name, mimeType = "image/png", upload = photo)))
        // The message text is empty, so the photo is the only content; the attachments are read
        // back from the composer's selection state.
        composer.sendMessage(composer.buildNewMessage("", composer.selectedAttachments.value))

        var sent: io.getstream.chat.android.client.models.Message? = null
        // uploaded through the app's attachment/upload: the photo carries the storage reference the app's server gave
        ChatTestSupport.waitUntil("the photo uploaded and listed") {
            // Only MessageItemState entries are checked; other kinds of list item are skipped.
            sent = chat!!.messageListViewModel.currentMessagesState.messageItems.filterIsInstance<MessageItemState>()
                .map { it.message }.firstOrNull { m -> m.attachments.any { it.imageUrl?.startsWith("gs://") == true } }
            sent != null
        }
        val chatManager = chat!!.chatManager
        // Resolving the URL takes another round trip, so the test waits until the attachment info
        // points at the stub server's base URL.
        ChatTestSupport.waitUntil("the photo's signed URL (attachment/sign)") {
            chatManager.getAttachmentInfo(sent!!.attachments[0])?.url?.startsWith(stub.server.baseUrl()) == true
        }
        // the signed URL the app loads the photo from gives the photo's bytes as uploaded
        assertArrayEquals(photo.readBytes(), java.net.URL(chatManager.getAttachmentInfo(sent!!.attachments[0])!!.url).readBytes())

        val team = chat!!.requireArguments().chatTeam
        val preview = Robolectric.buildActivity(ChatImagePreviewActivity::class.java,
            ChatImagePreviewContract().createIntent(app, ChatImagePreviewContract.Input(sent!!.id, 0, team))).setup().get()
        // The preview's view model loads the message after setup, so the test waits until its id
        // matches the sent message.
        ChatTestSupport.waitUntil("the photo previewed") { preview.viewModel.message.id == sent!!.id }
        assertEquals(listOf("image"), preview.viewModel.message.attachments.map { it.type })
    }
}
