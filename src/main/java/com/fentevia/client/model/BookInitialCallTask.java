/*
 * Booking task for an initial consultation call. It reads its availability URI from a dedicated
 * JSON key and exposes it through the shared CallTask accessor.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.ScheduledCallType;

public class BookInitialCallTask extends CallTask {
    @SerializedName("initial_availability_resource_uri")
    private String initialAvailabilityResourceUri;

    public BookInitialCallTask() {
        // Sets call_type to the initial-consult ID before Gson fills fields, so it acts as a
        // default when the JSON omits that key.
        this.callType = ScheduledCallType.INITIAL_CONSULT.getID();
    }

    @Override
    public String getAvailabilityResourceUri() {
        return initialAvailabilityResourceUri;
    }
}
