/*
 * Base Gson model for tasks assigned to a user. It holds the owner, creator, type and the start,
 * end and creation dates. Subclasses add their own fields and rely on clone() for a shallow copy.
 * Apart from setEndDate, the fields are filled only by deserialization.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.CustomerTaskType;
import com.fentevia.client.util.DateUtil;

import org.joda.time.LocalDate;

public abstract class CustomerTask extends BaseResource implements Cloneable {

    private static final String LOG_TAG = "CustomerTask";

    @SerializedName("user")
    private String userResourceURI;

    @SerializedName("type")
    private CustomerTaskType type;

    @SerializedName("creator")
    private String creatorResourceURI;

    @SerializedName("start_date")
    private LocalDate startDate;

    @SerializedName("end_date")
    private LocalDate endDate;

    @SerializedName("created")
    private LocalDate createdDate;

    /**
     * Makes a shallow field-by-field copy, so subclasses must replace any mutable collections
     * themselves. If cloning throws, the error is logged and null is returned.
     */
    @Override
    public Object clone() {
        Object clonedModel = null;

        try {
            clonedModel = super.clone();
        } catch (CloneNotSupportedException exception) {
            VLog.error(LOG_TAG, "Model doesn't support cloning", exception);
        }

        return clonedModel;
    }

    public LocalDate getCreatedDate() {
        return createdDate;
    }

    public String getCreatorResourceURI() {
        return creatorResourceURI;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public CustomerTaskType getType() {
        return type;
    }

    public String getUserResourceURI() {
        return userResourceURI;
    }

    /**
     * True only when the creation date is today. A task with no creation date is never new,
     * because equals(null) is false.
     */
    public boolean isNewTask() {
        return DateUtil.getLocalDateNow().equals(getCreatedDate());
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }
}
