/*
 * Drives QuestionnaireActivity through two questionnaires with a signed-in member. The PHQ/GAD
 * test takes its questions from the server's seed data, answers each page by tapping its second
 * choice, and reads a crisis result and a program URN from the activity's result intent. The
 * pre-diabetes test taps answers by their text, checks that the gestational question never
 * appears, and then closes the thank-you page. The private choices and find helpers locate the
 * current page's RecyclerView, which the first test uses to tell when a new page has replaced the
 * old one.
 */
package com.fentevia.client.questionnaire.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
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
class QuestionnaireActivityTest {

    @get:Rule val serverRule = StubServerRule()

    /** The PHQ/GAD pages are shown one by one; answering "Several days" to all flags the crisis line. */
    @Test
    fun answeringEveryPhqGadQuestionReturnsTheServersScore() {
        SignedInMember.signIn(serverRule.server)
        val app = RuntimeEnvironment.getApplication()
        val intent = QuestionnaireActivity.createIntent(app, null, false, true, false)
        val controller = Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup()
        val activity = controller.get()

        // The expected texts come from the same seed the server serves, so the loop runs once per
        // served question.
        val questions = serverRule.server.seed().`object`("phq_gad").getAsJsonArray("questions").map { it.asJsonObject["text"].asString }
        for (question in questions) {
            // Four rows mean the page's choices are bound; the loop assumes that every question
            // has exactly four answers.
            SignedInMember.idleUntil { choices(activity)?.let { it.childCount == 4 } == true }
            val list = choices(activity)!!
            assertTrue(question, question in texts(activity.window.decorView))
            // Index 1 is the second choice, the one whose selection over every question leads to
            // the crisis result; its text container takes the tap.
            list.getChildAt(1).findViewById<View>(R.id.holder_list_text_container).performClick()
            // A page change is detected by identity: either a new RecyclerView replaces the old
            // one, or the activity finishes after the last answer.
            SignedInMember.idleUntil { activity.isFinishing || choices(activity) !== list }
        }
        SignedInMember.idleUntil { activity.isFinishing }

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Example: the second choice on every question yields Crisis, and the result also carries
        // the crisis program's URN.
        assertEquals(QuestionnaireActivity.Companion.CBTQuestionnaireResult.Crisis, QuestionnaireActivity.getQuestionnaireResult(result))
        assertEquals("urn:vida:program:2f6c1e4a-0b7d-4c55-9a61-3c1d2e8f7a10", QuestionnaireActivity.getCrisisProgramUrn(result))
    }

    /** Onboarding: the pre-diabetes risk test; a man is not asked about gestational diabetes, and the answers are taken. */
    @Test
    fun preDiabetesQuestionsAreAnsweredToTheirEnd() {
        SignedInMember.signIn(serverRule.server)
        val intent = QuestionnaireActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, false, true)
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        SignedInMember.idleUntil { "Get started" in texts(root) }
        activity.findViewById<View>(R.id.survey_get_started_button).performClick()
        // The six answers are given in order, and answering "Man" first is what should keep the
        // gestational question away.
        for (answer in listOf("Man", "50 to 59", "Yes", "Yes", "No", "Overweight")) {
            SignedInMember.idleUntil { answer in texts(root) }
            // This check runs before every tap, so the question must not appear on any page.
            assertTrue(texts(root).toString(), "Have you ever been diagnosed with gestational diabetes?" !in texts(root))
            // click finds the view showing exactly this text and climbs to its nearest clickable
            // parent before clicking.
            SignedInMember.click(root, answer)
        }
        // Pat is the first name that SignedInMember registers, so the thank-you page greets the
        // member by it.
        SignedInMember.idleUntil { "Thank you, Pat!" in texts(root) }
        // The same get-started button that opened the survey also closes the thank-you page.
        activity.findViewById<View>(R.id.survey_get_started_button).performClick()
        SignedInMember.idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    private fun choices(activity: Activity): RecyclerView? =
        activity.findViewById<ViewGroup>(R.id.questionnaire_container)?.let { find(it) }

    /**
     * Depth-first search that returns the first RecyclerView it meets and does not look inside it,
     * so the outermost list under the container wins.
     */
    private fun find(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
