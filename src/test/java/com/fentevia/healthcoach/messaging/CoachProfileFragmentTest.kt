/*
 * Opens a coach's profile in MessagingActivity and checks its tabbed pages under Robolectric. One
 * test compares the shown texts with the first coach in the stub server's seed data. The other
 * checks that the tab pager takes the height of its current page after the screen is turned. Both
 * open the profile with showCoachProfile for the ChatHandler's coach, then wait for layout before
 * reading views. The profile() and pager() helpers look the fragment up again each time they are
 * called, so they always find the current one.
 */
package com.fentevia.healthcoach.messaging

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.stubserver.ChatHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoachProfileFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** The care team's coach's profile shows, on its tab pages, the bio, credentials and specialties the server gives. */
    @Test
    fun coachProfileShowsBioCredentialsAndSpecialties() {
        SignedInMember.signIn(serverRule.server)
        // The first entry of the seed's "coaches" list supplies the description, specialties and
        // qualifications expected on screen.
        val seeded = serverRule.server.seed().list("coaches")[0].asJsonObject

        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        // as the care team chat's header opens it
        activity.showCoachProfile("/api/v3/user/${ChatHandler.of(serverRule.server).coachId()}/", TeamType.CARE_TEAM)
        fun profile() = activity.supportFragmentManager.fragments.firstOrNull { it is CoachProfileFragment }?.view
        idleUntil { profile()?.findViewById<View>(R.id.coach_tabs)?.visibility == View.VISIBLE }
        // Waits for a non-zero pager height, because page text is only laid out once the pager has
        // measured.
        idleUntil { profile()!!.findViewById<View>(R.id.coach_tab_pager).height > 0 }
        val shown = texts(profile()!!)
        val expected = listOf(seeded["description"].asString) +
            seeded["specialties"].asJsonArray.map { it.asJsonObject["name"].asString } +
            seeded["qualifications"].asJsonArray.map { it.asJsonObject["name"].asString }
        for (text in expected) {
            // Each expected text only has to appear inside some shown string, and a failure
            // message lists everything shown.
            assertTrue("$text in $shown", shown.any { text in it })
        }
    }

    /** Turned (the screen made again) on the certifications tab, the tab pager takes that page's height. */
    @Test
    fun tabPagerWrapsTheShownPageAfterTurning() {
        SignedInMember.signIn(serverRule.server)
        // The controller is kept so the same activity can go through a configuration change later.
        val controller = Robolectric.buildActivity(MessagingActivity::class.java).setup()
        controller.get().showCoachProfile("/api/v3/user/${ChatHandler.of(serverRule.server).coachId()}/", TeamType.CARE_TEAM)
        fun pager() = controller.get().supportFragmentManager.fragments.firstOrNull { it is CoachProfileFragment }
            ?.view?.findViewById<ViewPager>(R.id.coach_tab_pager)
        idleUntil { (pager()?.height ?: 0) > 0 }
        // Item 2 is the third tab, the page holding "Certified Health Coach".
        pager()!!.currentItem = 2
        RuntimeEnvironment.setQualifiers("+land")
        // After the change, controller.get() returns the rebuilt activity, which is why pager()
        // goes through the controller.
        controller.configurationChange().visible()
        idleUntil { (pager()?.height ?: 0) > 0 }
        // The pager also holds pages next to the shown one as children, so the page is picked by
        // its text.
        val page = (0 until pager()!!.childCount).map { pager()!!.getChildAt(it).findViewById<TextView>(R.id.coach_profile_tab_text) }
            .single { "Certified Health Coach" in it.text }
        assertEquals(page.height, pager()!!.height)
    }
}
