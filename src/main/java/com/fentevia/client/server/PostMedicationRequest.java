/*
 * Sends a Medication as the body of a POST to the V3 "medication" endpoint and decodes the reply
 * into a Medication with Gson's fromJson.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.fentevia.client.model.Medication;

public class PostMedicationRequest extends GsonApiRequest<Medication> {

    private final Medication medication;

    public PostMedicationRequest(Medication medication) {
        super(null, Method.POST, ApiVersion.V3, "medication");

        this.medication = medication;
    }

    /**
     * The model object is handed over as-is rather than copied into a JsonObject.
     */
    @Override
    protected Object getRequestObject() {
        return medication;
    }

    /**
     * Parsing yields a new object, and the medication given to the constructor is not updated.
     */
    @Override
    protected Medication parseResponse(Gson gson, String response) {
        return gson.fromJson(response, Medication.class);
    }
}
