package com.fentevia.client.twilio;

import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.BaseApiRequestWithOptionalTrailingSlash;

import kotlin.Unit;

public final class PostCompleteTwilioCallRequest extends BaseApiRequestWithOptionalTrailingSlash<Unit> {

    public PostCompleteTwilioCallRequest(String roomID) {
        super(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.IMPLIED_NONE, "/multi-media-communications/complete-call/" + roomID, false);
    }

    // We do not expect to receive and response, just a status code.
    @Override
    public Unit objectFromResponseString(String contentString) {
        return Unit.INSTANCE;
    }
}
