package com.fentevia.client.metrics.manager

import android.view.View
import android.view.ViewGroup
import com.fentevia.client.global.Injector
import com.fentevia.client.home.view.ActionHeroScreenRouterActivity
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoricalDataRxManagerImpTest {

    @get:Rule
    val stub = StubServerRule()

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun weightPoints(histories: List<MetricHistory>) =
        histories.filter { it.metric.key == "weight" }.flatMap { it.historicalData!!.series!!.rawMetricPoints }

    /** Job 28: right after sign-in, Home's "Log your weight" card opens the weight input; 182.5 is saved as typed. */
    @Test
    fun homeCardOpensTheWeightInputAndTheTypedReadingIsSaved() {
        SignedInSession.signIn(stub.server)
        // the card as Home shows it, opened through its router as Home's "Log now" does
        val actions = Injector.getVidaComponent().provideActionHeroManager()
        actions.fetchActionRecommendations(true)
        SignedInSession.idleUntil { actions.getCachedRecommendations() != null }
        val logWeight = actions.getCachedRecommendations()!!.first { it.type == "LOG_METRIC" }
        Robolectric.buildActivity(ActionHeroScreenRouterActivity::class.java,
            ActionHeroScreenRouterActivity.createIntent(RuntimeEnvironment.getApplication(), logWeight)).setup()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == MetricScreenRouterActivity::class.java.name }
        val input = Robolectric.buildActivity(MetricScreenRouterActivity::class.java, started).setup().get()
        SignedInSession.idleUntil { views(input.window.decorView).any { it is TextInputEditText } }
        views(input.window.decorView).filterIsInstance<TextInputEditText>().single().setText("182.5")
        input.findViewById<View>(R.id.generic_metric_input_log_button).performClick()

        val history = Injector.getVidaComponent().provideHistoricalDataRxManager()
        val saved = SignedInSession.first(
            history.getServerHistoricalDataPoints()
                .map { result -> result.toOptional()?.let(::weightPoints).orEmpty() }
                .filter { it.isNotEmpty() }
        )
        assertEquals(182.5, (saved.single().value as Number).toDouble(), 0.0)
        assertEquals("182.5", saved.single().metric.formatValue(saved.single().typedValue, false))
    }
}
