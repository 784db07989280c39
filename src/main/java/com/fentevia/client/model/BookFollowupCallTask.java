/*
 * Booking task for a follow-up call. Its availability URI comes from its own JSON key, which lets
 * the booking flow treat it like any other CallTask.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.ScheduledCallType;

public class BookFollowupCallTask extends CallTask {
    @SerializedName("follow_up_availability_resource_uri")
    private String followUpAvailabilityResourceUri;

    public BookFollowupCallTask() {
        // A Gson no-arg construction runs this first, so call_type defaults to the follow-up ID
        // unless the JSON supplies its own.
        this.callType = ScheduledCallType.INDEPTH_FOLLOWUP.getID();
    }

    @Override
    public String getAvailabilityResourceUri() {
        return followUpAvailabilityResourceUri;
    }
}
