/*
 * Sends a POST to /multi-media-communications/complete-call/ followed by the room ID, and discards
 * any response body, so callers learn the outcome only from the request status.
 */
package com.fentevia.client.twilio;

import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.BaseApiRequestWithOptionalTrailingSlash;
import com.google.gson.Gson;

import kotlin.Unit;

public final class PostCompleteTwilioCallRequest extends BaseApiRequestWithOptionalTrailingSlash<Unit> {

    public PostCompleteTwilioCallRequest(String roomID) {
        // The room ID is appended as is, so a null ID yields a path ending in "/null".
        super(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.IMPLIED_NONE, "/multi-media-communications/complete-call/" + roomID, false);
    }

    // We do not expect to receive and response, just a status code.
    @Override
    protected Unit parseResponse(Gson gson, String contentString) {
        return Unit.INSTANCE;
    }
}
