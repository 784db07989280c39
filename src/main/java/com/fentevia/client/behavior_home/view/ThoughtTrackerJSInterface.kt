package com.fentevia.client.behavior_home.view

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

import com.github.salomonbrys.kotson.fromJson
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.model.Result

import java.math.BigDecimal
import java.util.TimeZone

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject

//NOTE: Methods marked with [JavascriptInterface] must have obfuscation disabled
class ThoughtTrackerJSInterface(
        private val activity: Activity?,
        private val isEditingLog: Boolean)
{
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var metricManager: MetricManager

    @Inject
    lateinit var historicalDataRxManager: HistoricalDataRxManager

    init {
        Injector.vidaComponent
                .inject(this)
    }

    /**
     * Reports the model of the user's completed log back to the activity and finishes it.
     * When a new log is created (not edited), a thought log metric point is cached as well.
     *
     * @param thoughtLogJson A JSON representation of the thought log model, possibly WRAPPED in
     * outer objects; the innermost object containing "urn" is used.
     */
    @JavascriptInterface
    fun handleThoughtLog(thoughtLogJson: String) {
        // A parse failure is caught here and yields no log, so no result is set, but the activity
        // still finishes.
        val thoughtLogOpt = Result.from {
            var jsonObject = JSONObject(thoughtLogJson)
            var innerJsonKeys = ImmutableList.copyOf(jsonObject.keys())
            // Descends through the first key at each level until an object holds "urn", e.g.
            // {"log":{"urn":...}} yields the inner object. An object with no keys throws here and
            // counts as a parse failure.
            while (!innerJsonKeys.contains("urn")) {
                jsonObject = jsonObject.getJSONObject(innerJsonKeys[0])
                innerJsonKeys = ImmutableList.copyOf(jsonObject.keys())
            }

            gson.fromJson<ThoughtLog>(jsonObject.toString())
        }.toOptional()

        thoughtLogOpt?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("KEY_THOUGHT_LOG", it)
            activity?.setResult(Activity.RESULT_OK, resultIntent)

            // Only new logs add a point; editing a log must not count it twice.
            if (!isEditingLog) {
                // Each new log adds one point with value 1, stamped with the device's default time
                // zone.
                metricManager.getMetricByKey("thought-log")?.let { thoughtLogMetric ->
                    val metricPoint = MetricPoint
                            .fromDecimal(
                                    thoughtLogMetric,
                                    DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())),
                                    BigDecimal.ONE
                            )
                    historicalDataRxManager.addMetricPointsToCache(listOf(metricPoint))
                }
            }
        }
        activity?.finish()
    }
}
