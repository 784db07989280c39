/*
 * A chat message that carries a list of metric points in place of typed text. The constructor
 * passes empty text and stores the points in an attachment. getText builds the display text from
 * the points, serializeForPost posts them as an array under attachment.values with the
 * METRIC_POINTS type id, and getMetricPoints returns them sorted.
 */
package com.fentevia.client.model;

import com.google.common.collect.Ordering;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.metrics.model.MetricPoint;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.model.type.AttachmentType;
import com.fentevia.client.server.SerializationException;

import java.util.List;

public class MetricPointsMessage extends Message
{
    private static class Attachment {
        @SerializedName("type") private AttachmentType type;
        @SerializedName("metric_points") private List<MetricPoint> metricPoints;

        private Attachment() {
            type = AttachmentType.METRIC_POINTS;
        }
    }

    @SerializedName("attachment") private Attachment attachment;

    public MetricPointsMessage(User user, String teamUrn, List<MetricPoint> metricPoints) {
        super(user, teamUrn, "");

        attachment = new Attachment();
        attachment.metricPoints = metricPoints;
    }

    @Override
    public Message copyForRetry() {
        // Passes the same list instance along with the original sender and team.
        return new MetricPointsMessage(getSender(), getTeamUrn(), attachment.metricPoints);
    }

    @Override
    public String getText() {
        // One line per point, the metric name, ": " and the formatted value with units; two points
        // give two lines with a single newline between them and none at the end, and an empty list
        // gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (MetricPoint metricPoint: attachment.metricPoints) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(metricPoint.getMetric().getName());
            builder.append(": ");
            builder.append(metricPoint.getFormattedValueWithUnits());
        }
        return builder.toString();
    }

    @Override
    public JsonObject serializeForPost() throws SerializationException
    {
        JsonObject object = super.serializeForPost();

        JsonObject attachmentObject = new JsonObject();
        object.add("attachment", attachmentObject);

        attachmentObject.addProperty("type", AttachmentType.METRIC_POINTS.getID());
        // Points are posted in their stored order, not the sorted order getMetricPoints returns.
        attachmentObject.add("values", GsonUtil.serializeArray(attachment.metricPoints));

        return object;
    }

    /**
     * Returns a new list sorted by MetricPoint's natural order and leaves the stored list as it
     * is.
     */
    public List<MetricPoint> getMetricPoints() {
        return Ordering.natural().sortedCopy(attachment.metricPoints);
    }
}
