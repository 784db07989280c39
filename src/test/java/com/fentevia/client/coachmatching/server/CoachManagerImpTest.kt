/*
 * Robolectric tests that drive the coach matching screens as a signed-in member against the stub
 * server from the rule, then read back what that server stored. The first test walks the
 * meeting-time step and checks the hours saved in the account profile. The second sets a current
 * coach through the coach manager, goes through the switching flow and its feedback survey, and
 * checks the stored survey response and the care team's coach. Screens are polled with
 * SignedInMember.idleUntil instead of being awaited directly. The last helper turns a stream of
 * Result values into one non-empty value.
 */
package com.fentevia.client.coachmatching.server

import android.view.View
import android.widget.EditText
import com.fentevia.client.SignedInMember
import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.global.Injector
import com.fentevia.client.model.Result
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoachManagerImpTest {

    /**
     * The stub server that each test signs in against and later inspects through server.server.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Subscribes to the stream and keeps the latest non-empty Result seen. It polls until one has
     * arrived, then disposes the subscription and returns that value. The !! on return assumes
     * idleUntil only returns once the condition holds.
     */
    private fun <T> last(source: Observable<Result<T>>): Result<T> {
        var last: Result<T>? = null
        // Empty results are skipped, so the caller only ever gets a Result that carries something.
        val disposable = source.subscribe { if (!it.isEmpty()) last = it }
        SignedInMember.idleUntil { last != null }
        // Disposed before returning so that later emissions cannot overwrite the local once it has
        // been handed back.
        disposable.dispose()
        return last!!
    }

    /**
     * Matching: the first screen offers the meeting times; Continue waits for a choice, and the hours chosen
     * reach the member's profile before the coaching styles follow.
     */
    @Test
    fun matchingOffersMeetingTimesAndSavesTheChosenHours() {
        SignedInMember.signIn(server)
        val app = RuntimeEnvironment.getApplication()
        // Built with the one-argument intent, the activity opens on the meeting-time step. The
        // switching test passes true instead.
        val activity = Robolectric.buildActivity(CoachMatchingActivity::class.java, CoachMatchingActivity.newInstance(app)).setup().get()
        val screen = activity.findViewById<View>(R.id.coach_matching_nav_host)
        val times = listOf(R.string.provider_when_early_morning, R.string.provider_when_morning, R.string.provider_when_lunch,
            R.string.provider_when_afternoon, R.string.provider_when_evening, R.string.provider_when_weekend).map(app::getString)
        // Waits until all six time labels are on screen, because the step fills in after the
        // activity is set up.
        SignedInMember.idleUntil { texts(screen).containsAll(times) }
        // Filtering the screen texts keeps their on-screen order, so this checks that each label
        // appears once and in the listed order.
        assertEquals(times, texts(screen).filter { it in times })
        val next = activity.findViewById<View>(R.id.provider_continue_button)
        // Continue stays disabled until a time is picked.
        assertFalse(next.isEnabled)
        click(screen, app.getString(R.string.provider_when_morning))
        SignedInMember.idleUntil { next.isEnabled }
        next.performClick()
        // The listener motivation text marks the coaching-style step. The stored profile is only
        // read after this wait.
        SignedInMember.idleUntil { app.getString(R.string.provider_motivation_listener) in texts(screen) }
        val account = server.server.accounts().byUuid(Injector.getVidaComponent().provideLoginManager().loggedInUserUuid!!)
        // Picking the morning slot is expected to store the hours 9 and 10 in
        // weekday_availability.
        assertEquals(listOf(9, 10), account.profileJson().getAsJsonArray("weekday_availability").map { it.asInt })
    }

    /**
     * The member matched with a coach switches from the settings item: the switch-feedback survey is
     * answered, another coach is chosen from the offered ones and becomes the care team's coach.
     */
    @Test
    fun switchesCoachThroughTheFeedbackSurvey() {
        SignedInMember.signIn(server)
        val coachManager = Injector.getVidaComponent().provideCoachManager()
        // The coaches the manager offers, as their profile users. Index 0 becomes the current
        // coach and index 1 the one switched to.
        val offered = last(coachManager.getMatchingCoaches()).toOptional()!!.coaches().map { it.fragments().coachProfileFragment().user() }
        last(coachManager.updateCoach(offered[0].uuid(), null, null)) // the coach matching chose

        val app = RuntimeEnvironment.getApplication()
        // Passing true opens the switching flow for a member who already has a coach.
        val activity = Robolectric.buildActivity(CoachMatchingActivity::class.java, CoachMatchingActivity.newInstance(app, true)).setup().get()
        val screen = activity.findViewById<View>(R.id.coach_matching_nav_host)
        // Local helper that polls until the given text is somewhere on the matching screen.
        fun showing(text: String) = SignedInMember.idleUntil { text in texts(screen) }
        // The current coach, offered[0], is shown as Coach Avery in the stub data.
        showing("Coach Avery")
        // The bottom button leads from the current coach to the feedback survey.
        activity.findViewById<View>(R.id.onboarding_bottom_button).performClick()
        showing("Our schedules don't match")
        click(screen, "Our schedules don't match")
        activity.findViewById<EditText>(R.id.coach_switching_feedback_additional_comment).setText("Evenings suit me better")
        // The same bottom button now submits the survey answer and the comment.
        activity.findViewById<View>(R.id.onboarding_bottom_button).performClick()
        showing("Coach Jordan")
        // Once the survey is done, the list of offered coaches must leave out the member's current
        // coach.
        assertTrue("the current coach is not offered", "Coach Avery" !in texts(screen))
        click(screen, "Coach Jordan")
        // The select button only exists once the coach's details card has opened, so it is polled
        // for.
        SignedInMember.idleUntil { activity.findViewById<View>(R.id.rich_card_details_select_button) != null }
        activity.findViewById<View>(R.id.rich_card_details_select_button).performClick()
        // Choosing a coach finishes the activity, which marks the switch as sent.
        SignedInMember.idleUntil { activity.isFinishing }

        val account = server.server.accounts().byUuid(Injector.getVidaComponent().provideLoginManager().loggedInUserUuid!!)
        // single() also asserts that exactly one survey response was stored for the account.
        val survey = server.server.consultations().surveyResponses(account).single()
        assertTrue(survey.get("is_complete").asBoolean)
        // Responses are keyed by the question's resource URI. If the key is missing the result is
        // null, and the assertion below then prints the whole survey.
        val answers = survey.getAsJsonObject("responses").getAsJsonArray("/api/v3/surveyquestion/601/")?.map { it.asJsonObject }
        assertNotNull(survey.toString(), answers)
        // Two answers are expected: the chosen answer choice, then one with a JSON null answer
        // that carries the free text.
        assertEquals(listOf("/api/v3/surveyanswerchoice/701/", null), answers!!.map { it.get("answer").takeIf { a -> !a.isJsonNull }?.asString })
        assertEquals("Evenings suit me better", answers!![1].get("free_response").asString)
        // Invalidated so that the polling below can see the teams as refreshed after the switch.
        Injector.getVidaComponent().provideTeamsRepository().invalidateTeams()
        // read again while the refreshed teams are still on their way (a read in between may find no coach yet)
        var coach: String? = null
        // Each poll reads the primary team coach again. runCatching swallows any failure of the
        // wait, so the assertEquals below reports the last coach actually read.
        runCatching { SignedInMember.idleUntil { coach = last(Injector.getVidaComponent().provideTeamsManager().getPrimaryTeamCoach()).toOptional()?.uuid; coach == offered[1].uuid() } }
        assertEquals(offered[1].uuid(), coach)
    }
}
