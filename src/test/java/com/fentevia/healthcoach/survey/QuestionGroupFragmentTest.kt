package com.fentevia.healthcoach.survey

import android.app.Activity
import android.view.View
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

    @get:Rule val serverRule = StubServerRule()

    /** Job 47: the question group of a lesson's card is answered on screen, and completing the lesson sends the answer. */
    @Test
    fun answerInLessonReachesServer() {
        val uuid = SignedInMember.signIn(serverRule.server)
        val link = LinkTarget.ProgramUnit("urn:vida:program-unit:0d1e7c3a-5b21-4f0e-9a7c-2c4b6e8f1a02", ProgramUnitType.LESSON, null, null, null)
        val activity = Robolectric.buildActivity(ProgramUnitInstanceActivity::class.java, link.generateIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        val root = activity.window.decorView
        fun instance() = ProgramHandler.of(serverRule.server).unitInstancesOf(uuid).single()

        idleUntil { texts(root).any { "How often did you eat in a hurry?" in it } && "A few times" in texts(root) }
        click(root, "A few times")
        activity.findViewById<View>(R.id.next_button).performClick()
        idleUntil { activity.findViewById<View>(R.id.complete).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.complete).performClick()
        val complete = activity.getString(R.string.complete)
        idleUntil { dialogWith(complete) != null }
        click(dialogWith(complete)!!.window!!.decorView, complete)

        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("complete", instance()["state"].asString)
        val response = instance().getAsJsonArray("responses").single().asJsonObject
        assertEquals("A few times", response.getAsJsonObject("answer")["text"].asString)
        assertEquals(false, response["skipped"].asBoolean)
    }
}
