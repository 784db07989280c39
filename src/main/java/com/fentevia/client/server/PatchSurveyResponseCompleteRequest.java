/*
 * Sends a PATCH with no body override to a path ending in "complete/" and returns the raw text.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class PatchSurveyResponseCompleteRequest extends BaseApiRequest<String> {

    public PatchSurveyResponseCompleteRequest(String patchPath) {
        // The suffix is appended without a separator, so "survey/5/" becomes "survey/5/complete/"
        // but "survey/5" becomes "survey/5complete/".
        super(null, Method.PATCH, ApiVersion.IMPLIED_NONE, patchPath + "complete/");
    }

    @Override
    protected String parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return responseString;
    }

}
