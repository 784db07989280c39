/*
 * Robolectric test of MessagingSensitiveGoalFragment hosted alone in a bare FragmentActivity. The
 * goal title and leader title are read from the first seeded journey program. The test then checks
 * the card's texts in order and counts the chat requests made through a delegate when the button
 * is tapped.
 */
package com.fentevia.client.messaging.view

import androidx.fragment.app.FragmentActivity
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingSensitiveGoalFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** The card names the program's sensitive goal and its coach, and its button asks for the chat. */
    @Test
    fun cardShowsTheProgramsGoalAndLeadsToTheChat() {
        SignedInMember.signIn(serverRule.server)
        // The first entry of journey_programs is taken as the signed-in member's program.
        val program = serverRule.server.seed().list("journey_programs")[0].asJsonObject
        val goal = program["goal_template"].asJsonObject["title"].asString
        val leader = program["leader_title"].asString
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is applied to the activity before setup creates its views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        var chats = 0
        val fragment = MessagingSensitiveGoalFragment.newInstance()
        // The button's effect is visible to the test only through this delegate, which counts the
        // calls.
        fragment.setShowChatDelegate(object : MessagingSensitiveGoalFragment.ShowChatDelegate {
            override fun showChatScreen() { chats++ }
        })
        // commitNow attaches the fragment synchronously, so it is added before the wait below
        // begins.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        idleUntil { goal in texts(fragment.requireView()) }
        val button = "Chat with your $leader"
        // The card must show exactly these three texts, in this order: the goal title, the prompt
        // and the button label.
        assertEquals(listOf(goal, "Contact your $leader to set this goal.", button), texts(fragment.requireView()))
        SignedInMember.click(fragment.requireView(), button)
        // One tap must give exactly one delegate call.
        assertEquals(1, chats)
    }
}
