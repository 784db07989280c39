/*
 * Takes a lesson's question group from screen to server. A member is signed in,
 * ProgramUnitInstanceActivity is opened on a lesson unit, a choice is picked and its free-text
 * field filled. The test then moves on, completes the lesson through its confirmation dialog and
 * checks the activity's result. Last, it reads the unit instance the stub server's ProgramHandler
 * recorded for that member. Each step waits with idleUntil, because the screen fills in later.
 */
package com.fentevia.healthcoach.survey

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.dialogWith
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.client.programs.model.ProgramUnitType
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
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
class QuestionGroupFragmentTest {

    /**
     * serverRule.server is used both to sign in and to read what the server recorded.
     */
    @get:Rule val serverRule = StubServerRule()

    /**
     * The question group of a lesson's card is answered on screen, and completing the lesson sends the answer;
     * only the choice that takes free text shows its field, and the text typed there is sent with it.
     */
    @Test
    fun answerInLessonReachesServer() {
        // The returned uuid keys the lookup of this member's unit instances in instance().
        val uuid = SignedInMember.signIn(serverRule.server)
        val link = LinkTarget.ProgramUnit("urn:vida:program-unit:0d1e7c3a-5b21-4f0e-9a7c-2c4b6e8f1a02", ProgramUnitType.LESSON, null, null, null)
        val activity = Robolectric.buildActivity(ProgramUnitInstanceActivity::class.java, link.generateIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        val root = activity.window.decorView
        // Queries the server again on each call; single fails if the member has no unit instance
        // or more than one.
        fun instance() = ProgramHandler.of(serverRule.server).unitInstancesOf(uuid).single()

        // The question matches as part of a text, while the choice must match a whole text.
        idleUntil { texts(root).any { "How often did you eat in a hurry?" in it } && "It depends on the day" in texts(root) }
        click(root, "It depends on the day")
        // isShown drops fields that are present but hidden, so the count of 1 shows that only the
        // picked choice offers free text.
        val fields = views(root).filter { it.id == R.id.survey_choice_free_text && it.isShown }
        assertEquals(1, fields.size)
        (fields.single() as EditText).setText("Weekdays are rushed")
        activity.findViewById<View>(R.id.next_button).performClick()
        // The complete button is only waited for after next is tapped, because it becomes visible
        // later.
        idleUntil { activity.findViewById<View>(R.id.complete).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.complete).performClick()
        val complete = activity.getString(R.string.complete)
        idleUntil { dialogWith(complete) != null }
        // The click goes to the dialog's own window, since the dialog is not in the activity's
        // view tree.
        click(dialogWith(complete)!!.window!!.decorView, complete)

        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("complete", instance()["state"].asString)
        // single requires exactly one recorded response.
        val response = instance().getAsJsonArray("responses").single().asJsonObject
        assertEquals("It depends on the day", response.getAsJsonObject("answer")["text"].asString)
        assertEquals("Weekdays are rushed", response["free_response"].asString)
        assertEquals(false, response["skipped"].asBoolean)
    }

    /**
     * Lists a view and then, depth first, every view below it; a group with two plain children
     * gives [group, child0, child1].
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
