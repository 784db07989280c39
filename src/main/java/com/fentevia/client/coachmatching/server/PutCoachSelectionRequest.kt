/*
 * Builds a V4 PUT request that sets a team's primary coach. The team code goes into the path and
 * the coach UUID into the JSON body. The response text is returned as is.
 */
package com.fentevia.client.coachmatching.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fentevia.client.server.BaseApiRequest

class PutCoachSelectionRequest(
        val coachUuid: String,
        teamCode: String
) : BaseApiRequest<String>(
        null,
        Method.PUT,
        ApiVersion.V4,
        "team/$teamCode/primary_coach"
) {
    /**
     * The body holds one property, for example {"coach_uuid": "abc"} when coachUuid is "abc".
     */
    override fun getRequestObject(): JsonObject {
        return JsonObject().apply {
            addProperty("coach_uuid", coachUuid)
        }
    }

    /**
     * Returns content unchanged to match the String type parameter.
     */
    override fun parseResponse(gson: Gson, content: String) = content
}
