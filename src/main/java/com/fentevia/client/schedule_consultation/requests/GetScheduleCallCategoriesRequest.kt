/*
 * Asks the V3 scheduled-call-categories endpoint which call categories apply to a provider and
 * member pair, sending both URNs as query parameters and parsing the reply into
 * ScheduleCallCategories.
 */
package com.fentevia.client.schedule_consultation.requests

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.fentevia.client.schedule_consultation.model.ScheduleCallCategories
import com.fentevia.client.server.BaseApiRequest

class GetScheduleCallCategoriesRequest(
    private val providerUrn: String,
    private val memberUrn: String
) : BaseApiRequest<ScheduleCallCategories>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.V3, "scheduled-call-categories") {

    /**
     * Both values go out exactly as given, so callers must pass full URNs rather than bare uuids.
     */
    override fun getQueryParameters(): Map<String, String> {
        return mapOf(
            KEY_PROVIDER_URN to providerUrn,
            KEY_MEMBER_URN to memberUrn
        )
    }

    override fun parseResponse(gson: Gson, content: String): ScheduleCallCategories {
        return gson.fromJson<ScheduleCallCategories>(content)
    }

    companion object {
        private const val KEY_MEMBER_URN = "member_urn"
        private const val KEY_PROVIDER_URN = "provider_urn"
    }
}
