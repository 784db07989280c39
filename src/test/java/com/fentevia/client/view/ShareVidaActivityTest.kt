/*
 * Signs a member in, opens ShareVidaActivity from a settings Share link and taps the invite button
 * to check the share sheet it starts. The chooser wraps an ACTION_SEND intent whose text embeds
 * the referral link from the signed-in user's customer profile.
 */
package com.fentevia.client.view

import android.content.Intent
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.StubServerRule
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
class ShareVidaActivityTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun inviteButtonOpensShareSheetWithTheMembersReferralLink() {
        val user = signInMember(stub.server)
        val app = RuntimeEnvironment.getApplication()
        val intent = LinkTarget.Share(null, null, null, LinkTarget.Share.SOURCE_SETTINGS).generateIntent(app)
        val activity = Robolectric.buildActivity(ShareVidaActivity::class.java, intent).setup().get()
        // The button may appear only after setup, so the test waits for it before clicking.
        idleUntil { activity.findViewById<android.view.View>(com.fentevia.healthcoach.R.id.invite_members_button) != null }

        activity.findViewById<android.view.View>(com.fentevia.healthcoach.R.id.invite_members_button).performClick()

        // The chooser is started for a result, so it is read with nextStartedActivityForResult
        // rather than nextStartedActivity.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val link = user.customerProfile!!.referralLink!!
        assertTrue(link.startsWith("https://get.coach.example/"))
        assertEquals("Join me on Health Coach: $link", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
