/*
 * Robolectric test that a weight reading typed into the metric input screen is stored on the
 * StubServerRule server and can then be deleted from the history. It signs in and opens the "Log
 * your weight" recommendation through ActionHeroScreenRouterActivity. It then captures the
 * MetricScreenRouterActivity intent that router starts and reuses that intent for each input
 * screen. Saved readings are read from the historical data manager's server stream. Two private
 * helpers flatten view trees and pull the weight points out of metric histories.
 */
package com.fentevia.client.metrics.manager

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentevia.client.global.Injector
import com.fentevia.client.home.view.ActionHeroScreenRouterActivity
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoricalDataRxManagerImpTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Returns every view in the tree depth-first, root first, hidden views included.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only the histories whose metric key is weight and flattens their raw points; the !!
     * fail on a weight history with no data or series.
     */
    private fun weightPoints(histories: List<MetricHistory>) =
        histories.filter { it.metric.key == "weight" }.flatMap { it.historicalData!!.series!!.rawMetricPoints }

    /**
     * Right after sign-in, Home's "Log your weight" card opens the weight input; 182.5 is saved as typed, and
     * deleted from the history once another reading is logged.
     */
    @Test
    fun homeCardOpensTheWeightInputAndTheTypedReadingIsSaved() {
        SignedInSession.signIn(stub.server)
        // the card as Home shows it, opened through its router as Home's "Log now" does
        val actions = Injector.getVidaComponent().provideActionHeroManager()
        // Passing true forces a fetch, and the wait below ends once any cached list exists.
        actions.fetchActionRecommendations(true)
        SignedInSession.idleUntil { actions.getCachedRecommendations() != null }
        val logWeight = actions.getCachedRecommendations()!!.first { it.type == "LOG_METRIC" }
        // The router only starts the metric screen; the test keeps the intent it started and
        // builds that screen itself.
        Robolectric.buildActivity(ActionHeroScreenRouterActivity::class.java,
            ActionHeroScreenRouterActivity.createIntent(RuntimeEnvironment.getApplication(), logWeight)).setup()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == MetricScreenRouterActivity::class.java.name }
        // Each call builds a new input screen from the same captured intent.
        fun open() = Robolectric.buildActivity(MetricScreenRouterActivity::class.java, started).setup().get()
        val history = Injector.getVidaComponent().provideHistoricalDataRxManager()
        // Logs one value and returns the weight points once the server stream holds exactly count
        // of them, so emissions made before the new point lands are skipped.
        fun logged(value: String, count: Int): List<MetricPoint> {
            val input = open()
            SignedInSession.idleUntil { views(input.window.decorView).any { it is TextInputEditText } }
            views(input.window.decorView).filterIsInstance<TextInputEditText>().single().setText(value)
            input.findViewById<View>(R.id.generic_metric_input_log_button).performClick()
            // A result whose toOptional() is null maps to an empty list, which passes the filter
            // only when count is 0.
            return SignedInSession.first(history.getServerHistoricalDataPoints()
                .map { result -> result.toOptional()?.let(::weightPoints).orEmpty() }.filter { it.size == count })
        }
        val saved = logged("182.5", 1)
        assertEquals(182.5, (saved.single().value as Number).toDouble(), 0.0)
        // The formatted value must read 182.5, just as it was typed.
        assertEquals("182.5", saved.single().metric.formatValue(saved.single().typedValue, false))

        // a reading deleted from the history goes without an error; the other stays, with no empty-state line
        logged("181", 2)
        val screen = open()
        // The test expects the history rows with their delete buttons on tab 1.
        screen.findViewById<TabLayout>(R.id.metrics_tabs).getTabAt(1)!!.select()
        fun shown() = views(screen.window.decorView).filter { it.isShown }
        // The wait lasts until both readings show a visible delete button.
        SignedInSession.idleUntil { shown().count { it.id == R.id.metric_group_history_delete } == 2 }
        shown().first { it.id == R.id.metric_group_history_delete }.performClick()
        // The condition is never true, so this is a fixed wait of about 3 seconds that lets the
        // delete and any error dialog finish.
        SignedInSession.idleUntil(3) { false }
        val refused = RuntimeEnvironment.getApplication().getString(R.string.unable_to_edit_data_points)
        // The views of every dialog still showing are gathered, so a refusal dialog from the
        // delete would be found.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
        assertFalse(dialogs.any { it is TextView && it.text.toString() == refused })
        val texts = shown().filterIsInstance<TextView>().map { it.text.toString() }
        // Only the 181 row may remain, and the empty-state line must not appear.
        assertEquals(listOf("Weight: 181 lbs"), texts.filter { it.startsWith("Weight:") || it == "No data logged for this day" })
    }
}
