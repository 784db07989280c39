/*
 * Sends a PATCH to the V3 "surveycustomerresponse" endpoint with the responses wrapped in a
 * PostablePage, and returns the raw response text.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fentevia.client.model.PostablePage;
import com.fentevia.client.model.SurveyCustomerResponse;

import java.util.List;

public class PatchSurveyCustomerResponses extends BaseApiRequest<String> {

    private final List<SurveyCustomerResponse> responses;

    public PatchSurveyCustomerResponses(List<SurveyCustomerResponse> responses) {
        super(null, Method.PATCH, ApiVersion.V3, "surveycustomerresponse");
        this.responses = responses;
    }

    @Override
    protected Object getRequestObject() {
        // A new wrapper is built on each call around the same list, so changes to that list before
        // sending are included.
        return new PostablePage<>(responses);
    }

    @Override
    protected String parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return responseString;
    }
}
