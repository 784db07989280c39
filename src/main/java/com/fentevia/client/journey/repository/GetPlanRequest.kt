/*
 * A V3 GET request on "plan" with no body, which turns the response into a page of plans.
 */
package com.fentevia.client.journey.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.journey.model.Plan
import com.fentevia.client.model.Page
import com.fentevia.client.server.BaseApiRequest

class GetPlanRequest : BaseApiRequest<Page<Plan>>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.V3, "plan") {
    override fun parseResponse(gson: Gson, content: String): Page<Plan>? {
        // The anonymous TypeToken subclass keeps the generic type Page<Plan>, so Gson can build
        // Plan elements and not untyped maps.
        val typeToken = object : TypeToken<Page<Plan>>() {}
        return parse(gson, content, typeToken)
    }
}
