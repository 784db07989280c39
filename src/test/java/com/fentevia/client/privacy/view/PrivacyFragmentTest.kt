/*
 * Checks that the privacy screen's recording switch writes opted_in_to_recording to the member's
 * server account. The test signs a member in and opens MessagingActivity with a PrivacySettings
 * link. It then flips the switch on and off, polling the account record after each flip.
 */
package com.fentevia.client.privacy.view

import android.widget.CompoundButton
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.dialogWith
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** Recording consent is saved on the server at once when given, and after a confirmation when withdrawn. */
    @Test
    fun recordingConsentIsSavedOnTheServer() {
        // The uuid returned by signIn is the key used to read the account back.
        val uuid = SignedInMember.signIn(serverRule.server)
        val intent = LinkTarget.PrivacySettings(null, false).generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        // Reads the flag fresh from the server on each call, so idleUntil sees the saved value
        // rather than the switch's state.
        fun consent() = serverRule.server.accounts().byUuid(uuid).toJson()["opted_in_to_recording"].asBoolean
        // The switch is looked up only once a resumed PrivacyFragment exists, because the fragment
        // is added while the link is handled.
        idleUntil { activity.supportFragmentManager.fragments.any { it is PrivacyFragment && it.isResumed } }
        val switch = activity.findViewById<CompoundButton>(R.id.privacy_opt_in_recording_switch)

        switch.isChecked = true
        idleUntil { consent() }

        // Turning consent off is not saved on its own; the confirmation dialog must be answered
        // with yes first.
        switch.isChecked = false
        val confirm = activity.getString(R.string.privacy_recording_confirm_title)
        idleUntil { dialogWith(confirm) != null }
        click(dialogWith(confirm)!!.window!!.decorView, activity.getString(R.string.yes))
        idleUntil { !consent() }
    }
}
