package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.ScheduledCallType;

/**
 * Common parent for the two types of tasks related to the booking process.
 * At time of writing, these are {@link BookInitialCallTask} and {@link BookFollowupCallTask}
 */
public abstract class CallTask extends CustomerTask {
    @SerializedName("call_type")
    protected String callType;

    public ScheduledCallType getCallType() {
        return ScheduledCallType.fromID(callType);
    }

    /**
     * Each concrete subclass of {@link CallTask} will have it's own resource uri for fetching the relevant availability information.
     * <p>
     * This method abstracts that variance so that the rest of the booking process can be handled polymorphically.
     *
     * @return The uri prescribed for the relevant type e.g. the initial or the follow-up availability resource uri
     */
    public abstract String getAvailabilityResourceUri();
}
