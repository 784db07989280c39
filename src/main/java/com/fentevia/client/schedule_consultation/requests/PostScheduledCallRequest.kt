/*
 * Creates a ScheduledCall by POSTing it to the v4 scheduledcall collection path; the reply goes
 * through the same parse, hydrate and store steps as the PATCH request.
 */
package com.fentevia.client.schedule_consultation.requests

import com.google.gson.Gson
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.server.BaseApiRequest

class PostScheduledCallRequest(
    private val scheduledCall: ScheduledCall,
    private val scheduledCallManager: ScheduledCallManager
) : BaseApiRequest<ScheduledCall>(
    null,
    BaseApiRequest.Method.POST,
    BaseApiRequest.ApiVersion.IMPLIED_NONE,
    "/calendaring/api/v4/scheduledcall/"
) {

    override fun getRequestObject(): ScheduledCall {
        return scheduledCall
    }

    override fun parseResponse(
        gson: Gson,
        content: String
    ): ScheduledCall {
        // If parse returns null, the !! throws and the manager is not updated.
        val fetchedScheduledCall = parse(gson, content, ScheduledCall::class.java)!!
        val updatedScheduledCall = fetchedScheduledCall.hydrateFromUrn(fetchedScheduledCall.urn)
        // The manager stores the hydrated result, while the method returns the object as parsed.
        scheduledCallManager.addOrUpdateScheduledCall(updatedScheduledCall)
        return fetchedScheduledCall
    }
}
