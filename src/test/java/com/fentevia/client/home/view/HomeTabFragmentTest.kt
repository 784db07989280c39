/*
 * Robolectric tests of HomeTabFragment and the action-recommendation manager behind it, run
 * against the StubServerRule server after signInMember. The first test opens MessagingActivity and
 * waits for the home tab and its cards. It then completes two recommendations through the app's
 * own screens: an instant action through the Done button and the result of
 * ActionHeroScreenRouterActivity, and a weight log through the Trackers row and
 * MetricScreenRouterActivity. Each completion is judged by the status in the manager's cached
 * recommendations, polled with idleUntil. The second test drives the manager directly: it marks
 * the first recommendation complete and checks that a forced refetch drops it.
 */
package com.fentevia.client.home.view

import android.content.Intent
import com.fentevia.client.global.Injector
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.client.view.idleUntil
import com.fentevia.client.view.signInMember
import com.fentevia.client.view.visibleTexts
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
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
class HomeTabFragmentTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun homeTabShowsTheMembersActionCards() {
        signInMember(stub.server)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, Intent(app, MessagingActivity::class.java))
            .setup().get()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is HomeTabFragment } })
        val shown = idleUntil { "Log your weight" in visibleTexts(activity.window.decorView) }
        assertTrue(visibleTexts(activity.window.decorView).toString(), shown)

        // "Done" on the water card goes through the full-screen router, whose result marks it complete
        val manager = Injector.getVidaComponent().provideActionHeroManager()
        // Only the urn string is kept, because the cached list is replaced on refresh and later
        // lookups match on the urn.
        val water = manager.getCachedRecommendations()!!.single { it.type == "INSTANT_ACTION" }.urn.urn
        // The test expects the water card on carousel page 1; the idle() that follows runs the
        // queued page change so the card's Done button gets laid out.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(com.fentevia.healthcoach.R.id.featured_section_carousel).currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only views that are shown are collected, and a hidden view prunes its whole subtree, so
        // buttons on other carousel pages are skipped and single finds exactly one Done.
        fun shown(v: android.view.View): List<android.view.View> = if (!v.isShown) emptyList() else
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
        shown(activity.window.decorView).single { it is android.widget.Button && it.text.toString() == "Done" }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // generateSequence drains the activity's queue of for-result starts until the router's
        // intent appears; first throws if the queue runs out (null) before that.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
            .first { it.component?.className == ActionHeroScreenRouterActivity::class.java.name }
        // Building the router with that intent runs it; it must finish at once, and its result
        // code and data are then delivered to the home activity as the answer to that start.
        val router = Robolectric.buildActivity(ActionHeroScreenRouterActivity::class.java, started).setup().get()
        assertTrue(router.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(router).resultCode, shadowOf(router).resultIntent)
        // The instant action counts as done only once the manager's cache reports COMPLETE for the
        // same urn.
        assertTrue(idleUntil { manager.getCachedRecommendations()!!.single { it.urn.urn == water }.status == ActionRecommendationStatus.COMPLETE })

        // a weight logged from the Trackers row completes the "Log your weight" card
        val weight = manager.getCachedRecommendations()!!.single { it.type == "LOG_METRIC" }.urn.urn
        assertTrue(idleUntil { "Log Weight" in visibleTexts(activity.window.decorView) })
        val row = shown(activity.window.decorView).single { it is android.widget.TextView && it.text.toString() == "Log Weight" }
        // This climbs from the label through its parents to the first clickable view, which may be
        // the label itself, and that view holds the row's click handler.
        generateSequence(row) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
        val form = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MetricScreenRouterActivity::class.java.name }
        val input = Robolectric.buildActivity(MetricScreenRouterActivity::class.java, form).setup().get()
        // The input field is found only after the router has set up its screen, so the test waits
        // for it before typing.
        assertTrue(idleUntil { input.findViewById<android.view.View>(com.fentevia.healthcoach.R.id.text_input_edit_text) != null })
        input.findViewById<android.widget.EditText>(com.fentevia.healthcoach.R.id.text_input_edit_text).setText("182.5")
        input.findViewById<android.view.View>(com.fentevia.healthcoach.R.id.generic_metric_input_log_button).performClick()
        // Logging 182.5 is expected to mark the LOG_METRIC recommendation complete by itself,
        // without any Done tap.
        assertTrue(idleUntil { manager.getCachedRecommendations()!!.single { it.urn.urn == weight }.status == ActionRecommendationStatus.COMPLETE })
    }

    @Test
    fun aCompletedActionIsNoLongerRecommended() {
        val user = signInMember(stub.server)
        val manager = Injector.getVidaComponent().provideActionHeroManager()
        // A forced refetch followed by a wait for a new list object (!== old), so the list cached
        // before the change cannot end the wait.
        fun recommendations(): List<ActionRecommendation> {
            val old = manager.getCachedRecommendations()
            manager.fetchActionRecommendations(true)
            assertTrue(idleUntil { manager.getCachedRecommendations().let { it != null && it !== old } })
            return manager.getCachedRecommendations()!!
        }

        val before = recommendations()
        val first = before.first()
        assertEquals(ActionRecommendationStatus.NOT_STARTED, first.status)
        // test() subscribes with a TestObserver that records the emitted values for the checks
        // below.
        val updated = manager.updateRecommendationStatus(first.urn.urn, ActionRecommendationStatus.COMPLETE, user.urn).test()
        assertTrue(idleUntil { updated.values().isNotEmpty() })
        // getOrThrow rethrows a failed result; otherwise it yields the boolean, which must be
        // true.
        assertTrue(updated.values().first().getOrThrow())

        val after = recommendations()
        // Exactly one recommendation fewer: with 4 before there must be 3 after, and none of them
        // may carry the completed urn.
        assertEquals(before.size - 1, after.size)
        assertTrue(after.none { it.urn.urn == first.urn.urn })
    }
}
