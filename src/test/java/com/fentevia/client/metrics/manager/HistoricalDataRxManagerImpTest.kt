package com.fentevia.client.metrics.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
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

    /** Starts the activity the last one asked for, as the system does. */
    private fun next(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun weightPoints(histories: List<MetricHistory>) =
        histories.filter { it.metric.key == "weight" }.flatMap { it.historicalData!!.series!!.rawMetricPoints }

    /** Job 28: right after sign-in, Home's "Log now" card opens the weight input; 182.5 is saved as typed. */
    @Test
    fun homeCardOpensTheWeightInputAndTheTypedReadingIsSaved() {
        SignedInSession.signIn(stub.server)
        val home = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        SignedInSession.idleUntil { views(home.window.decorView).any { it is TextView && it.text.toString() == "Log now" } }
        views(home.window.decorView).first { it is TextView && it.text.toString() == "Log now" }.performClick()
        next() // the card's router opens the metric it names
        val input = next()
        SignedInSession.idleUntil { views(input.window.decorView).any { it is EditText } }
        views(input.window.decorView).filterIsInstance<EditText>().single().setText("182.5")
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
