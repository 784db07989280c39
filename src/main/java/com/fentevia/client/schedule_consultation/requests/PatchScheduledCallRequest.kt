/*
 * Sends a ScheduledCall as a PATCH to the v4 scheduledcall path keyed by its uuid, then parses the
 * reply, passes its hydrateFromUrn result to ScheduledCallManager and returns the parsed call.
 * BaseApiRequest drives the exchange by calling getRequestObject for the body and parseResponse on
 * the reply.
 */
package com.fentevia.client.schedule_consultation.requests

import com.google.gson.Gson
import com.fentevia.client.global.VLog
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.util.logTag

class PatchScheduledCallRequest(
    private val scheduledCall: ScheduledCall,
    private val scheduledCallManager: ScheduledCallManager
) : BaseApiRequest<ScheduledCall>(
    null,
    BaseApiRequest.Method.PATCH,
    BaseApiRequest.ApiVersion.IMPLIED_NONE,
    "/calendaring/api/v4/scheduledcall/${scheduledCall.uuid}/"
) {

    init {
        // This only warns and construction goes on, so a null uuid still lands in the path as the
        // text null.
        if (scheduledCall.uuid.isNullOrBlank() && VLog.getLoggingLevel() != VLog.Level.OFF) VLog.w(logTag(), "ScheduledCall uuid missing")
    }

    override fun getRequestObject(): ScheduledCall {
        return scheduledCall
    }

    override fun parseResponse(
        gson: Gson,
        content: String
    ): ScheduledCall {
        val fetchedScheduledCall = parse(gson, content, ScheduledCall::class.java)!!
        val updatedScheduledCall = fetchedScheduledCall.hydrateFromUrn(fetchedScheduledCall.urn)
        scheduledCallManager.addOrUpdateScheduledCall(updatedScheduledCall)
        return fetchedScheduledCall
    }
}
