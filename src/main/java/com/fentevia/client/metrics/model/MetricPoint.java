package com.fentevia.client.metrics.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.model.BaseResource;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.util.DateUtil;
import com.fentevia.client.util.StringUtil;
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * A single point in a series of values.
 */
public class MetricPoint extends BaseResource implements SerializableForPost, Comparable<MetricPoint> {

    private static final String LOG_TAG = "MetricPoint";

    @SerializedName("date")
    private DateTime date;

    @SerializedName("source")
    private String source;

    @SerializedName("subsource")
    private String subsource;

    @SerializedName("source_id")
    private String sourceID;

    @SerializedName("display_value")
    private String displayValue;

    // Resource URI of the parent set, or a temporary URI used to specify multiple MetricPoints are from the same set.
    @SerializedName("group_resource_uri")
    private String groupResourceURI;

    @SerializedName("metric")
    private String metricResourceURI;

    /*
     * Types for the value field
     * BigDecimal, String, Invalid
     * Double value only when loading from JSON using Gson
     */
    @SerializedName("value")
    private Object value;

    transient private Metric metricCache;

    /**
     * Takes a collection of local MetricPoints and in-place assigns them all
     * to the same newly generated temporary group.
     *
     * @param metricPoints MetricSet
     */
    public static void addAllMetricPointsToTemporaryGroup(Collection<MetricPoint> metricPoints) {
        // One URI is shared by every point in this call. Non-local points are skipped and keep
        // their existing group.
        String generatedSetKey = BaseResource.generateLocalResourceURI(LOG_TAG + "group");

        for (MetricPoint metricPoint : metricPoints) {
            if (!metricPoint.isLocal()) {
                VLog.warning(
                    LOG_TAG,
                    "trying to set temporary group on non-local metric point " +
                        metricPoint.getResourceURI_field());
                continue;
            }

            metricPoint.groupResourceURI = generatedSetKey;
        }

    }

    /**
     * A MetricPoint with an Object parameter is used so that the value can be
     * passed into the fromDecimal and fromChoice instances.
     *
     * @param metric       Metric
     * @param date         DateTime
     * @param value        Object
     * @param displayValue String
     * @return MetricPoint
     */
    private static MetricPoint create(Metric metric, DateTime date, Object value, String displayValue) {
        MetricPoint metricPoint = new MetricPoint();
        metricPoint.date = date;
        // Every point built here gets the ANDROID source. The cache is filled so getMetric() needs
        // no lookup.
        metricPoint.source = MetricSourceChoice.ANDROID.getID();
        metricPoint.displayValue = displayValue;
        metricPoint.metricResourceURI = metric.getResourceURI();
        metricPoint.setResourceURI(BaseResource.generateLocalResourceURI(LOG_TAG));
        metricPoint.value = value;

        metricPoint.metricCache = metric;
        return metricPoint;
    }

    @NonNull
    public static List<MetricPoint> createBloodPressureMetricPoints(
        DateTime date, VitalSnapOcrResult.Values.BloodPressure bloodPressure, MetricManager metricManager) {
        MetricPoint systolic = MetricPoint
            .fromDecimal(metricManager.getMetricByKey("systolic-bp"), date, new BigDecimal(bloodPressure.getSystolicValue().getValue()));
        systolic.setSubsource(MetricPointSubSource.VITAL_SNAP);
        MetricPoint diastolic = MetricPoint.fromDecimal(metricManager.getMetricByKey("diastolic-bp"), date, new BigDecimal(bloodPressure.getDiastolicValue().getValue()));
        diastolic.setSubsource(MetricPointSubSource.VITAL_SNAP);

        List<MetricPoint> dataPoints = new LinkedList<>();
        dataPoints.add(systolic);
        dataPoints.add(diastolic);

        return dataPoints;
    }

    /**
     * Creater MetricPoint instance from supplied values
     *
     * @param fromPoint MetricPoint
     * @param value     Object
     * @return MetricPoint instance
     */
    @NonNull
    public static MetricPoint fromMetricPointAndValue(MetricPoint fromPoint, Object value) {
        MetricPoint metricPoint = new MetricPoint();

        // Copies the raw URI field, so the new point stands for the same resource as fromPoint,
        // local or not. metricCache is not copied, so getMetric() will look the metric up again.
        metricPoint.setResourceURI_field(fromPoint.getResourceURI_field());

        metricPoint.metricResourceURI = fromPoint.metricResourceURI;
        metricPoint.date = fromPoint.date;
        // The display value is cleared rather than derived from the new value.
        metricPoint.displayValue = "";
        metricPoint.value = value;

        // keep the original source
        metricPoint.source = fromPoint.source;
        // An edit of a VITAL_SNAP point is marked VITAL_SNAP_EDITED; every other subsource is kept
        // as it was.
        if (fromPoint.subsource != null && fromPoint.subsource.equals(MetricPointSubSource.VITAL_SNAP.getId())) {
            metricPoint.subsource = MetricPointSubSource.VITAL_SNAP_EDITED.getId();
        } else {
            metricPoint.subsource = fromPoint.subsource;
        }
        metricPoint.sourceID = fromPoint.sourceID;

        metricPoint.groupResourceURI = fromPoint.groupResourceURI;

        return metricPoint;
    }

    /**
     * Create a new meric point given a date and choice, for a specific metric.
     */
    @NonNull
    public static MetricPoint fromChoice(Metric metric, DateTime date, Metric.Choice choice) {
        return create(metric, date, choice.getValue(), choice.getDisplayValue());
    }

    /**
     * Create a new metric point given a date and decimal value, for a specific metric.
     */
    @NonNull
    public static MetricPoint fromDecimal(Metric metric, DateTime date, BigDecimal decimal) {
        return create(metric, date, decimal, StringUtil.formatNumber(decimal));
    }

    /**
     * Create a new MetricPoint without a date, given a description as to why it's invalid.
     */
    @NonNull
    public static MetricPoint fromInvalid(Metric metric, String reason) {
        // The date is null, so anything reading getDate() from such a point must allow for that.
        return create(metric, null, new Invalid(reason), reason);
    }

    /**
     * Grab the date associated with this metric point
     *
     * @return DateTime
     */
    public DateTime getDate() {
        return date;
    }

    /**
     * Grab the display value of the metric point.
     *
     * @return String, or null if none set
     */
    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * @return e.g. "120 pounds", "Normal", "Cherry Pie"
     */
    public String getFormattedValueWithUnits() {
        return getMetric().formatValueWithUnits(getTypedValue());
    }

    /**
     * If this metric point will link with other metric points in a group, then this returns that group key.
     *
     * @return String
     */
    public String getGroupResourceURI() {
        return groupResourceURI;
    }

    /**
     * @return Metric
     */
    public Metric getMetric() {
        // Resolved lazily from the logged-in user's metrics, so this needs a logged-in user. If
        // the URI is not found, checkNotNull throws a NullPointerException with the URI as its
        // message.
        if (metricCache == null) {
            metricCache = Injector
                .getVidaComponent()
                .provideLoginManager()
                .getLoggedInUser()
                .getMetrics()
                .getMetricByResourceURI(metricResourceURI);
        }

        return Preconditions.checkNotNull(metricCache, metricResourceURI);
    }

    public String getMetricResourceURI() {
        return metricResourceURI;
    }

    public Object getTypedValue() {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes 0.1 rather than its
        // binary expansion.
        if (value instanceof Double) {
            // should only happen with GSON deserialization
            return BigDecimal.valueOf((Double) value);
        }

        // A numeric string such as "12.5" becomes a BigDecimal. A string that does not parse is
        // returned unchanged. Invalid and null values also fall through unchanged.
        try {
            if (value instanceof String) {
                return new BigDecimal((String) value);
            }
        } catch (Exception e) {
            // not a number, keep the raw value
            return value;
        }

        return value;
    }

    /**
     * @return One of the {@link MetricValidationErrorType} values, or null if there is no error
     */
    @Nullable
    public MetricValidationErrorType getValidationError() {
        Metric metric = getMetric();
        // Checks the raw field; only the NUMBER case uses getTypedValue(), so a Double read by
        // Gson or a numeric String counts as a number there, and a numeric String passes TEXT.
        Object value = this.value;

        if (value == null) {
            VLog.warning(LOG_TAG, "value should be NonNull");
            return MetricValidationErrorType.VALUE_REQUIRED;
        }

        if (value instanceof Invalid) {
            return MetricValidationErrorType.INVALID_VALUE;
        }

        MetricDataForm form = metric.getForm();
        switch (form) {
            case LINEAR_CHOICE:
            case CHOICE:
                Metric.Choice choice = metric.getChoiceForValue(this.value);
                return choice == null ? MetricValidationErrorType.NOT_LINEAR_CHOICE : null;
            case NUMBER:
                Object typedValue = getTypedValue();
                if (typedValue instanceof BigDecimal) {
                    BigDecimal numericValue = (BigDecimal) typedValue;

                    BigDecimal minValue = metric.getMinValue();
                    BigDecimal maxValue = metric.getMaxValue();

                    // Bounds are inclusive and a null bound means no limit. compareTo ignores
                    // scale, so 5.0 passes a maximum of 5.
                    boolean isLessThanMin = minValue != null && minValue.compareTo(numericValue) > 0;
                    boolean isGreaterThanMax = maxValue != null && maxValue.compareTo(numericValue) < 0;

                    return isLessThanMin || isGreaterThanMax ? MetricValidationErrorType.OUT_OF_RANGE : null;
                } else {
                    return MetricValidationErrorType.NOT_A_NUMBER;
                }
            case TEXT:
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Only the empty string is rejected; whitespace passes.
                    return stringValue.length() == 0 ? MetricValidationErrorType.VALUE_REQUIRED : null;
                } else {
                    return MetricValidationErrorType.NOT_TEXT;
                }
            case STANDALONE_MODEL:
                // stand alone models should not use metric points
                VLog.warning(LOG_TAG, "Should not be creating metric points for standalone model");
                return MetricValidationErrorType.STANDALONE_MODEL;
            default:
                VLog.warning(LOG_TAG, "Unable to validate value for metric: " + metric.getName());
                return MetricValidationErrorType.UNKNOWN;
        }
    }

    public Object getValue() {
        return value;
    }

    public boolean isMetricResourceURISet() {
        return metricResourceURI != null;
    }

    /**
     * A source is external if it is integrated with Vida from an external party (Belnovel, HealthKit)
     *
     * @return {@code true} if this is from an external source, {@code false} otherwise
     */
    public boolean isSourceExternal() {
        // A null source maps to NONE and an unknown one to INVALID; neither counts as external.
        MetricSourceChoice sourceChoice = MetricSourceChoice.fromID(source);
        return sourceChoice.isExternal();
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    /**
     * Sets only the cache and leaves metricResourceURI alone. serializeForPost sends that URI but
     * takes key and name from the cached metric.
     */
    public void setMetric(Metric metric) {
        this.metricCache = metric;
    }

    public void setMetricResourceURI(String metricResourceURI) {
        this.metricResourceURI = metricResourceURI;
        // Clears the cache so the next getMetric() resolves the new URI.
        metricCache = null;
    }

    public void setSubsource(MetricPointSubSource subsource) {
        this.subsource = subsource.getId();
    }

    public String getSource() {
        return source;
    }

    public String getSubsource() {
        return subsource;
    }

    public String sourceDisplayName(Context context) {
        return MetricSourceChoice.fromID(source).getDisplayNameWithAlternative(context, subsource);
    }

    public Drawable sourceIconDrawable(Context context) {
        return MetricSourceChoice.fromID(source).getIconDrawable(context, subsource);
    }

    @Override
    public int compareTo(@NonNull MetricPoint other) {
        // Orders by metric first, then by resource URI. Resolving both metrics may trigger a
        // lookup.
        return ComparisonChain.start()
            .compare(getMetric(), other.getMetric())
            .compare(getResourceURI(), other.getResourceURI())
            .result();
    }

    @Override
    public JsonObject serializeForPost() {
        JsonObject jo = new JsonObject();

        // A local point sends no resource_uri.
        if (!isLocal()) {
            jo.addProperty("resource_uri", getResourceURI());
        }
        jo.addProperty("metric", metricResourceURI);

        // Null and Invalid values add no "value" property. For LINEAR_CHOICE, intValue truncates,
        // so 2.7 is sent as 2.
        if (value instanceof String) {
            jo.addProperty("value", (String) value);
        } else if (value instanceof Number) {
            if (getMetric().getForm() == MetricDataForm.LINEAR_CHOICE) {
                int numericValue = ((Number) this.value).intValue();
                jo.addProperty("value", numericValue);
            } else {
                jo.addProperty("value", (Number) value);
            }
        }
        jo.addProperty("key", getMetric().getKey());
        jo.addProperty("name", getMetric().getName());

        jo.addProperty("date", DateUtil.ServerDateFormat.writeDateTime(date));
        jo.addProperty("source", this.source);
        jo.addProperty("subsource", this.subsource);
        jo.addProperty("source_id", this.sourceID);

        return jo;
    }

    /**
     * Marker value that makes validation report INVALID_VALUE and that serializeForPost leaves
     * out.
     */
    private static class Invalid {
        private final String reason;

        public Invalid(String reason) {
            this.reason = reason;
        }

        @Override
        @NonNull
        public String toString() {
            return "<Invalid: " + reason + ">";
        }
    }
}
