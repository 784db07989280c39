package com.fentevia.healthcoach.messaging.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.ChatTestSupport
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.model.chatTeam
import com.fentevia.stubserver.ChatHandler
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Chat with the coach, opened from the /chat link in the main tabs; reopened, a new message is read. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chatLinkOpensTheCareTeamChatWithTheCoachsMessageMarksItReadAndSendsTheReply() {
        val email = ChatTestSupport.signIn(stub.server)
        val chat = ChatHandler.of(stub.server)
        val cid = chat.careTeamCid(stub.server.accounts().byEmail(email))
        chat.postAs(ChatTestSupport.coachId(stub.server), cid, "Welcome, how did the walk go?")

        val app = RuntimeEnvironment.getApplication()
        val intent = LinkTarget.fromUri(Uri.parse("coachapp://open?path=/chat"))!!.generateIntent(app)
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        ChatTestSupport.openCareTeam(activity)

        var fragment: ChatFragment? = null
        ChatTestSupport.waitUntil("the coach's message listed in the care-team chat") {
            fragment = activity.supportFragmentManager.fragments.firstOrNull { it is ChatFragment && it.isResumed } as ChatFragment?
            fragment?.messageListViewModel?.currentMessagesState?.messageItems.orEmpty()
                .any { it is MessageItemState && it.message.text == "Welcome, how did the walk go?" }
        }

        // seen in the open chat (the screen drawn, as a device draws each frame: the list lays out its messages), the
        // coach's message is read on the chat back end (the team list and the Messages badge)
        val draw = { activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) } }
        draw()
        val team = fragment!!.requireArguments().chatTeam
        ChatTestSupport.waitUntil("the chat marked read") { fragment!!.chatManager.readUnreadCount(team) == 0 }

        val composer = fragment!!.messageComposerViewModel
        composer.sendMessage(composer.buildNewMessage("Two miles, thanks!", emptyList()))
        ChatTestSupport.waitUntil("the reply kept by the chat back end") { chat.texts(cid).contains("Two miles, thanks!") }

        // back on the team list a new coach message comes below the older ones; the chat reopened shows it and is read
        activity.onBackPressed()
        chat.postAs(ChatTestSupport.coachId(stub.server), cid, "Same time tomorrow?")
        ChatTestSupport.waitUntil("the new message counted") { fragment!!.chatManager.readUnreadCount(team) == 1 }
        ChatTestSupport.openCareTeam(activity)
        ChatTestSupport.waitUntil("the reopened chat marked read") { draw(); fragment!!.chatManager.readUnreadCount(team) == 0 }
    }
}
