/*
 * Wraps an insights report that arrives as a message attachment and exposes the report through its
 * nested attachment object.
 */
package com.fentevia.client.model;

import com.fentevia.client.model.type.AttachmentType;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class InsightsReportMessage extends Message {
    @SerializedName("attachment") private Attachment attachment;

    private InsightsReportMessage() {
        super();
    }

    /** Not needed for this message type */
    @Override public Message copyForRetry() {
        return null;
    }

    public InsightsReport getInsightsReport() {
        // Requires the attachment to be present; if it was not parsed, this call throws
        // NullPointerException.
        return attachment.insightsReport;
    }

    private static class Attachment {
        @SerializedName("insightsreport") private InsightsReport insightsReport;
        @SerializedName("type") private AttachmentType type = AttachmentType.INSIGHTS_REPORT;
    }
}
