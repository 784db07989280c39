/*
 * Checks that MessagingActivity asks for a coach rating when one is due and that the submitted
 * rating reaches the server. The due date is set to yesterday in local settings before the
 * activity starts. The test then clicks the dialog's leave-feedback button, fills
 * CoachRatingFragment and submits. The thanks dialog marks the round trip as done, and only then
 * is the saved feedback read from AccountScreensHandler.
 */
package com.fentevia.healthcoach.messaging

import android.widget.RatingBar
import android.widget.TextView
import com.fentevia.client.global.Injector
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.dialogWith
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.stubserver.AccountScreensHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoachRatingFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** When the coach rating is due, the shell asks for it; the feedback sent is saved on the server. */
    @Test
    fun dueCoachRatingIsAskedForAndSaved() {
        // The returned uuid is the key the saved feedback is looked up by.
        val uuid = SignedInMember.signIn(serverRule.server)
        // Set before the activity is built, so the date is already past when the shell starts.
        Injector.getVidaComponent().provideLocalSettings().setDateOfNextCoachRating(DateUtil.getLocalDateNow().minusDays(1))
        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()

        val leave = activity.getString(R.string.leave_feedback)
        idleUntil { dialogWith(leave) != null }
        click(dialogWith(leave)!!.window!!.decorView, leave)
        idleUntil { activity.supportFragmentManager.fragments.any { it is CoachRatingFragment && it.view != null } }
        val rating = activity.supportFragmentManager.fragments.first { it is CoachRatingFragment }.requireView()
        rating.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        rating.findViewById<TextView>(R.id.coach_feedback).text = "  Very helpful  "
        rating.findViewById<TextView>(R.id.coach_rating_button).performClick()

        idleUntil { dialogWith(activity.getString(R.string.thanks)) != null }
        val saved = AccountScreensHandler.of(serverRule.server).feedbackOf(uuid).single()
        // Four stars are expected to be stored as 8, twice the bar's value.
        assertEquals(8, saved["rating"].asInt)
        // The text entered has spaces at both ends, and the stored text is expected without them.
        assertEquals("Very helpful", saved["regarding_coach"].asString)
        assertNotNull(saved["coach"])
    }
}
