/*
 * Holds one metric definition that Gson fills from JSON through the SerializedName fields, and
 * turns raw values into display text. formatValueWithUnits calls formatValue and formatUnits on
 * the same value. Each of those picks the task or plain resample method, turns a Double into a
 * BigDecimal, and then branches on COUNT, on summed choice task values, or on the metric's form.
 * displayType and hsvColor are transient caches filled on first use. Identity rests only on
 * resourceURI, while sorting goes by colour in HSV order, then group, groupOrdering and
 * resourceURI.
 */
package com.fentevia.client.model;

import android.graphics.Color;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;
import com.fentevia.client.goals.model.Interval;
import com.fentevia.client.model.gson.ColorTypeAdapter;
import com.fentevia.client.model.gson.PureStringTypeAdapter;
import com.fentevia.client.model.type.MetricDataForm;
import com.fentevia.client.model.type.MetricDisplayType;
import com.fentevia.client.model.type.MetricSourceChoice;
import com.fentevia.client.model.type.MetricTaskGoalType;
import com.fentevia.client.metrics.model.ResampleMethod;
import com.fentevia.client.tracking.model.MeasurementType;
import com.fentevia.healthcoach.R;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ComparisonChain;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * resourceURI is inherited from BaseResource. It is the sole field read by equals and hashCode,
 * and the last tie-break in compareTo.
 */
public class Metric extends BaseResource implements Comparable<Metric> {

    private static final String LOG_TAG = "Metric";

    private static final Map<String, Integer> ICON_MAP;

    /**
     * Shared by every instance and formats with the default locale taken at class load. Each
     * no-arg construction sets its fraction limit again.
     */
    private static final NumberFormat NUMBER_FORMAT;

    public static final String MED_ADHERENCE_METRIC_KEY = "med-adherence";
    public static final String THOUGHT_METRIC_KEY = "thought-log";

    public static final String GLUCOSE_METRIC_KEY = "glucose";
    public static final String GLUCOSE_TIME_METRIC_KEY = "glucose-time";

    public static final String SYSTOLIC_METRIC_KEY = "systolic-bp";
    public static final String DIASTOLIC_METRIC_KEY = "diastolic-bp";
    public static final String BLOOD_PRESSURE_TIME_METRIC_KEY = "bp-time";

    public static final String BLOOD_SUGAR_METRIC_GROUP = "Blood sugar";
    public static final String BLOOD_PRESSURE_METRIC_GROUP = "Blood pressure";

    /**
     * Static fields initialise in text order, so this runs before the static block. At that moment
     * NUMBER_FORMAT is still null, the instanceof check in the no-arg constructor is false, and
     * nothing is configured. UNKNOWN presets displayType so getDisplayType never computes it.
     */
    public final static Metric UNKNOWN = unknownMetric();

    @SerializedName("group")
    private String group;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("units")
    private String units;
    @SerializedName("display_units")
    private String displayUnits;
    @SerializedName("display_units_singular")
    private String displayUnitsSingular;
    @SerializedName("task_units")
    private String taskUnitPlural;
    @SerializedName("task_units_singular")
    private String taskUnitSingular;
    /**
     * Keeps INVALID when the JSON omits "form", because Gson calls the no-arg constructor when one
     * exists and so field initialisers run. calculateDisplayType then logs a warning and falls
     * back to TEXT_INPUT.
     */
    @SerializedName("form")
    private MetricDataForm form = MetricDataForm.INVALID;
    @SerializedName("resample_how")
    private ResampleMethod resampleMethod = ResampleMethod.INVALID;
    @SerializedName("task_resample_how")
    private ResampleMethod taskResampleMethod = ResampleMethod.INVALID;
    @Nullable
    @SerializedName("precision")
    private BigDecimal precision;
    @Nullable
    @SerializedName("min_value")
    private BigDecimal minValue;
    @Nullable
    @SerializedName("max_value")
    private BigDecimal maxValue;
    @SerializedName("display_ranges")
    private List<DisplayRange> displayRanges;

    /**
     * Not serialized. It is filled lazily by getDisplayType from form and then reused.
     */
    transient private MetricDisplayType displayType;

    @Nullable
    @SerializedName("icon")
    private String icon;

    /**
     * List of displayable choices if this is a choice-based metric
     */
    @Nullable
    @SerializedName("choices")
    private List<Choice> choices;

    /**
     * isTracked is true exactly when this field is non-null.
     */
    @JsonAdapter(PureStringTypeAdapter.class)
    @SerializedName("tracked")
    private String trackedMetricResourceURI;

    @SerializedName("show_in_profile")
    private boolean showInProfile;

    @Nullable
    @SerializedName("range_default_lower")
    private Double rangeDefaultLower;

    @Nullable
    @SerializedName("range_default_upper")
    private Double rangeDefaultUpper;

    @Nullable
    @SerializedName("user_range_lower")
    private Double userRangeLower;

    @Nullable
    @SerializedName("user_range_upper")
    private Double userRangeUpper;

    @Nullable
    @SerializedName("range_bound_lower")
    private Double rangeBoundLower;

    @Nullable
    @SerializedName("range_bound_upper")
    private Double rangeBoundUpper;

    @Nullable
    @SerializedName("chart_type")
    private ChartType chartType;

    @Nullable
    @SerializedName("sensitive")
    private Boolean sensitive;

    @SerializedName("task_type")
    private MetricTaskGoalType taskType;

    @Nullable
    @SerializedName("display_best_fit")
    private Boolean displayBestFit;

    @Nullable
    @SerializedName("source_choices")
    List<MetricSourceChoice> sourceChoices;

    @SerializedName("measurement_type")
    private MeasurementType measurementType;

    /**
     * A null colour reads as Color.TRANSPARENT through getColor, and that value feeds the HSV
     * ordering.
     */
    @JsonAdapter(ColorTypeAdapter.class)
    @SerializedName("color")
    private Integer color;

    @SerializedName("display_aggregates")
    private DisplayAggregateType displayAggregateType = DisplayAggregateType.INVALID;

    /**
     * Filled once by getHSVColor and never refreshed.
     */
    @Nullable
    private transient float[] hsvColor;

    /**
     * Not serialized and only set through setGroupOrdering. It is the fifth compareTo key, after
     * hue, saturation, value and group.
     */
    private transient int groupOrdering;

    public static class FUNCTION {
        /**
         * Maps a metric to its name, for Guava transforms.
         */
        public static final Function<Metric, String> NAME = new Function<Metric, String>() {
            @Override
            public String apply(Metric metric) {
                return metric.getName();
            }
        };
    }

    static {
        // Keys missing from this map get the pain drawable from getIconDrawableRes, or null from
        // getIconDrawableResWithoutDefault.
        ICON_MAP = new ImmutableMap.Builder<String, Integer>()
                .put("exercise", R.drawable.flame)
                .put("ex-intensity", R.drawable.flame)
                .put("steps", R.drawable.steps)
                .put("food", R.drawable.carrots)
                .put("calories", R.drawable.carrots)
                .put("dietaryfat", R.drawable.carrots)
                .put("carbohydrates", R.drawable.carrots)
                .put("protein", R.drawable.carrots)
                .put("sugar", R.drawable.carrots)
                .put("hip", R.drawable.scale)
                .put("waist", R.drawable.scale)
                .put("height", R.drawable.scale)
                .put("weight", R.drawable.scale)
                .put("sleep", R.drawable.moon)
                .put("relaxation", R.drawable.yin_yang)
                .put("heartrate", R.drawable.heart_rate)
                .put("cholesterol", R.drawable.plus)
                .put("hdl", R.drawable.plus)
                .put("ldl", R.drawable.plus)
                .put("a1c", R.drawable.plus)
                .put(GLUCOSE_METRIC_KEY, R.drawable.blood_drop)
                .put(GLUCOSE_TIME_METRIC_KEY, R.drawable.blood_drop)
                .put(SYSTOLIC_METRIC_KEY, R.drawable.stethoscope)
                .put(DIASTOLIC_METRIC_KEY, R.drawable.stethoscope)
                .put("hunger", R.drawable.utensils)
                .put("cravings", R.drawable.utensils)
                .put("water", R.drawable.water)
                .put("energy", R.drawable.happy)
                .put("stress", R.drawable.stress)
                .put("pain", R.drawable.pain)
                .put("mindfulness", R.drawable.ic_tracker_mindful_minutes)
                .put("mindful-minutes", R.drawable.ic_tracker_mindful_minutes)
                .build();
        NUMBER_FORMAT = NumberFormat.getNumberInstance();
    }

    public Metric() {
        // Runs on every no-arg construction, which includes Gson deserialization, and caps shared
        // output at five fraction digits. The 13-argument constructor never touches the format.
        if (NUMBER_FORMAT instanceof DecimalFormat) {
            ((DecimalFormat) NUMBER_FORMAT).setMaximumFractionDigits(5);
        }
    }

    public Metric(String resourceURI, String group, String key, String name, BigDecimal precision, String units, String displayUnits,
                  String displayUnitsSingular, MetricDataForm form, ResampleMethod resampleMethod,
                  ResampleMethod taskResampleMethod, String taskUnitSingular, String taskUnitPlural) {
        this.resourceURI = resourceURI;
        this.group = group;
        this.key = key;
        this.name = name;
        this.precision = precision;
        this.units = units;
        this.displayUnits = displayUnits;
        this.displayUnitsSingular = displayUnitsSingular;
        this.form = form;
        this.resampleMethod = resampleMethod;
        this.taskResampleMethod = taskResampleMethod;
        this.taskUnitSingular = taskUnitSingular;
        this.taskUnitPlural = taskUnitPlural;
    }

    private MetricDisplayType calculateDisplayType() {
        // Only CHOICE and LINEAR_CHOICE get non-text widgets. Every other form, including INVALID
        // through default, gets TEXT_INPUT.
        switch (form) {
            case CHOICE:
                return MetricDisplayType.PICKER;

            case LINEAR_CHOICE:
                return MetricDisplayType.SLIDER;

            case NUMBER:
                return MetricDisplayType.TEXT_INPUT;

            case STANDALONE_MODEL:
                VLog.warning(LOG_TAG, "Should not be trying to display standalone model");
                return MetricDisplayType.TEXT_INPUT;

            case TEXT:
                return MetricDisplayType.TEXT_INPUT;

            default:
                VLog.warning(LOG_TAG, "Unknown displayType for "+name, false, null);
                return MetricDisplayType.TEXT_INPUT;
        }
    }

    private static Metric unknownMetric() {
        Metric unknown = new Metric();
        unknown.color = Color.GRAY;
        unknown.key = "unknown";
        unknown.name = "Unknown";
        unknown.displayUnits = "";
        unknown.form = MetricDataForm.NUMBER;
        unknown.displayType = MetricDisplayType.TEXT_INPUT;
        return unknown;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Metric.class != o.getClass()) return false;

        Metric metric = (Metric) o;

        // Two metrics that both have a null resourceURI compare equal, because Objects.equal
        // treats two nulls as equal.
        return Objects.equal(resourceURI, metric.resourceURI);
    }

    public String formatTaskUnits(@Nullable Object value) {
        return formatUnits(value, true);
    }

    public String formatTaskValueWithUnits(@Nullable Object value) {
        return formatValueWithUnits(value, true);
    }

    /**
     * Returns the appropriate unit label based on the given value.
     */
    public String formatUnits(@Nullable Object value) {
        return formatUnits(value, false);
    }

    /**
     * Builds a human-readable string for the given value of this metric, or an empty string if
     * none can be built.
     */
    public String formatValue(@Nullable Object value, boolean useTaskValue) {
        if (value == null) {
            return "";
        }

        // A task value is read with taskResampleMethod, other values with resampleMethod. The two
        // can differ, so the same number may format differently in the two contexts.
        ResampleMethod method = useTaskValue ? getTaskResampleMethod() : getResampleMethod();
        // Summed choice-based task values are shown as plain counts
        boolean forIOSMobileBug = useTaskValue
                && method == ResampleMethod.SUM
                && (form == MetricDataForm.LINEAR_CHOICE || form == MetricDataForm.CHOICE);

        if (value instanceof Double) {
            // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long
            // expansion. The rounding and truncation below hide this.
            value = new BigDecimal((Double) value);
        }

        // A Double has already been converted, so it reaches this shortcut as a BigDecimal.
        // intValue drops the fraction, so 2.9 shows as "2".
        if ((method == ResampleMethod.COUNT || forIOSMobileBug) && value instanceof BigDecimal) {
            return Integer.toString(((BigDecimal) value).intValue());
        }

        if (this.form == MetricDataForm.NUMBER && value instanceof BigDecimal) {
            return formatValueRoundedToPrecision((BigDecimal) value);
        } else if (this.form == MetricDataForm.LINEAR_CHOICE && value instanceof Number) {
            // Heads up: numbers that come back from GSON are freaking Doubles, so this case has to be handled separately
            // from below.
            int intValue = Math.round(((Number) value).floatValue());
            for (Choice c : choices) {
                // Choice values are cast to Number, so LINEAR_CHOICE choices must hold numbers.
                // Only integer parts are compared: an input of 2.6 rounds to 3 and matches a
                // choice whose value is 3.0.
                if (((Number) c.getValue()).intValue() == intValue) {
                    return c.getDisplayValue();
                }
            }
        } else if (this.form == MetricDataForm.CHOICE) {
            // Matching uses Objects.equal on the raw objects, so the value's runtime type must
            // equal the stored choice value's type.
            Choice c = getChoiceForValue(value);
            if (c != null) {
                return c.getDisplayValue();
            }
        }

        // Reached when no branch produced text, for example a LINEAR_CHOICE value with no matching
        // choice, or a NUMBER metric given a non-numeric value. Callers get an empty string rather
        // than an exception.
        VLog.e(LOG_TAG, "Failed to get display string for metric key: " + key + " value: " + value);
        return "";
    }

    public String formatValueRoundedToPrecision(BigDecimal value) {
        if (value != null) {
            // Rounds to the nearest multiple of precision. For example, 72.37 with precision 0.5
            // gives round(144.74) = 145, times 0.5 = 72.5. It uses getPrecision, so a null
            // precision falls back to the default of 1.
            double valueRoundedToPrecision = Math.round(value.doubleValue() / getPrecision().doubleValue()) * getPrecision().doubleValue();
            // The cap of five fraction digits applies only if a no-arg construction has already
            // configured the shared format.
            return NUMBER_FORMAT.format(valueRoundedToPrecision);
        }

        return "";
    }

    /**
     * Returns a String for the given value with the associated display units. If the given value
     * does not have display units (e.g. choice-form metrics) or is blank then this just returns the
     * value.
     */
    public String formatValueWithUnits(@Nullable Object value) {
        return formatValueWithUnits(value, false);
    }

    @Nullable
    public Choice getChoiceForValue(Object value) {
        if (choices != null) {
            for (Choice c : choices) {
                // Returns the first match in list order, so a duplicated value always yields the
                // earlier choice.
                if (Objects.equal(c.value, value)) {
                    return c;
                }
            }
        }

        return null;
    }

    public List<Choice> getChoices() {
        // Never returns null. A missing list becomes an empty Kotlin list.
        return choices == null ? CollectionsKt.<Choice>emptyList() : choices;
    }

    public int getColor() {
        return color == null ? Color.TRANSPARENT : color;
    }

    public DisplayAggregateType getDisplayAggregateType() {
        return displayAggregateType;
    }

    public boolean getDisplayBestFit() {
        return displayBestFit == null ? false : displayBestFit;
    }

    public List<DisplayRange> getDisplayRanges() {
        return displayRanges == null ? CollectionsKt.<DisplayRange>emptyList() : displayRanges;
    }

    public MetricDisplayType getDisplayType() {
        if (displayType == null) {
            // Computed on first call from the current form and cached, so a later change to form
            // would not be picked up.
            displayType = calculateDisplayType();
        }

        return displayType;
    }

    public String getDisplayUnits() {
        return displayUnits == null ? "" : displayUnits;
    }

    public String getDisplayUnitsSingular() {
        return displayUnitsSingular == null ? "" : displayUnitsSingular;
    }

    public MetricDataForm getForm() {
        return form;
    }

    public String getFormattedDisplayUnits(@Nullable BigDecimal numericValue) {
        if (numericValue == null) {
            return getDisplayUnitsSingular();
        }

        // compareTo ignores scale, so 1.00 counts as one and gets the singular label. For example
        // 1 gives the singular units, 2 gives the plural units, and null falls back to the
        // singular.
        return numericValue.compareTo(BigDecimal.ONE) == 0 ? getDisplayUnitsSingular() : getDisplayUnits();
    }

    public String getGroup() {
        // Metrics without a group fall back to their own name, so each such metric forms a group
        // of its own in sorting.
        return group == null ? name : group;
    }

    public float[] getHSVColor() {
        if (hsvColor == null) {
            float temp[] = new float[3];
            // Uses getColor, so a missing colour is converted from TRANSPARENT. The cached array
            // itself is returned, so writing into it changes later compareTo results.
            Color.colorToHSV(getColor(), temp);
            hsvColor = temp;
        }

        return hsvColor;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    @DrawableRes
    public int getIconDrawableRes() {
        Integer iconRes = ICON_MAP.get(key);
        // A mapped value of 0 is also treated as missing and replaced by the pain drawable.
        return iconRes == null || iconRes == 0 ? R.drawable.pain : iconRes;
    }

    @Nullable
    public Integer getIconDrawableResWithoutDefault() {
        return ICON_MAP.get(key);
    }

    public String getKey() {
        return key;
    }

    @Nullable
    public BigDecimal getMaxValue() {
        return maxValue;
    }

    @NonNull
    public MeasurementType getMeasurementType() {
        return measurementType;
    }

    @Nullable
    public ChartType getMetricChartType() {
        return chartType;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrecision() {
        // A fresh BigDecimal of 1 is created on each call when no precision was supplied.
        return precision == null ? new BigDecimal(1) : precision;
    }

    @Nullable
    public Double getRangeBoundLower() {
        return rangeBoundLower;
    }

    @Nullable
    public Double getRangeBoundUpper() {
        return rangeBoundUpper;
    }

    @Nullable
    public Double getRangeDefaultLower() {
        return rangeDefaultLower;
    }

    @Nullable
    public Double getRangeDefaultUpper() {
        return rangeDefaultUpper;
    }

    public ResampleMethod getResampleMethod() {
        return resampleMethod;
    }

    public List<MetricSourceChoice> getSourceChoices() {
        return sourceChoices == null ? Collections.<MetricSourceChoice>emptyList() : sourceChoices;
    }

    public ResampleMethod getTaskResampleMethod() {
        return taskResampleMethod;
    }

    public MetricTaskGoalType getTaskType() {
        return taskType;
    }

    public String getTrackedMetricResourceURI() {
        return trackedMetricResourceURI;
    }

    public String getUnits() {
        return units == null ? "" : units;
    }

    @Nullable
    public Double getUserRangeLower() {
        return userRangeLower;
    }

    @Nullable
    public Double getUserRangeUpper() {
        return userRangeUpper;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(resourceURI);
    }

    public boolean isInterpolable() {
        // Any non-null choices list, even an empty one, makes the metric non-interpolable.
        return resampleMethod.isInterpolable() && choices == null;
    }

    public boolean isSensitive() {
        return sensitive == null ? false : sensitive;
    }

    public boolean isShowInProfile() {
        return showInProfile;
    }

    public boolean isTracked() {
        return trackedMetricResourceURI != null;
    }

    public void setGroupOrdering(int groupOrdering) {
        this.groupOrdering = groupOrdering;
    }

    private String formatUnits(@Nullable Object value, boolean useTaskUnits) {
        if (value == null) {
            return "";
        }

        ResampleMethod method = useTaskUnits ? getTaskResampleMethod() : getResampleMethod();
        if (value instanceof Double) {
            value = new BigDecimal((Double) value);
        }

        // Summed choice-based task values are counted like COUNT values
        boolean forIOSMobileBug = useTaskUnits
                && method == ResampleMethod.SUM
                && (form == MetricDataForm.LINEAR_CHOICE || form == MetricDataForm.CHOICE);

        // This branch runs for plain COUNT metrics as well as task values. A COUNT value that is
        // not a BigDecimal, such as an Integer, skips the NUMBER branch and ends with "".
        if (method == ResampleMethod.COUNT || forIOSMobileBug) {
            if (value instanceof BigDecimal) {
                // intValue truncates, so 1.7 counts as one. For example, a value of 1 gives
                // taskUnitSingular or "time" when that is null or empty, and 3 gives
                // taskUnitPlural or "times".
                return (((BigDecimal) value).intValue() == 1) ? taskUnitSingular != null && !taskUnitSingular.equals("")
                        ? taskUnitSingular : "time" : taskUnitPlural != null && !taskUnitPlural.equals("") ? taskUnitPlural
                        : "times";
            }
        } else if (this.form == MetricDataForm.NUMBER && value instanceof BigDecimal) {
            return (getFormattedDisplayUnits((BigDecimal) value));
        }
        return "";
    }

    private String formatValueWithUnits(@Nullable Object value, boolean useTaskValueAndUnits) {
        String valueString = formatValue(value, useTaskValueAndUnits);
        String unitsString = formatUnits(value, useTaskValueAndUnits);

        // The space is added only when both parts are non-empty. For example "72.5" and "kg" give
        // "72.5 kg", while a choice metric with no units gives just its display value.
        if (!valueString.equals("") && !unitsString.equals("")) {
            valueString += " ";
        }

        return valueString + unitsString;
    }

    @Override
    public int compareTo(@NonNull Metric other) {
        // Equal resourceURIs return 0 before the colour checks, which keeps compareTo consistent
        // with equals.
        if (equals(other)) {
            return 0;
        }

        float[] hsvThis = getHSVColor();
        float[] hsvThat = other.getHSVColor();
        // HSV components are compared in order: hue, then saturation, then brightness. Differing
        // metrics of the same colour are ordered by group, then groupOrdering, then resourceURI.
        return ComparisonChain.start()
                .compare(hsvThis[0], hsvThat[0])
                .compare(hsvThis[1], hsvThat[1])
                .compare(hsvThis[2], hsvThat[2])
                .compare(getGroup(), other.getGroup())
                .compare(groupOrdering, other.groupOrdering)
                .compare(resourceURI, other.resourceURI)
                .result();
    }

    public static class Choice {
        private final Object value;

        private final String displayValue;

        public Choice(Object value, String displayValue) {
            this.value = value;
            this.displayValue = displayValue;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || Choice.class != o.getClass()) return false;

            Choice choice = (Choice) o;

            // Both value and displayValue must match, and either may be null. hashCode below
            // combines the same two fields so the two methods stay consistent.
            if (value != null ? !value.equals(choice.value) : choice.value != null) return false;
            if (displayValue != null ? !displayValue.equals(choice.displayValue) : choice.displayValue != null)
                return false;

            return true;
        }

        public String getDisplayValue() {
            return displayValue;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            int result = value != null ? value.hashCode() : 0;
            result = 31 * result + (displayValue != null ? displayValue.hashCode() : 0);
            return result;
        }
    }

    public static class DisplayRange implements Interval {
        @SerializedName("label")
        private String label;

        @SerializedName("start")
        private double start;

        @SerializedName("end")
        private double end;

        public boolean containsValue(float value) {
            // Both ends are inclusive, and start and end are used as given: a range from 70 to 100
            // contains 70 and 100, but if start is above end no value matches.
            return value >= start && value <= end;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || DisplayRange.class != o.getClass()) return false;

            DisplayRange that = (DisplayRange) o;

            if (Double.compare(that.start, start) != 0) return false;
            if (Double.compare(that.end, end) != 0) return false;
            // Expects a non-null label, as the NonNull mark on getLabel states. hashCode also
            // calls label.hashCode.
            return label.equals(that.label);
        }

        public double getEnd() {
            return end;
        }

        @NonNull
        public String getLabel() {
            return label;
        }

        @Override
        public double getLeftPoint() {
            return getStart();
        }

        @Override
        public double getRightPoint() {
            return getEnd();
        }

        public double getStart() {
            return start;
        }

        @Override
        public double getLowValue() {
            // min and max make these results independent of whether start or end is the smaller
            // bound.
            return Math.min(getStart(), getEnd());
        }

        @Override
        public double getHighValue() {
            return Math.max(getStart(), getEnd());
        }

        @Override
        public double getWidth() {
            return Math.abs(getStart() - getEnd());
        }

        @Override
        public int hashCode() {
            long temp;
            temp = Double.doubleToLongBits(start);
            // Folds the 64-bit pattern of each double into 32 bits by XOR of its halves, the same
            // folding Double.hashCode uses.
            int result = (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(end);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            result = 31 * result + label.hashCode();
            return result;
        }
    }
}
