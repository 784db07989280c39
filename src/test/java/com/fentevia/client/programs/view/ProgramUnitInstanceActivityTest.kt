/*
 * Follows a lesson from Explore to completion. The member opens the browse screen and taps a
 * lesson card, and the intent this starts is captured and replayed to build
 * ProgramUnitInstanceActivity. The server's unit-instance record is polled through ProgramHandler
 * as it moves from in_progress to complete. The activity must then finish with RESULT_OK.
 */
package com.fentevia.client.programs.view

import android.app.Activity
import android.view.View
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.dialogWith
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.stubserver.ProgramHandler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgramUnitInstanceActivityTest {

    @get:Rule val serverRule = StubServerRule()

    /** Tapping a lesson's card in Explore starts a new unit instance, shows its cards page by page, and completing marks it complete. */
    @Test
    fun lessonIsShownAndMarkedComplete() {
        val uuid = SignedInMember.signIn(serverRule.server)
        val explore = Robolectric.buildActivity(MessagingActivity::class.java, LinkTarget.BrowseContent().generateIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        idleUntil { "Mindful eating basics" in texts(explore.window.decorView) }
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every intent started so far, so the one read after the click belongs to the
        // lesson.
        while (started.nextStartedActivity != null) Unit
        click(explore.window.decorView, "Mindful eating basics")
        val lesson = started.nextStartedActivity
        assertEquals(ProgramUnitInstanceActivity::class.java.name, lesson.component!!.className)
        // Robolectric does not launch started activities by itself, so the lesson screen is built
        // from the captured intent.
        val activity = Robolectric.buildActivity(ProgramUnitInstanceActivity::class.java, lesson).setup().get()
        // single() fails unless the member has exactly one unit instance.
        fun state() = ProgramHandler.of(serverRule.server).unitInstancesOf(uuid).single()["state"].asString

        // The server state is checked together with the first card's text, so the instance must
        // already exist by the time that page shows.
        idleUntil { "Why slow down?" in texts(activity.window.decorView) && state() == "in_progress" }
        activity.findViewById<View>(R.id.next_button).performClick()
        // One press of next is expected to reach the page where the complete button becomes
        // visible.
        idleUntil { activity.findViewById<View>(R.id.complete).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.complete).performClick()
        val complete = activity.getString(R.string.complete)
        idleUntil { dialogWith(complete) != null }
        // The confirmation dialog's button carries the same complete string, so the dialog is
        // found and its button clicked by that one text.
        click(dialogWith(complete)!!.window!!.decorView, complete)

        idleUntil { activity.isFinishing }
        assertEquals("complete", state())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
