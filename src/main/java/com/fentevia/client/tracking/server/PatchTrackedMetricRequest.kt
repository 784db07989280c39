/*
 * Builds a PATCH request against a tracked metric's resource URI and parses the reply into a
 * DehydratedTrackedMetric. The body carries the URI plus whichever range bounds are given.
 */
package com.fentevia.client.tracking.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.tracking.model.TrackedMetric

class PatchTrackedMetricRequest(val trackedMetric: TrackedMetric, val userRangeLower: Double?, val userRangeUpper: Double?) :
        BaseApiRequest<DehydratedTrackedMetric>(null, Method.PATCH, ApiVersion.IMPLIED_NONE, trackedMetric.resourceURI ?: "") {

    override fun getRequestObject(): JsonObject {
        val json = JsonObject().apply {
            addProperty("resource_uri", trackedMetric.resourceURI)
            // A null bound is left out of the body rather than sent as JSON null, so passing only
            // a lower bound omits the upper key.
            userRangeLower?.let { addProperty("user_range_lower", it) }
            userRangeUpper?.let { addProperty("user_range_upper", it) }
        }

        return json
    }

    override fun parseResponse(gson: Gson, content: String): DehydratedTrackedMetric {
        // The !! turns a null parse result into a NullPointerException instead of returning null.
        return parse(gson, content, object : TypeToken<DehydratedTrackedMetric>() {})!!
    }
}
