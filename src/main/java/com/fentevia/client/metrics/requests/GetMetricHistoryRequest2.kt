/*
 * Builds a GET request against the V3 "historicalmetricpoints" endpoint, sending optional
 * start-time and metric-key filters as query parameters and reading the JSON body as a page of
 * metric history entries.
 */
package com.fentevia.client.metrics.requests

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.model.Page
import com.fentevia.client.server.BaseApiRequest
import org.joda.time.LocalDate

internal class GetMetricHistoryRequest2(
    private val startTime: LocalDate? = null,
    private val metricKey: String? = null
) : BaseApiRequest<Page<MetricHistory>>(
    null,
    BaseApiRequest.Method.GET,
    BaseApiRequest.ApiVersion.V3,
    "historicalmetricpoints"
) {

    companion object {
        private const val KEY_START_TIME = "startTime"
        private const val KEY_METRIC = "metric_key"
    }

    override fun getQueryParameters(): Map<String, String> {
        val queryParameters = mutableMapOf<String, String>()
        // A null filter is left out entirely, so with both filters null the request carries no
        // query parameters.
        startTime?.let { queryParameters[KEY_START_TIME] = it.toString() }
        metricKey?.let { queryParameters[KEY_METRIC] = it }
        return queryParameters
    }

    override fun parseResponse(gson: Gson, content: String): Page<MetricHistory> {
        // The anonymous TypeToken keeps the generic Page<MetricHistory> type for Gson, and the !!
        // throws a NullPointerException if parse returns null.
        return parse(gson, content, object: TypeToken<Page<MetricHistory>>() {})!!
    }

}
