/*
 * Sends a Medication as a version-3 POST to the "medication" endpoint and turns the JSON reply
 * into a new Medication instance.
 */
package com.fentevia.client.customertasks.medication;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fentevia.client.server.BaseApiRequest;

public class PostMedicationRequest extends BaseApiRequest<Medication> {

    private final Medication medication;

    public PostMedicationRequest(Medication medication) {
        super(null, Method.POST, ApiVersion.V3, "medication");

        this.medication = medication;
    }

    @Override
    protected Medication parseResponse(@NonNull Gson gson, @NonNull String jsonBody) {
        return gson.fromJson(jsonBody, Medication.class);
    }

    @Override
    protected Object getRequestObject() {
        // The same Medication passed to the constructor is returned, so changes made to it before
        // sending are included.
        return medication;
    }
}
