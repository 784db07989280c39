/*
 * Signs in against the stub server, opens MessagingActivity through the MainSettings link and runs
 * the help and support action. On the resumed HelpAndSupportFragment it checks both rows, then
 * taps contact support and reads the email intent wrapped in a chooser. Tapping the help center
 * row starts HelpCenterActivity, whose extras must turn off contact and conversations; building
 * that activity lists an article, and tapping it shows the article's text.
 */
package com.fentevia.client.support.view

import android.content.Intent
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.support.guide.HelpCenterActivity

@RunWith(RobolectricTestRunner::class)
class HelpAndSupportFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /**
     * The help & support menu action lists the help options; contacting support writes an email to the care team.
     * The help center (at the server setting's address, contact and conversations off) lists its articles, and
     * a tap reads one.
     */
    @Test
    fun helpOptionsAndContactSupport() {
        SignedInMember.signIn(serverRule.server)
        val intent = LinkTarget.MainSettings().generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        activity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_HELP_AND_SUPPORT)
        idleUntil { activity.supportFragmentManager.fragments.any { it is HelpAndSupportFragment && it.isResumed } }
        val screen = activity.supportFragmentManager.fragments.first { it is HelpAndSupportFragment }.requireView()
        val contact = activity.getString(R.string.contact_support)
        assertTrue(texts(screen).containsAll(listOf(contact, activity.getString(R.string.help_center_title))))

        click(screen, contact)
        // nextStartedActivity takes the intent off the queue, so the help center intent read later
        // is the next one started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the email intent as its EXTRA_INTENT.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The mailto address can be followed by "?subject=…", so only the part before '?' is
        // compared with support_email.
        assertEquals(activity.getString(R.string.support_email), email.data!!.schemeSpecificPart.substringBefore('?'))

        click(screen, activity.getString(R.string.help_center_title))
        // peekNextStartedActivity leaves the intent queued, so the next line can take it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val helpCenter = shadowOf(activity).nextStartedActivity
        // The default of true makes a missing extra fail the check as well.
        assertFalse(helpCenter.getBooleanExtra(HelpCenterActivity.EXTRA_CONTACT_US_BUTTON_VISIBLE, true))
        assertFalse(helpCenter.getBooleanExtra(HelpCenterActivity.EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON, true))
        // Robolectric does not start the activity itself, so it is built from the captured intent.
        val articles = Robolectric.buildActivity(HelpCenterActivity::class.java, helpCenter).setup().get().window.decorView
        idleUntil { "How do I change my password?" in texts(articles) }
        click(articles, "How do I change my password?")
        idleUntil { texts(articles).any { it.startsWith("Go to Settings, then Change password.") } }
    }
}
