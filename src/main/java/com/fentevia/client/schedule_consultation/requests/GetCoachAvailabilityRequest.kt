/*
 * Fetches one coach's availability for a call type by appending the coach uuid to the calendaring
 * path, sending the type's id as call_type and reading the JSON into CoachAvailability.
 */
package com.fentevia.client.schedule_consultation.requests

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.fentevia.client.model.CoachAvailability
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.server.BaseApiRequest

class GetCoachAvailabilityRequest(
    coachUuid: String,
    private val callType: ScheduledCallType
) :
    BaseApiRequest<CoachAvailability>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.IMPLIED_NONE, "${BASE_PATH}${coachUuid}") {

    override fun parseResponse(gson: Gson, content: String): CoachAvailability {
        return gson.fromJson<CoachAvailability>(content)
    }

    override fun getQueryParameters() = mapOf(
        KEY_CALL_TYPE to callType.id
    )

    companion object {
        // Ends with a slash so the appended coach uuid forms its own path segment.
        private const val BASE_PATH = "/calendaring/api/v3/coach_availability/"
        private const val KEY_CALL_TYPE = "call_type"
    }
}
