package com.fentevia.client.metrics.manager

import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.healthcoach.StubServerRule
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class HistoricalDataRxManagerImpTest {

    @get:Rule
    val stub = StubServerRule()

    private fun weightPoints(histories: List<MetricHistory>) =
        histories.filter { it.metric.key == "weight" }.flatMap { it.historicalData!!.series!!.rawMetricPoints }

    @Test
    fun loggedWeightIsSavedOnTheServerAndComesBackInTheHistory() {
        SignedInSession.signInWithMetrics(stub.server)
        val component = Injector.getVidaComponent()
        val historicalData = component.provideHistoricalDataRxManager()
        val weight = component.provideMetricManager().getMetricByKey("weight")!!

        val point = MetricPoint.fromDecimal(weight, DateTime.now(), BigDecimal("182.5"))
        SignedInSession.await(historicalData.createMetricPoints(listOf(point), "urn:vida:team:p5"))

        val saved = SignedInSession.first(
            historicalData.getServerHistoricalDataPoints()
                .map { result -> result.toOptional()?.let(::weightPoints).orEmpty() }
                .filter { it.isNotEmpty() }
        )
        assertEquals(1, saved.size)
        assertEquals(182.5, (saved[0].value as Number).toDouble(), 0.001)
    }
}
