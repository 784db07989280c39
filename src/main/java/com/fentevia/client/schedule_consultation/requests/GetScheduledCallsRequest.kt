/*
 * Loads scheduled calls from the v4 calendaring endpoint in one of two modes chosen by uuid,
 * building the whole URL itself; only the list mode hydrates the calls and hands them to
 * ScheduledCallManager.
 */
package com.fentevia.client.schedule_consultation.requests

import com.google.gson.Gson
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.util.DateUtil
import org.joda.time.DateTime

class GetScheduledCallsRequest(
    val scheduledCallManager: ScheduledCallManager,
    val uuid: String? = null
) : BaseApiRequest<PaginatedScheduledCallResponse>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.IMPLIED_NONE, SCHEDULED_CALLS_PATH) {

    override fun createFullUrl(): String {
        return createBaseUrl()
            .appendQueryParameter("include_all_calls", "1")
            .apply {
                // A null or blank uuid means list mode, which asks for up to 1000 calls dated from
                // one day before now; otherwise it asks for that single call.
                if (uuid.isNullOrBlank()) {
                    appendQueryParameter("date__gte", DateUtil.ServerDateFormat.writeDateTime(DateTime.now().minusDays(1)))
                    appendQueryParameter("limit", "1000")
                } else {
                    appendQueryParameter("uuid", uuid)
                    appendQueryParameter("limit", "1")
                }
            }
            .toString()
    }

    override fun parseResponse(gson: Gson, content: String): PaginatedScheduledCallResponse? {
        return gson.parse<PaginatedScheduledCallResponse>(content)?.also {
            // A single-call lookup returns the parsed result without hydrating it or replacing the
            // manager's calls.
            if (uuid.isNullOrBlank()){
                it.results.forEach { scheduledCall ->
                    scheduledCall.hydrateFromUrn(scheduledCall.urn)
                }

                scheduledCallManager.setScheduledCalls(it.results)
            }
        }
    }

    companion object {
        const val SCHEDULED_CALLS_PATH = "/calendaring/api/v4/scheduledcall"
    }
}
