/*
 * Follows links through real screens against the stub server. A web link sent to StartupActivity
 * is stored on the LoginManager, and MessagingActivity later opens ShareVidaActivity with the
 * invite code. Links to /now and /me, built with generateIntent, reach MessagingActivity both at
 * launch and as a new intent. The last test checks which URI forms LinkTarget.fromUri accepts.
 */
package com.fentevia.client.navigation

import android.content.Intent
import android.net.Uri
import com.fentevia.client.global.Injector
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.journey.model.JourneySubTabName
import com.fentevia.client.journey.view.JourneyFragment
import com.fentevia.client.journey.view.PlanFragment
import com.fentevia.client.view.ShareVidaActivity
import com.fentevia.client.view.idleUntil
import com.fentevia.client.view.signInMember
import com.fentevia.client.view.visibleTexts
import com.fentevia.healthcoach.StartupActivity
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
class DeepLinkTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun webLinkOpensItsScreenThroughStartupAndMessaging() {
        signInMember(stub.server)
        val app = RuntimeEnvironment.getApplication()
        // The screen's path and the invite code both travel as query parameters on the web host's
        // root.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://get.coach.example/?path=/share&invite-code=FRIEND42"))
            .setClass(app, StartupActivity::class.java)
        Robolectric.buildActivity(StartupActivity::class.java, link).setup()
        val loginManager = Injector.getVidaComponent().provideLoginManager()
        // StartupActivity does not open the screen itself: it keeps the parsed target on the
        // LoginManager, and the wait lasts until that target is set.
        assertTrue(idleUntil { loginManager.linkTarget != null })

        // the main tabs, as the next startup step opens them, follow the link kept for them
        val messaging = Robolectric.buildActivity(MessagingActivity::class.java, Intent(app, MessagingActivity::class.java)).setup().get()
        var opened: Intent? = null
        // The result of idleUntil is asserted, so a link that never leads to the share screen
        // fails here rather than on the later !!.
        assertTrue(idleUntil {
            // generateSequence pulls started intents until the queue is empty and stops at the
            // first ShareVidaActivity, discarding any screens started before it.
            generateSequence { shadowOf(messaging).nextStartedActivity }
                .firstOrNull { it.component?.className == ShareVidaActivity::class.java.name }
                ?.also { opened = it } != null
        })
        val target = opened!!.getParcelableExtra<LinkTarget>(LinkTarget.KEY_LINK_TARGET) as LinkTarget.Share
        assertEquals("FRIEND42", target.inviteCode)
        // A link that arrives from outside records "deeplink" as its source.
        assertEquals("deeplink", target.source)
    }

    /** /now opens the Home tab with the member's open actions, /me the Journey tab's Plan page. */
    @Test
    fun nowAndMeLinksOpenHomeAndThePlan() {
        signInMember(stub.server)
        val app = RuntimeEnvironment.getApplication()
        // fromUri returns null for an unknown path, as the last test shows, so !! makes a bad path
        // fail at once.
        fun link(path: String) = LinkTarget.fromUri(Uri.parse("coachapp://open?path=$path"))!!.generateIntent(app)
        val controller = Robolectric.buildActivity(MessagingActivity::class.java, link("/now")).setup()
        val activity = controller.get()
        fun shown() = visibleTexts(activity.window.decorView)
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is HomeTabFragment && it.isVisible } })
        // "Log your weight" is one of the open actions on the stub server, and the texts on screen
        // become the failure message.
        assertTrue(shown().toString(), idleUntil { "Log your weight" in shown() })

        // a running MessagingActivity gets the next link as a new intent (generateIntent's SINGLE_TOP), between pause and resume
        controller.pause().newIntent(link("/me")).resume()
        // The expected plan texts come from the stub's seed data, so the check follows whatever
        // plans are seeded.
        val plans = stub.server.seed().list("journey_plans").map { it.asJsonObject["text"].asString }
        fun journey() = activity.supportFragmentManager.fragments.filterIsInstance<JourneyFragment>().firstOrNull { it.isVisible }
        fun plan() = journey()?.childFragmentManager?.fragments?.filterIsInstance<PlanFragment>()?.firstOrNull()?.view
        // Every seeded plan text must be visible inside the PlanFragment's view, not just
        // somewhere in the window.
        assertTrue(shown().toString(), idleUntil { plan()?.let { visibleTexts(it).containsAll(plans) } == true })
        // The Journey tab's pager must rest on the Plan page, not only contain it.
        assertEquals(JourneySubTabName.Plan.index, journey()!!.binding.journeyViewPager.currentItem)
    }

    @Test
    fun linkForms() {
        // the app's scheme, the web host with a path, and the web host with ?path= all name the same screen
        listOf("coachapp://open?path=/journey", "https://get.coach.example/journey", "https://get.coach.example/?path=journey/")
            .forEach { assertTrue(it, LinkTarget.fromUri(Uri.parse(it)) is LinkTarget.Journey) }
        // An unknown path under ?path= gives null rather than a default screen. The accepted forms
        // above include "journey/", which has no leading slash and a trailing one.
        assertEquals(null, LinkTarget.fromUri(Uri.parse("https://get.coach.example/?path=/no-such-screen")))
    }
}
