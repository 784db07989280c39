/*
 * Builds the POST body for the V3 "userfeedback" endpoint from a required rating plus optional
 * coach and feedback text set through chained with-methods, and returns the server's reply
 * unparsed as a string.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class PostFeedbackRequest extends GsonApiRequest<String> {

    private int rating;
    private String coachUserResourceURI;
    private String appFeedback;
    private String coachFeedback;

    public PostFeedbackRequest(int rating) {
        super(null, Method.POST, ApiVersion.V3, "userfeedback");

        this.rating = rating;
    }

    public PostFeedbackRequest withAppFeedback(String appFeedback) {
        this.appFeedback = appFeedback;

        return this;
    }

    public PostFeedbackRequest withCoach(String coachUserResourceURI) {
        this.coachUserResourceURI = coachUserResourceURI;

        return this;
    }

    public PostFeedbackRequest withCoachFeedback(String coachFeedback) {
        this.coachFeedback = coachFeedback;

        return this;
    }

    /**
     * Every key is always added, and any setter not called leaves its field null, which Gson's
     * addProperty stores as JSON null. Example: new PostFeedbackRequest(5).withAppFeedback("ok")
     * gives rating 5, regarding_app "ok", and null coach and regarding_coach.
     */
    @Override
    protected JsonObject getRequestObject() {

        JsonObject request = new JsonObject();

        request.addProperty("rating", Integer.valueOf(rating));
        request.addProperty("coach", coachUserResourceURI);
        request.addProperty("regarding_coach", coachFeedback);
        request.addProperty("regarding_app", appFeedback);

        return request;
    }

    /**
     * The raw body text is returned unchanged.
     */
    @Override
    protected String parseResponse(Gson gson, String response) {
        return response;
    }
}
