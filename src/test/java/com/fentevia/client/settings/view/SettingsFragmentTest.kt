package com.fentevia.client.settings.view

import android.os.Looper
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.RedeemCodeFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** Job 64: the /main-settings link lists the settings; a row runs its action in the shell. */
    @Test
    fun settingsLinkListsTheSettingsAndOpensTheOneTapped() {
        SignedInMember.signIn(serverRule.server)
        // The app asks for the member's subscription two seconds after sign-in; the redeem row shows only once it is known.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { Injector.getVidaComponent().providePaymentManager().subscriptionInfo != null }
        val intent = LinkTarget.MainSettings().generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        val redeem = activity.getString(R.string.redeem_code)
        fun settings() = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.view

        idleUntil { settings()?.let { redeem in texts(it) && activity.getString(R.string.documents_title) in texts(it) } == true }
        click(settings()!!, redeem)
        idleUntil { activity.supportFragmentManager.fragments.any { it is RedeemCodeFragment && it.isResumed } }
    }
}
