/*
 * Requests the handle-scheduled-call entries from the v1 calendaring path, with no query
 * parameters, and reads the JSON into an ItemList of HandleScheduledCallData.
 */
package com.fentevia.client.schedule_consultation.requests

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.fentevia.client.journey.model.ItemList
import com.fentevia.client.schedule_consultation.model.HandleScheduledCallData
import com.fentevia.client.server.BaseApiRequest

class GetHandleScheduledCalls :
    BaseApiRequest<ItemList<HandleScheduledCallData>>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.IMPLIED_NONE, "/calendaring/api/v1/handle_scheduled_calls/") {

    /**
     * Kotson's fromJson keeps the generic type, so each item is built as HandleScheduledCallData.
     */
    override fun parseResponse(gson: Gson, content: String): ItemList<HandleScheduledCallData> {
        return gson.fromJson<ItemList<HandleScheduledCallData>>(content)
    }
}
