/*
 * Sends a Message as the request body to the V3 message resource with high priority and an
 * exponential retry schedule. It records a CONTACT funnel event when the server answers with a 2xx
 * status.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.fentevia.client.eventtracking.FunnelEvent;
import com.fentevia.client.model.Message;
import com.fentevia.client.util.RetrySchedule;

public class PostMessageRequest extends BaseApiRequest<Message> {

    private final Message message;

    public PostMessageRequest(Message message) {
        super(null, Method.POST, ApiVersion.V3, "message");
        this.message = message;
        // 60.0F is the maximum-delay argument for the exponential back-off.
        withRetrySchedule(RetrySchedule.exponentialWithMaxDelay(60.0F));
        withHighPriority(true);
    }

    @Override
    protected Message parseResponse(@NonNull Gson gson, @NonNull String contents) {
        return gson.fromJson(contents, Message.class);
    }

    @Override
    protected void requestCallback(@NonNull RequestData reqData, @Nullable Message model) {
        // isSuccessful checks for a 2xx status, so any other reply records no event.
        if (reqData.isSuccessful()) {
            eventTracker.trackFunnelEvent(FunnelEvent.CONTACT);
        }
    }

    @Override
    protected Object getRequestObject() {
        return message;
    }
}
