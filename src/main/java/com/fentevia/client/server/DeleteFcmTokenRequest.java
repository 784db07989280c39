/*
 * Sends a DELETE to the V3 "gcmdevice" endpoint with the token in a JSON body under
 * "registration_id". It returns the raw response text unparsed and reports itself as never
 * expired.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Removes a push notification token from the backend.
 */
public class DeleteFcmTokenRequest extends BaseApiRequest<String> {
    @NonNull
    private final String token;

    @WorkerThread
    public DeleteFcmTokenRequest(@NonNull String token) {
        // The path is fixed; the token travels in the body rather than in the URL.
        super(null, Method.DELETE, ApiVersion.V3, "gcmdevice");
        this.token = token;
    }

    @Override
    @NonNull
    protected JsonObject getRequestObject() {
        JsonObject result = new JsonObject();
        result.addProperty("registration_id", token);
        return result;
    }

    @NonNull
    @Override
    protected String parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return responseString;
    }

    @Override
    protected boolean isRequestExpired() {
        return false;
    }
}
