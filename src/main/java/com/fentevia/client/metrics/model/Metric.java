/*
 * Holds one metric definition read from JSON through the Gson field names, and turns raw values
 * into display text and unit labels. formatValueWithUnits joins two results for the same value.
 * formatValue picks a resample method from the task flag, then renders counts, numbers rounded to
 * precision, or choice labels. formatUnits picks singular or plural task units, or display units.
 * Display type, HSV color and icon resource are derived from the form, color and key. Equality and
 * hashing use only the resource URI, while sorting goes by color, then group, group ordering and
 * URI.
 */
package com.fentevia.client.metrics.model;

import android.graphics.Color;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableMap;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.customertasks.model.MetricTaskGoalType;
import com.fentevia.client.global.VLog;
import com.fentevia.client.goals.model.Interval;
import com.fentevia.client.model.BaseResource;
import com.fentevia.client.model.ChartType;
import com.fentevia.client.model.DisplayAggregateType;
import com.fentevia.client.model.gson.ColorTypeAdapter;
import com.fentevia.client.model.gson.PureStringTypeAdapter;
import com.fentevia.client.tracking.model.MeasurementType;
import com.fentevia.client.util.ContextProviderUtil;
import com.fentevia.healthcoach.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unused")
public class Metric extends BaseResource implements Comparable<Metric> {
    private static final String LOG_TAG = "Metric";

    // Metric group keys
    public static final String BLOOD_SUGAR_METRIC_GROUP     = "Blood sugar";
    public static final String BLOOD_PRESSURE_METRIC_GROUP  = "Blood pressure";

    // Metric keys
    public static final String SYSTOLIC_METRIC_KEY          = "systolic-bp";
    public static final String DIASTOLIC_METRIC_KEY         = "diastolic-bp";
    public static final String GLUCOSE_METRIC_KEY           = "glucose";
    public static final String GLUCOSE_TIME_METRIC_KEY      = "glucose-time";
    public static final String MED_ADHERENCE_METRIC_KEY     = "med-adherence";
    public static final String THOUGHT_METRIC_KEY           = "thought-log";

    /**
     * Prebuilt gray NUMBER metric keyed "unknown", built by unknownMetric while the class
     * initializes.
     */
    public static final Metric UNKNOWN = unknownMetric();
    /**
     * Shared default-locale number format used by formatValueRoundedToPrecision for every
     * instance.
     */
    private static final NumberFormat NUMBER_FORMAT;

    @SerializedName("group")
    private String group;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("precision")
    private BigDecimal precision;
    @SerializedName("display_units")
    private String displayUnits;
    @SerializedName("display_units_singular")
    private String displayUnitsSingular;
    @Deprecated
    @SerializedName("units")
    private String units;
    @SerializedName("min_value")
    private BigDecimal minValue;
    @SerializedName("max_value")
    private BigDecimal maxValue;
    @SerializedName("chart_type")
    private ChartType chartType;
    @SerializedName("form")
    private MetricDataForm form = MetricDataForm.INVALID;
    @SerializedName(value = "choices")
    private List<Choice> choices;
    @SerializedName("task_type")
    private MetricTaskGoalType taskType;
    @SerializedName("task_units")
    private String taskUnitPlural;
    @SerializedName("task_units_singular")
    private String taskUnitSingular;
    @SerializedName("resample_how")
    private ResampleMethod resampleMethod = ResampleMethod.INVALID;
    /**
     * Copied from resampleMethod's initial value when the object is constructed, so it starts as
     * INVALID and does not follow later changes to resampleMethod; it only changes when set on its
     * own.
     */
    @SerializedName("task_resample_how")
    private ResampleMethod taskResampleMethod = resampleMethod;
    @SerializedName("display_aggregates")
    private DisplayAggregateType displayAggregateType = DisplayAggregateType.INVALID;
    @SerializedName("range_bound_lower")
    private Double rangeBoundLower;
    @SerializedName("range_bound_upper")
    private Double rangeBoundUpper;
    @SerializedName("range_default_lower")
    private Double rangeDefaultLower;
    @SerializedName("range_default_upper")
    private Double rangeDefaultUpper;
    @SerializedName("user_range_lower")
    private Double userRangeLower;
    @SerializedName("user_range_upper")
    private Double userRangeUpper;
    @SerializedName("source_choices")
    List<MetricSourceChoice> sourceChoices;
    /**
     * Read through ColorTypeAdapter; null is reported as 0 by getColor, and that value feeds the
     * HSV sort key.
     */
    @JsonAdapter(ColorTypeAdapter.class)
    @SerializedName("color")
    private Integer color;
    /**
     * A non-null value is all that isTracked checks.
     */
    @JsonAdapter(PureStringTypeAdapter.class)
    @SerializedName("tracked")
    private String trackedMetricResourceURI;
    @SerializedName("measurement_type")
    private MeasurementType measurementType;

    @SerializedName("icon")
    private String icon;

    @SerializedName("display_best_fit")
    private Boolean displayBestFit;

    @SerializedName("sensitive")
    private Boolean sensitive;

    @SerializedName("display_ranges")
    private List<DisplayRange> displayRanges;

    @SuppressWarnings("CanBeFinal")
    @SerializedName("show_in_profile")
    private boolean showInProfile;

    /**
     * Lazily filled by getHSVColor; transient, so it is never written back to JSON.
     */
    private transient float[] hsvColor;
    private transient MetricDisplayType displayType;
    /**
     * Transient tie-breaker for compareTo, set only through setGroupOrdering; it is compared after
     * the group name and before the URI.
     */
    private transient int groupOrdering;

    /**
     * Each new instance caps the shared format at 5 fraction digits when the format is a
     * DecimalFormat, so the setting applies to all metrics at once.
     */
    public Metric() {
        if (NUMBER_FORMAT instanceof DecimalFormat) {
            ((DecimalFormat) NUMBER_FORMAT).setMaximumFractionDigits(5);
        }
    }

    /**
     * Fields not passed here keep their defaults: choices, chart type, color, ranges and the rest
     * stay null, and the display aggregate stays INVALID.
     */
    public Metric(String resourceURI, String group, String key, String name, BigDecimal precision,
                  String units, String displayUnits, String displayUnitsSingular, MetricDataForm form,
                  ResampleMethod resampleMethod, ResampleMethod taskResampleMethod,
                  String taskUnitsSingular, String taskUnitsPlural) {
        super();
        setResourceURI(resourceURI);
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
        this.taskUnitSingular = taskUnitsSingular;
        this.taskUnitPlural = taskUnitsPlural;
    }

    public boolean isTracked() {
        return trackedMetricResourceURI != null;
    }

    public String getTrackedMetricResourceURI() {
        return trackedMetricResourceURI;
    }

    public String getName() {
        return name;
    }

    /**
     * Metrics without a group fall back to their own name, so they sort and group as if each were
     * its own group.
     */
    public String getGroup() {
        return group == null ? name : group;
    }

    public String getKey() {
        return key;
    }

    @NonNull
    public BigDecimal getPrecision() {
        // Callers of this getter, formatValueRoundedToPrecision among them, see 1 for a missing
        // precision; getFormattedDisplayUnits reads the field and treats null as no rounding.
        return precision == null ? new BigDecimal(1) : precision;
    }

    @NonNull
    public String getDisplayUnits() {
        return displayUnits == null ? "" : displayUnits;
    }

    @NonNull
    public String getDisplayUnitsSingular() {
        return displayUnitsSingular == null ? "" : displayUnitsSingular;
    }

    /**
     * Picks singular or plural display units by checking whether the value, rounded per config,
     * equals exactly one; a null value gets the plural units. METRIC_FIELD rounds to the precision
     * field, INTEGER rounds to whole units, and any other config compares the raw value.
     */
    @NonNull
    public String getFormattedDisplayUnits(@Nullable BigDecimal value, @NonNull PrecisionConfig config) {
        if (value == null) {
            return getDisplayUnits();
        }
        BigDecimal modifiedVal;
        final BigDecimal precisionToUse;
        if (config == PrecisionConfig.METRIC_FIELD) {
            precisionToUse = precision;
        } else if (config == PrecisionConfig.INTEGER) {
            precisionToUse = BigDecimal.ONE; // no decimal places
        } else {
            precisionToUse = null; // no rounding
        }

        if (precisionToUse != null) {
            // Rounds to the nearest multiple of the precision, with halves going up. With
            // precision 0.5, 1.2 / 0.5 = 2.4 rounds to 2, and 2 × 0.5 = 1.0, which then counts as
            // one.
            BigDecimal tempValue = value.divide(precisionToUse, 0, RoundingMode.HALF_UP);
            modifiedVal = tempValue.multiply(precisionToUse);
        } else {
            modifiedVal = value;
        }

        // compareTo ignores scale, so 1.0 and 1.00 both match ONE here, where equals would not.
        if (modifiedVal.compareTo(BigDecimal.ONE) == 0) {
            return getDisplayUnitsSingular();
        }

        return getDisplayUnits();
    }

    /**
     * @deprecated use {@link #getDisplayUnits()} or {@link #getDisplayUnitsSingular()}
     */
    @NonNull
    public String getUnits() {
        return units == null ? "" : units;
    }

    public MetricDataForm getForm() {
        return form;
    }

    /**
     * Returns the stored list itself when present, or an empty list when the JSON had none.
     */
    public List<Choice> getChoices() {
        if (choices == null) {
            return CollectionsKt.emptyList();
        }

        return choices;
    }

    /**
     * Linear search with Objects.equal, so the value must equal the choice value by its own
     * equals; for BigDecimal that includes scale, so 2.0 does not match 2.
     */
    @Nullable
    public Choice getChoiceForValue(Object value) {
        if (choices != null) {
            for (Choice choice : choices) {
                if (Objects.equal(choice.value, value)) {
                    return choice;
                }
            }
        }
        return null;
    }

    public ChartType getMetricChartType() {
        return this.chartType;
    }

    /**
     * Falls back to the pain drawable when the key is absent from ICON_MAP or maps to 0.
     */
    @DrawableRes
    public int getIconDrawableRes() {
        Integer value = ICON_MAP.get(key);
        if (value == null || value == 0) {
            value = R.drawable.pain;
        }
        return value;
    }

    @Nullable
    public BigDecimal getMinValue() {
        return minValue;
    }

    @Nullable
    public BigDecimal getMaxValue() {
        return maxValue;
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

    @Nullable
    public Double getUserRangeLower() {
        return userRangeLower;
    }

    @Nullable
    public Double getUserRangeUpper() {
        return userRangeUpper;
    }

    @NonNull
    public List<MetricSourceChoice> getSourceChoices() {
        return sourceChoices == null ? Collections.emptyList() : sourceChoices;
    }

    @NonNull
    public MeasurementType getMeasurementType() {
        return measurementType;
    }

    @NonNull
    public String getIcon() {
        return icon == null ? "" : icon;
    }

    /**
     * Task rules select taskResampleMethod, and otherwise resampleMethod is used. The branches are
     * tried in order: whole-number counts and sums, numeric precision rounding, slider choices,
     * then picker choices. Anything unmatched is logged and rendered as an empty string; null
     * renders empty without logging.
     */
    public String formatValue(Object value, boolean useTaskRules) {
        if (value == null) {
            return "";
        }

        ResampleMethod method;
        if (useTaskRules) {
            method = getTaskResampleMethod();
        } else {
            method = getResampleMethod();
        }

        // A summed total of choice values is a count of picks, not a choice value, so it is shown
        // as an integer rather than looked up as a label.
        boolean isFormatableNumberSum = useTaskRules && method == ResampleMethod.SUM
                && (form == MetricDataForm.LINEAR_CHOICE || form == MetricDataForm.CHOICE);

        // Converted before the count shortcut and the choice lookups, so a Double value is
        // handled there as a BigDecimal.
        if (value instanceof Double) {
            value = BigDecimal.valueOf((Double)value);
        }

        // COUNT values and summed choice values are shown as whole numbers.
        if ((method == ResampleMethod.COUNT || isFormatableNumberSum) && value instanceof BigDecimal) {
            // intValue truncates toward zero, so 2.9 shows as "2".
            return Integer.toString(((BigDecimal) value).intValue());
        }
        // Only BigDecimal values reach this branch; an Integer or Long for a NUMBER metric falls
        // through to the error log.
        if (form == MetricDataForm.NUMBER && value instanceof BigDecimal) {
            return formatValueRoundedToPrecision((BigDecimal)value);
        }
        if (form == MetricDataForm.LINEAR_CHOICE && value instanceof Number) {
            // Slider input is rounded to the nearest integer before matching choice values by
            // their int value, so 2.6 selects the choice whose value is 3 and 2.4 selects 2. Every
            // choice value is cast to Number here.
            final int normalizedInput = Math.round(((Number) value).floatValue());
            for (Choice choice: choices) {
                if (((Number) choice.getValue()).intValue() == normalizedInput) {
                    return choice.getDisplayValue();
                }
            }
        } else if (form == MetricDataForm.CHOICE) {
            // Picker values must equal a choice value exactly, so no rounding happens here.
            final Choice choice = getChoiceForValue(value);
            if (choice != null) {
                return choice.getDisplayValue();
            }
        }

        // Reached for unmatched choices, non-numeric values on numeric forms, and forms like TEXT,
        // which no branch renders.
        VLog.e(LOG_TAG, "Failed to get display string for metric key: " + key + " value: " + value);
        return "";
    }

    /**
     * TEXT and NUMBER get a text box, CHOICE gets a picker and LINEAR_CHOICE gets a slider. Every
     * other form, INVALID included, falls back to a text box with a warning, so INVALID is never
     * returned.
     */
    private MetricDisplayType calculateDisplayType() {
        switch (form) {
            case TEXT:
            case NUMBER:
                return MetricDisplayType.TEXT_INPUT;
            case CHOICE:
                return MetricDisplayType.PICKER;
            case LINEAR_CHOICE:
                return MetricDisplayType.SLIDER;
            case STANDALONE_MODEL:
                VLog.warning(LOG_TAG, "Should not be trying to display standalone model");
                return MetricDisplayType.TEXT_INPUT;
            default:
                VLog.warning(LOG_TAG, "Unknown displayType for " + name);
                return MetricDisplayType.TEXT_INPUT;
        }
    }

    @NonNull
    public MetricDisplayType getDisplayType() {
        // Computed once and cached; later changes to form are not reflected. UNKNOWN has it
        // preset, so it never reaches calculateDisplayType.
        if (displayType == null) {
            displayType = calculateDisplayType();
        }
        return displayType;
    }

    public int getColor() {
        return color == null ? 0 : color;
    }

    /**
     * Converts the ARGB color once and returns the cached array itself, so a caller writing into
     * it changes what later sorts see.
     */
    public float[] getHSVColor() {
        if (hsvColor == null) {
            hsvColor = new float[3];
            Color.colorToHSV(getColor(), hsvColor);
        }

        return hsvColor;
    }

    @Override
    public int compareTo(@NonNull Metric another) {
        // Equal URIs short-circuit to 0, which keeps ordering consistent with equals even when
        // colors differ.
        if (this.equals(another)) {
            return 0;
        }

        ComparisonChain comparisonChain = ComparisonChain.start();

        float[] hsvColor = getHSVColor();
        float[] anotherHSVColor = another.getHSVColor();

        // Hue, then saturation, then brightness decide first, so metrics of similar color sit
        // together. Group name, group ordering and URI only break ties between identical colors.
        return comparisonChain
                .compare(hsvColor[0], anotherHSVColor[0])
                .compare(hsvColor[1], anotherHSVColor[1])
                .compare(hsvColor[2], anotherHSVColor[2])
                .compare(getGroup(), another.getGroup())
                .compare(groupOrdering, another.groupOrdering)
                .compare(getResourceURI(), another.getResourceURI())
                .result();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Metric)) return false;

        Metric m2 = (Metric) o;

        // Identity is the resource URI alone, so two metrics with the same URI are equal whatever
        // their other fields hold.
        return Objects.equal(this.getResourceURI_field(), m2.getResourceURI_field());
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, so the two stay consistent for use in hash-based
        // collections.
        return Objects.hashCode(getResourceURI_field());
    }

    public boolean isInterpolable() {
        // Any non-null choices list, even an empty one, makes the metric non-interpolable,
        // whatever the resample method says.
        return resampleMethod.isInterpolable() && choices == null;
    }

    @NonNull
    public ResampleMethod getResampleMethod() {
        return resampleMethod;
    }

    @NonNull
    public ResampleMethod getTaskResampleMethod() {
        return taskResampleMethod;
    }

    @NonNull
    public DisplayAggregateType getDisplayAggregateType() {
        return displayAggregateType;
    }

    @NonNull
    public String formatUnits(@Nullable Object value, @NonNull PrecisionConfig config) {
        return formatUnits(value, false, config);
    }

    public MetricTaskGoalType getTaskType() {
        return taskType;
    }

    @NonNull
    public String formatTaskUnits(@Nullable Object value, @NonNull PrecisionConfig config) {
        return formatUnits(value, true, config);
    }

    @NonNull
    public String formatTaskValueWithUnits(Object value) {
        return formatValueWithUnits(value, true);
    }

    /**
     * Units are always computed with METRIC_FIELD precision, so the singular or plural choice
     * matches the precision-rounded number from formatValue.
     */
    @NonNull
    private String formatValueWithUnits(Object value, boolean isTask) {
        String numberValueString = formatValue(value, isTask);
        String metricUnitsString = formatUnits(value, isTask, PrecisionConfig.METRIC_FIELD);

        // The space is added only when both parts are non-empty; "5" with "kg" gives "5 kg", and
        // "5" alone stays "5".
        if (!numberValueString.equals("") && !metricUnitsString.equals("")) {
            numberValueString += " ";
        }

        return numberValueString + metricUnitsString;
    }

    @NonNull
    public String formatValueWithUnits(Object value) {
        return formatValueWithUnits(value, false);
    }

    public boolean isShowInProfile() {
        return showInProfile;
    }

    /**
     * The flag chooses the task resample method, as in formatValue. Count-like values get task
     * unit labels, and NUMBER values get display units through getFormattedDisplayUnits. Every
     * other case returns an empty string.
     */
    @NonNull
    public String formatUnits(@Nullable Object value, boolean taskUsesCountPlural, @NonNull PrecisionConfig config) {
        if (value == null) {
            return "";
        }
        ResampleMethod method;
        if (taskUsesCountPlural) {
            method = getTaskResampleMethod();
        } else {
            method = getResampleMethod();
        }
        if (value instanceof Double) {
            value = BigDecimal.valueOf((Double) value);
        }
        boolean isFormatableNumberSum = taskUsesCountPlural && method == ResampleMethod.SUM
                && (form == MetricDataForm.LINEAR_CHOICE || form == MetricDataForm.CHOICE);
        if (method == ResampleMethod.COUNT || isFormatableNumberSum) {
            if (value instanceof BigDecimal) {
                BigDecimal countValue = (BigDecimal)value;
                // intValue truncates, so 1.7 takes the singular label and 0 takes the plural. A
                // blank or null task unit falls back to the app's localized time/times strings.
                if (countValue.intValue() == 1) {
                    return taskUnitSingular != null && !taskUnitSingular.equals("") ? taskUnitSingular : ContextProviderUtil.getContext().getString(R.string.metric_frequency_unit_time);
                } else {
                    return taskUnitPlural != null && !taskUnitPlural.equals("") ? taskUnitPlural : ContextProviderUtil.getContext().getString(R.string.metric_formatted_unit_times);
                }
            }
        } else if (form == MetricDataForm.NUMBER && value instanceof BigDecimal) {
            // Double inputs were already turned into BigDecimal above, so they also reach this
            // branch.
            return getFormattedDisplayUnits((BigDecimal)value, config);
        }

        // Also covers count-like metrics whose value is not numeric, which get no unit label.
        return "";
    }

    public boolean getDisplayBestFit() {
        return displayBestFit == null ? false : displayBestFit;
    }

    public boolean isSensitive() {
        return sensitive != null && sensitive;
    }

    public List<DisplayRange> getDisplayRanges() {
        return displayRanges == null ? CollectionsKt.emptyList() : displayRanges;
    }

    @DrawableRes
    @Nullable
    public Integer getIconDrawableResWithoutDefault() {
        // Unlike getIconDrawableRes, returns null for unmapped keys so callers can choose their
        // own fallback.
        return ICON_MAP.get(key);
    }

    /**
     * A selectable option pairing a stored value with its label; the value may be any type, and
     * numeric matching in formatValue casts it to Number.
     */
    @SuppressWarnings("unchecked")
    public static class Choice {

        private final Object value;

        private final String displayValue;

        public Choice(Object value, String displayValue) {
            super();
            this.value = value;
            this.displayValue = displayValue;
        }

        public String getDisplayValue() {
            return displayValue;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Choice choice = (Choice) o;
            // Two choices are equal only when both the value and the label match.
            return java.util.Objects.equals(value, choice.value) &&
                    java.util.Objects.equals(displayValue, choice.displayValue);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(value, displayValue);
        }
    }


    /**
     * Trackable Icon map. To make a trackable show an icon add its drawable to this map with the icon key
     * (e.g., carbohydrates) and drawable resource (e.g., R.drawable.carrots) as key, value. If the
     * unique trackable is not added it will show the default trackable icon on screen.
     */
    // If a key is not in this map but there IS a drawable corresponding to that key add it below
    private final static Map<String, Integer> ICON_MAP = new ImmutableMap.Builder<String, Integer>()
            // activity icons
            .put("exercise", R.drawable.flame)
            .put("ex-intensity", R.drawable.flame)
            .put("steps", R.drawable.steps)
                    // food icons
            .put("food", R.drawable.carrots)
            .put("calories", R.drawable.carrots)
            .put("dietaryfat", R.drawable.carrots)
            .put("carbohydrates", R.drawable.carrots)
            .put("protein", R.drawable.carrots)
            .put("sugar", R.drawable.carrots)
                    // scale icons
            .put("hip", R.drawable.scale)
            .put("waist", R.drawable.scale)
            .put("height", R.drawable.scale)
            .put("weight", R.drawable.scale)
                    // sleep icons
            .put("sleep", R.drawable.moon)
                    // relaxation icons
            .put("relaxation", R.drawable.yin_yang)
                    // heart rate icons
            .put("heartrate", R.drawable.heart_rate)
                    // labs
            .put("cholesterol", R.drawable.plus)
            .put("hdl", R.drawable.plus)
            .put("ldl", R.drawable.plus)
            .put("a1c", R.drawable.plus)
            .put("glucose", R.drawable.blood_drop)
            .put("glucose-time", R.drawable.blood_drop)
            .put("systolic-bp", R.drawable.stethoscope)
            .put("diastolic-bp", R.drawable.stethoscope)
                    // how i feel keys
            .put("hunger", R.drawable.utensils)
            .put("cravings", R.drawable.utensils)
            .put("water", R.drawable.water)
            .put("energy", R.drawable.happy)
            .put("stress", R.drawable.stress)
            .put("pain", R.drawable.pain)
            .put("mindfulness", R.drawable.ic_tracker_mindful_minutes)
            .put("mindful-minutes", R.drawable.ic_tracker_mindful_minutes)
            .build();

    @NonNull
    public String formatValueRoundedToPrecision(@Nullable BigDecimal value) {
        // Uses getPrecision(), so a metric without precision rounds to whole units.
        if (value == null) {
            return "";
        }
        double basePrecision = getPrecision().doubleValue();
        // Divides by the precision, rounds to the nearest whole step, then multiplies back. With
        // precision 0.25, 3.1 / 0.25 = 12.4 rounds to 12, giving 3.0, which formats as "3"; a
        // missing precision acts as 1, so 2.6 becomes "3".
        double roundedVal = Math.round(value.doubleValue() / basePrecision) * basePrecision;
        // BigDecimals keep too much precision by default for formatting the string so we can
        // covert to a double for display purposes.
        return NUMBER_FORMAT.format(roundedVal);
    }

    public void setGroupOrdering(int groupOrdering) {
        this.groupOrdering = groupOrdering;
    }

    /**
     * Same selection as formatValue and formatUnits make from their task flag, exposed for callers
     * that need the method itself.
     */
    @NonNull
    public ResampleMethod getResampleMethod(boolean taskUsesCountPlural) {
        if (taskUsesCountPlural) {
            return getTaskResampleMethod();
        } else {
            return getResampleMethod();
        }
    }

    /**
     * Labelled band on a chart axis; start and end may come in either order, and the Interval
     * methods differ in whether they normalize it.
     */
    public static class DisplayRange implements Interval {
        @SerializedName("start")
        private double start;
        @SerializedName("end")
        private double end;
        @SerializedName("label")
        private String label;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            DisplayRange interval = (DisplayRange) o;

            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the doubleToLongBits values used in hashCode.
            if (Double.compare(interval.start, start) != 0) return false;
            if (Double.compare(interval.end, end) != 0) return false;
            return label.equals(interval.label);
        }

        @Override
        public int hashCode() {
            int result;
            long temp;
            // Folds each double's 64 bits into 32 by XOR of the high and low halves, then combines
            // the fields with the usual 31 multiplier.
            temp = Double.doubleToLongBits(start);
            result = (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(end);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            result = 31 * result + label.hashCode();
            return result;
        }

        public double getStart() {
            return start;
        }

        public double getEnd() {
            return end;
        }

        @Override
        public double getWidth() {
            // Uses the absolute difference, so a band from 100 to 70 has width 30, the same as 70
            // to 100.
            return Math.abs(getStart() - getEnd());
        }

        public boolean containsValue(float value) {
            // Inclusive on both ends in stored order: a 70–100 band contains both 70 and 100.
            return value >= start && value <= end;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public double getLowValue() {
            // Low and high values are ordered by min and max, while the left and right points keep
            // the stored start and end as given.
            return Math.min(getStart(), getEnd());
        }

        @Override
        public double getHighValue() {
            return Math.max(getStart(), getEnd());
        }

        @Override
        public double getLeftPoint() {
            return getStart();
        }

        @Override
        public double getRightPoint() {
            return getEnd();
        }
    }

    /**
     * Sets fields directly rather than through a constructor taking arguments, leaving precision,
     * choices and resample methods at their defaults.
     */
    private static Metric unknownMetric() {
        Metric m = new Metric();
        m.color = Color.GRAY;
        m.key = "unknown";
        m.name = "Unknown";
        m.displayUnits = "";
        m.form = MetricDataForm.NUMBER;
        // Presets the cached display type so getDisplayType returns it without computing one.
        m.displayType = MetricDisplayType.TEXT_INPUT;
        return m;
    }

    static {
        // Runs after UNKNOWN is built, because static initializers run in textual order.
        NUMBER_FORMAT = NumberFormat.getNumberInstance();
    }
}
