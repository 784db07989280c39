/*
 * Sends a POST that completes the call for one session, with the session id placed in the path,
 * and returns the response body unparsed.
 */
package com.fentevia.client.twilio

import com.google.gson.Gson
import com.fentevia.client.server.BaseApiRequest

/**
 *-----------------------------
 * Twilio room exit
 *
 * POST multi-media-communications/complete-call/:session-id
 * Terminal call.
 *-----------------------------
 */
class TwilioRoomExit(
    sessionId: String
) : BaseApiRequest<String>(
    null,
    BaseApiRequest.Method.POST,
    BaseApiRequest.ApiVersion.IMPLIED_NONE,
    "multi-media-communications/complete-call/$sessionId"
) {

    /**
     * Returning false keeps the URL ending in the session id rather than in a slash.
     */
    override fun isTrailingSlashRequired(): Boolean = false

    /**
     * The body is passed through as-is, without Gson.
     */
    override fun parseResponse(gson: Gson, content: String): String = content
}
