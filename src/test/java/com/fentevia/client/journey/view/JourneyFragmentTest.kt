/*
 * Robolectric test that the Journey tab's Plan page shows every plan text seeded on the
 * StubServerRule server for a member signed in through SignedInMember.
 */
package com.fentevia.client.journey.view

import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JourneyFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** The Journey tab's Plan page shows each part of the member's plan the server gives. */
    @Test
    fun journeyTabShowsThePlan() {
        SignedInMember.signIn(serverRule.server)
        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        // Setting the selected item switches the bottom navigation to the Journey tab, as a tap
        // would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_journey

        // The expected texts are the text fields of the server's seeded journey_plans list, so the
        // test follows whatever plans are seeded.
        val expected = serverRule.server.seed().list("journey_plans").map { it.asJsonObject["text"].asString }
        // PlanFragment is nested in JourneyFragment's child fragment manager; the result stays
        // null until both fragments and the page's view exist.
        fun plan() = activity.supportFragmentManager.fragments.filterIsInstance<JourneyFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<PlanFragment>()?.firstOrNull()?.view
        // The wait lasts up to 30 seconds, until every expected text is on screen; the loop below
        // then names any text still missing.
        idleUntil(30_000) { plan()?.let { view -> expected.all { it in texts(view) } } == true }
        val shown = texts(plan()!!)
        for (text in expected) assertTrue("$text in $shown", text in shown)
    }
}
