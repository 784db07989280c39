package com.fentevia.client.metrics.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.BaseResource;
import com.fentevia.client.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractInstant;

/**
 * History of a metric.
 */
public class MetricHistory extends BaseResource {

    private static final String LOG_TAG = MetricHistory.class.getName();

    @Nullable
    @SerializedName("historical_data")
    private HistoricalData historicalData;

    @SerializedName("metric")
    private Metric metric;

    @SerializedName("user")
    private String userResourceURI;

    /**
     * Optional transient collection containing the results of a recalculation
     */
    private transient Collection<MetricPoint> patchedRawMetricPoints;

    /**
     * Return new instance
     *
     * @param metric          Metric
     * @param userResourceURI String
     * @return MetricHistory instance
     */
    public static MetricHistory create(Metric metric, String userResourceURI) {
        MetricHistory metricHistory = new MetricHistory();
        metricHistory.setResourceURI(BaseResource.generateLocalResourceURI(LOG_TAG));
        metricHistory.userResourceURI = userResourceURI;
        metricHistory.metric = metric;
        // Starts with empty historical data, so the null-safe getters see a non-null object.
        metricHistory.historicalData = new HistoricalData();

        return metricHistory;
    }

    private MetricHistory() {
    }

    private MetricHistory(
        String userResourceURI,
        Metric metric,
        HistoricalData historicalData,
        Collection<MetricPoint> patchedRawMetricPoints) {
        this.userResourceURI = userResourceURI;
        this.metric = metric;
        this.historicalData = historicalData;
        this.patchedRawMetricPoints = patchedRawMetricPoints;
    }

    /**
     * Return a clone of the supplied history modified to reflect the additions and removals of points to/from its raw metric points.
     *
     * @param fromHistory  MetricHistory from which to copy
     * @param addPoints    metric points to add
     * @param removePoints metric points to remove
     * @return MetricHistory containing original values plus added datapoints and excluding removed datapoints
     */
    public static MetricHistory createWithPatchedValues(
        MetricHistory fromHistory,
        @NonNull List<MetricPoint> addPoints,
        @NonNull List<MetricPoint> removePoints) {

        // Starts from the raw series, not from any earlier patch, so patches never build on one
        // another. An added point equal to an existing one replaces it and moves to the end of the
        // list. List.remove drops only the first equal element.
        List<MetricPoint> unpatchedMetricPoints = new ArrayList<>(fromHistory.getUnpatchedRawMetricPoints());
        for (MetricPoint addPoint : addPoints) {
            if (unpatchedMetricPoints.contains(addPoint)) {
                unpatchedMetricPoints.remove(addPoint);
            }
            unpatchedMetricPoints.add(addPoint);
        }

        // Removals run after additions, so a point named in both lists ends up absent.
        for (MetricPoint removePoint : removePoints) {
            unpatchedMetricPoints.remove(removePoint);
        }

        // The copy shares the same Metric and HistoricalData objects as fromHistory. This
        // constructor sets no resource URI on it.
        return new MetricHistory(
            fromHistory.userResourceURI,
            fromHistory.metric,
            fromHistory.historicalData,
            unpatchedMetricPoints);
    }

    private NavigableMap<LocalDate, BigDecimal> getChoiceDailyDecimalValues(
        Collection<MetricPoint> metricPoints, ResampleMethod method) {

        TreeMap<LocalDate, BigDecimal> dateDecimalValues = new TreeMap<LocalDate, BigDecimal>();
        // ArrayListMultimap keeps every value for a day, duplicates included. Points are grouped
        // by the calendar day of their own DateTime. Every point with a non-null typed value must
        // have a date.
        Multimap<LocalDate, Object> dateToValuesMap = ArrayListMultimap.create();

        for (MetricPoint metricPoint : metricPoints) {
            Object typedValue = metricPoint.getTypedValue();
            // Points whose typed value is null are skipped; a day with only such points gets no
            // entry.
            if (typedValue != null) {
                dateToValuesMap.put(metricPoint.getDate().toLocalDate(), typedValue);
            }
        }

        for (LocalDate key : dateToValuesMap.keySet()) {
            BigDecimal resampledValue = method.applyToChoicesForDecimal(dateToValuesMap.get(key));
            dateDecimalValues.put(key, resampledValue);
        }

        return dateDecimalValues;
    }

    private NavigableMap<LocalDate, ?> getChoiceDailyValues(Collection<MetricPoint> metricPoints, ResampleMethod method) {

        TreeMap<LocalDate, Object> dateChoiceValues = new TreeMap<LocalDate, Object>();
        Multimap<LocalDate, Object> dateToValuesMap = ArrayListMultimap.create();

        for (MetricPoint metricPoint : metricPoints) {
            Object typedValue = metricPoint.getTypedValue();
            if (typedValue != null) {
                dateToValuesMap.put(metricPoint.getDate().toLocalDate(), typedValue);
            }
        }

        for (LocalDate key : dateToValuesMap.keySet()) {
            Object resampledValue = method.applyToChoiceValues(dateToValuesMap.get(key));
            dateChoiceValues.put(key, resampledValue);
        }

        return dateChoiceValues;
    }

    private NavigableMap<LocalDate, BigDecimal> getNumberDailyValues(Collection<MetricPoint> metricPoints, ResampleMethod method) {

        // The result is returned as a NavigableMap, so HistoricalDataValues has to be one.
        HistoricalDataValues dailyValues = new HistoricalDataValues();
        Multimap<LocalDate, BigDecimal> dateToValuesMap = ArrayListMultimap.create();

        for (MetricPoint metricPoint : metricPoints) {
            Object typedValue = metricPoint.getTypedValue();
            // Only BigDecimal values are kept. getTypedValue already turns Doubles and numeric
            // strings into BigDecimal, so non-numeric strings and Invalid values drop out.
            if (typedValue instanceof BigDecimal) {
                dateToValuesMap.put(metricPoint.getDate().toLocalDate(), (BigDecimal) typedValue);
            }
        }

        for (LocalDate key : dateToValuesMap.keySet()) {
            BigDecimal resampledValue = method.applyToDecimals(dateToValuesMap.get(key));
            dailyValues.put(key, resampledValue);
        }

        return dailyValues;
    }

    /**
     * Calling this fills in a missing metric URI on each stored point as a side effect.
     */
    private Collection<MetricPoint> getUnpatchedRawMetricPoints() {
        HistoricalData historicalData = getHistoricalData();
        if (historicalData != null) {
            HistoricalDataSeries series = historicalData.getSeries();
            if (series != null) {
                return metricPointsByEnsuringMetricResourceURIIsSet(series.getRawMetricPoints());
            }
        }

        return Collections.emptyList();
    }

    @NonNull
    private Collection<MetricPoint> getUnpatchedRawMetricPointsForDate(LocalDate localDate) {
        HistoricalData historicalData = getHistoricalData();
        if (historicalData != null) {
            HistoricalDataSeries series = historicalData.getSeries();
            if (series != null) {
                return metricPointsByEnsuringMetricResourceURIIsSet(series.getRawMetricPointsForDate(localDate));
            }
        }

        return Collections.emptyList();
    }

    /**
     * Changes the points in place and returns the same collection it was given. Requires metric to
     * be non-null whenever a point lacks a metric URI.
     */
    private Collection<MetricPoint> metricPointsByEnsuringMetricResourceURIIsSet(Collection<MetricPoint> metricPoints) {
        for (MetricPoint p : metricPoints) {
            if (!p.isMetricResourceURISet()) {
                p.setMetricResourceURI(metric.getResourceURI());
            }
        }

        return metricPoints;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricHistory that = (MetricHistory) o;
        // patchedRawMetricPoints is left out, so two histories that differ only in their patches
        // are equal. hashCode uses the same four fields.
        return !(!Objects.equal(getResourceURI_field(), that.getResourceURI_field())
            || !Objects.equal(userResourceURI, that.userResourceURI)
            || !Objects.equal(metric, that.metric)
            || !Objects.equal(historicalData, that.historicalData));
    }

    /**
     * Returns which source was chosen in the source selection model, or {@link MetricSourceChoice#NONE} if no source
     * was selected or if one could not be determined from the stats
     *
     * @return source selected, never {@code null}
     */
    @NonNull
    public MetricSourceChoice getChosenSource() {
        HistoricalData historicalData = getHistoricalData();
        HistoricalDataStats stats = historicalData == null ? null : historicalData.getStats();
        return stats == null ? MetricSourceChoice.NONE : stats.getChosenSource();
    }

    /**
     * Returns daily values for the given metric using the default method specified in the metric
     *
     * @return Map LocalDate:BigDecimal
     */
    @NonNull
    public NavigableMap<LocalDate, BigDecimal> getDailyValues() {
        // Requires metric to be non-null.
        return getDailyValues(metric.getResampleMethod());
    }

    /**
     * Returns the max date from the stats, or {@code null} if there are no stats
     *
     * @return DateTime
     */
    @Nullable
    public DateTime getLastUpdated() {
        HistoricalData historicalData = getHistoricalData();
        HistoricalDataStats stats = historicalData == null ? null : historicalData.getStats();
        return stats == null ? null : stats.getMaxDate();
    }

    /**
     * Returns daily values for the given metric using the supplied method
     *
     * @param method for merging daily values
     * @return Map LocalDate,value
     */
    @NonNull
    public Map<LocalDate, ?> getPrintableDailyValues(ResampleMethod method) {
        // Once a patch exists it wins, even when it is an empty list.
        Collection<MetricPoint> metricPoints = patchedRawMetricPoints != null ? patchedRawMetricPoints : getUnpatchedRawMetricPoints();
        NavigableMap<LocalDate, ?> dailyValues;

        // Forms other than the three handled, such as TEXT, log a warning and give an empty map.
        switch (metric.getForm()) {
            case NUMBER:
                dailyValues = getNumberDailyValues(metricPoints, method);
                break;
            case CHOICE:
            case LINEAR_CHOICE:
                // maintain the original values
                dailyValues = getChoiceDailyValues(metricPoints, method);
                break;
            case STANDALONE_MODEL:
                dailyValues = new TreeMap<>();
                break;
            default:
                VLog.warning(LOG_TAG, "Unsupported metric form: " + metric.getForm().getID());
                dailyValues = new TreeMap<>();
                break;
        }

        return dailyValues;
    }

    @Nullable
    public HistoricalData getHistoricalData() {
        return historicalData;
    }

    public Metric getMetric() {
        return metric;
    }

    @NonNull
    public NavigableMap<LocalDate, BigDecimal> getTaskDailyValues() {
        return getDailyValues(metric.getTaskResampleMethod());
    }

    /**
     * Returns the {@link MetricPoint} objects corresponding to this metric history on the supplied date. If the
     * {@link #patchedRawMetricPoints} are not {@code null} then the patched values on that date will be returned,
     * otherwise the raw points from {@link #getUnpatchedRawMetricPointsForDate(LocalDate)} will be returned
     *
     * @param date date
     * @return {@link Collection} of {@link MetricPoint}s, never {@code null}
     */
    @NonNull
    public Collection<MetricPoint> getRawMetricPointsForDate(LocalDate date) {
        if (patchedRawMetricPoints != null) {
            // The start bound is inclusive and the end bound exclusive, so a point exactly at the
            // next midnight is counted only for the following date.
            DateTime start = DateUtil.getDateTimeAtStartOfDay(date);
            AbstractInstant end = start.plusDays(1);
            List<MetricPoint> pointsForDate = new ArrayList<>();
            for (MetricPoint point : patchedRawMetricPoints) {
                DateTime pointDate = point.getDate();
                boolean after = !start.isAfter(pointDate);
                boolean before = end.isAfter(pointDate);
                if (after && before) {
                    pointsForDate.add(point);
                }
            }
            return pointsForDate;
        }

        return getUnpatchedRawMetricPointsForDate(date);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getResourceURI_field(), userResourceURI, metric, historicalData);
    }

    /**
     * Checks whether raw data from an external source is present in the week preceding and including the supplied
     * date.
     *
     * @param date date
     * @return {@code true} if there is external raw data present, {@code false} otherwise
     */
    public boolean isExternalSourceConnected(LocalDate date) {

        // A missing historicalData is treated like a missing series.
        HistoricalDataSeries series = historicalData == null ? null : historicalData.getSeries();

        if (series != null) {
            // For a date D the window is strictly after the start of D minus seven days and
            // strictly before the start of D plus one. A point exactly at midnight seven days
            // earlier is left out. Only the raw series is read; patched points are ignored.
            DateTime afterDateTime = DateUtil.getDateTimeAtStartOfDay(date.minusWeeks(1));
            DateTime beforeDateTime = DateUtil.getDateTimeAtStartOfDay(date.plusDays(1));

            for (MetricPoint metricPoint : series.getRawMetricPoints()) {
                DateTime pointTime = metricPoint.getDate();
                boolean after = afterDateTime.isBefore(pointTime);
                boolean before = beforeDateTime.isAfter(pointTime);
                if (after && before && metricPoint.isSourceExternal()) {
                    return true;
                }
            }
        }


        return false;
    }

    /**
     * @param addPoints    List of {@link MetricPoint} to add to the raw metric points while calculating
     * @param removePoints List of {@link MetricPoint} to remove from the raw metric points while calculating
     */
    public void recalculatePatchedValues(
        @NonNull List<MetricPoint> addPoints,
        @NonNull List<MetricPoint> removePoints) {

        // Same merge rules as createWithPatchedValues, applied in place. Each call rebuilds from
        // the unpatched points, replacing any earlier patch rather than adding to it.
        List<MetricPoint> unchangedMetricPoints = new ArrayList<>(getUnpatchedRawMetricPoints());
        for (MetricPoint addPoint : addPoints) {
            if (unchangedMetricPoints.contains(addPoint)) {
                unchangedMetricPoints.remove(addPoint);
            }
            unchangedMetricPoints.add(addPoint);
        }

        for (MetricPoint removePoint : removePoints) {
            unchangedMetricPoints.remove(removePoint);
        }

        patchedRawMetricPoints = unchangedMetricPoints;
    }

    @Override
    public String toString() {
        return String.format("<HistoricalMetric metric=%s historicalData=%s>",
            metric == null ? null : metric.getKey(), historicalData);
    }

    @NonNull
    private NavigableMap<LocalDate, BigDecimal> getDailyValues(ResampleMethod method) {
        // Same point selection as getPrintableDailyValues; only the choice branch differs, giving
        // decimals instead of the original choice values.
        Collection<MetricPoint> metricPoints = patchedRawMetricPoints != null ? patchedRawMetricPoints : getUnpatchedRawMetricPoints();
        NavigableMap<LocalDate, BigDecimal> dailyValues;

        switch (metric.getForm()) {
            case NUMBER:
                dailyValues = getNumberDailyValues(metricPoints, method);
                break;
            case CHOICE:
            case LINEAR_CHOICE:
                // choices are resampled to decimal values
                dailyValues = getChoiceDailyDecimalValues(metricPoints, method);
                break;
            case STANDALONE_MODEL:
                dailyValues = new TreeMap<>();
                break;
            default:
                VLog.warning(LOG_TAG, "Unsupported metric form: " + metric.getForm().getID());
                dailyValues = new TreeMap<>();
                break;
        }

        return dailyValues;
    }

}
