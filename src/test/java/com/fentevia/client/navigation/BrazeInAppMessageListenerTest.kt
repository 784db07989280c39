/*
 * Calls the in-app message listener that the application registered with Braze, passing a modal
 * message and a URI button, and checks its Boolean answer. The first test signs in a member,
 * clicks the privacy link with recording=true, and checks both the account on the stub server and
 * the MessagingActivity that opens. The second checks that other links return false.
 */
package com.fentevia.client.navigation

import android.net.Uri
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.fentevia.client.view.idleUntil
import com.fentevia.client.view.signInMember
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrazeInAppMessageListenerTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * Builds a button whose click opens the given URI and returns the listener's answer, which is
     * true only when the app handled the click itself.
     */
    private fun click(link: String): Boolean {
        val button = MessageButton().apply { setClickBehavior(ClickAction.URI, Uri.parse(link)) }
        // the listener VidaApplication registered with Braze
        val listener = BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
        return listener.onInAppMessageButtonClicked(InAppMessageModal(), button)
    }

    @Test
    fun privacyButtonSavesRecordingChoiceOnServerAndOpensPrivacySettings() {
        val user = signInMember(stub.server)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each call to nextStartedActivity removes the intent it returns, so the loop empties the
        // queue, and the later check sees only the screen the click opened.
        while (app.nextStartedActivity != null) { /* drop the screens sign-in opened */ }

        assertTrue(click("https://get.coach.example/privacy-settings?recording=true"))

        val account = stub.server.accounts().byEmail(user.email)!!
        // The flag on the server's account turns true once the app's save request has landed.
        assertTrue(idleUntil { account.toJson().get("opted_in_to_recording").asBoolean })
        var opened: android.content.Intent? = null
        assertTrue(idleUntil { app.nextStartedActivity?.also { opened = it } != null })
        assertEquals(MessagingActivity::class.java.name, opened!!.component!!.className)
        // The intent carries a PrivacySettings target, so MessagingActivity knows which screen to
        // show.
        assertTrue(opened!!.getParcelableExtra<LinkTarget>(LinkTarget.KEY_LINK_TARGET) is LinkTarget.PrivacySettings)
    }

    @Test
    fun otherLinksAreLeftToBraze() {
        // Without the recording parameter, even the privacy path is left to Braze.
        assertFalse(click("https://get.coach.example/privacy-settings"))
        assertFalse(click("https://get.coach.example/custom-braze-event"))
        assertFalse(click("https://get.coach.example/home"))
    }
}
