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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpAndSupportFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** Job 67: the help & support menu action lists the help options; contacting support writes an email to the care team. */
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
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(activity.getString(R.string.support_email), email.data!!.schemeSpecificPart.substringBefore('?'))
    }
}
