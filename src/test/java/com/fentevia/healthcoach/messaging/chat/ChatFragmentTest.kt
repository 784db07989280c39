package com.fentevia.healthcoach.messaging.chat

import android.net.Uri
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.ChatTestSupport
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.stubserver.ChatHandler
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 16: chat with the coach, opened from the /chat link in the main tabs. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chatLinkOpensTheCareTeamChatWithTheCoachsMessageAndSendsTheReply() {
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

        val composer = fragment!!.messageComposerViewModel
        composer.sendMessage(composer.buildNewMessage("Two miles, thanks!", emptyList()))
        ChatTestSupport.waitUntil("the reply kept by the chat back end") { chat.texts(cid).contains("Two miles, thanks!") }
    }
}
