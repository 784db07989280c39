/*
 * Builds a V3 GET request for the tasks linked to one scheduled call and parses the reply into
 * required and optional task lists.
 */
package com.fentevia.client.schedule_consultation.requests

import com.google.gson.Gson
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.server.BaseApiRequest

private const val PATH = "check-in-tasks"

private const val KEY_SCHEDULED_CALL_URN = "scheduled_call_urn"

private const val URN_PREFIX_SCHEDULED_CALL = "urn:vida:scheduled-call:"

class GetCheckInTasksRequest(
    val uuid: String
) : BaseApiRequest<CheckInTasks>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.V3, PATH) {

    /**
     * The caller passes a bare uuid, which is converted here with the scheduled-call URN prefix
     * before being sent.
     */
    override fun getQueryParameters() = mapOf(
        KEY_SCHEDULED_CALL_URN to UniqueResourceUtil.uuidToUrn(uuid, URN_PREFIX_SCHEDULED_CALL)
    )

    override fun parseResponse(gson: Gson, content: String): CheckInTasks? {
        return gson.parse<CheckInTasks>(content)
    }
}
