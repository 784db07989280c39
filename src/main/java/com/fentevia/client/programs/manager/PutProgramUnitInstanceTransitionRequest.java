/*
 * Builds a PUT request to a program unit instance URI whose JSON body names a START or FINISH
 * transition, and parses the response body as a ProgramUnitInstance.
 */
package com.fentevia.client.programs.manager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.programs.model.ProgramUnitInstance;
import com.fentevia.client.server.BaseApiRequest;

public class PutProgramUnitInstanceTransitionRequest
        extends BaseApiRequest<ProgramUnitInstance> {
    private final Transition transition;


    PutProgramUnitInstanceTransitionRequest(String instanceURI,
                                            Transition transition) {
        // The instance URI is the target of the PUT; null and IMPLIED_NONE are handed to the base
        // request as they are.
        super(null, Method.PUT, ApiVersion.IMPLIED_NONE, instanceURI);
        this.transition = transition;
    }

    @Override
    protected JsonObject getRequestObject() {
        JsonObject requestObject = new JsonObject();
        // Example: FINISH yields the body {"transition":"finish"}.
        requestObject.addProperty("transition", transition.label);
        return requestObject;
    }

    @Override
    protected ProgramUnitInstance parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return parse(gson, responseString, new TypeToken<ProgramUnitInstance>() {});
    }

    public enum Transition {
        /**
         * Each label is the exact string written into the request body.
         */
        START("start"), FINISH("finish");
        String label;

        Transition(String label) {
            this.label = label;
        }
    }
}
