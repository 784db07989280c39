/*
 * Posts a user feedback entry to the version-3 "userfeedback" endpoint and returns the server's
 * reply body as a raw string. The rating is required at construction. The coach URI, coach
 * feedback and app feedback are optional and set through chained with-methods before sending.
 */
package com.fentevia.client.customertasks.requests;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fentevia.client.server.BaseApiRequest;

public class PostFeedbackRequest extends BaseApiRequest<String> {

    private int rating;
    private String coachUserResourceURI;
    private String coachFeedback;
    private String appFeedback;

    public PostFeedbackRequest(int rating) {
        super(null, Method.POST, ApiVersion.V3, "userfeedback");
        this.rating = rating;
    }

    /**
     * The body is rebuilt from the current fields on every call. Any optional value never set is
     * written as JSON null, not left out.
     */
    @Override
    protected JsonObject getRequestObject() {
        JsonObject object = new JsonObject();
        object.addProperty("rating", rating);
        object.addProperty("coach", coachUserResourceURI);
        object.addProperty("regarding_coach", coachFeedback);
        object.addProperty("regarding_app", appFeedback);
        return object;
    }

    @Override
    protected String parseResponse(@NonNull Gson gson, @NonNull String jsonBody) {
        // The reply is not parsed; the body text is returned as it is.
        return jsonBody;
    }

    /**
     * Each with-method overwrites its field and returns this request, so calls can be chained
     * after the constructor.
     */
    public PostFeedbackRequest withAppFeedback(String appFeedback) {
        this.appFeedback = appFeedback;
        return this;
    }

    public PostFeedbackRequest withCoach(String coachResourceURI) {
        this.coachUserResourceURI = coachResourceURI;
        return this;
    }

    public PostFeedbackRequest withCoachFeedback(String coachFeedback) {
        this.coachFeedback = coachFeedback;
        return this;
    }

}
