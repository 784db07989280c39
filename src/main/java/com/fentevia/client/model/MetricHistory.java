/*
 * Holds one metric's server history and turns its raw points into per-day values, optionally
 * through a client-side patched list of points. Raw points come from historicalData's series
 * unless patchedRawMetricPoints is set; in that case the daily values, printable values and
 * per-date points all read the patched list instead. recalculatePatchedValues and
 * createWithPatchedValues build that list by copying the unpatched points, replacing equal points
 * from the new list and dropping equal points from the removed list. Daily maps are keyed by
 * LocalDate and built per metric form, and reading the unpatched points also stamps the metric's
 * resource URI onto points that lack one.
 */
package com.fentevia.client.model;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.MetricSourceChoice;
import com.fentevia.client.model.type.ResampleMethod;
import com.fentevia.client.util.DateUtil;

import j.e.b.a.i_2;
import j.e.b.c.k_2;
import j.e.c.y.c;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Represents daily aggregated values for a Metric.
 */

public class MetricHistory extends BaseResource {

  /**
   * Also passed to generateLocalResourceURI in create, so it tags locally created histories as
   * well as log lines.
   */
  private static final String LOG_TAG = MetricHistory.class.getCanonicalName();

  @SuppressWarnings("unused")
  @c("user")
  private String userResourceURI;

  @SuppressWarnings("unused")
  @c("metric")
  private Metric metric;

  /**
   * Readers null-check this field and fall back to NONE, null or an empty list when it is missing.
   */
  @c("historical_data")
  private HistoricalData historicalData;

  /**
   * Overrides #getUnpatchedRawMetricPoints with this value.
   * <p/>
   * The server is not aware of client-side representation of #MetricPoint, so we need to create a local
   * override of the values in #getUnpatchedRawMetricPoints so that newly created/edited metric points will be
   * reflected in client.
   */
  private transient Collection<MetricPoint> patchedRawMetricPoints;

  private MetricHistory() {

  }

  /**
   * Builds a local history with a generated resource URI and an empty HistoricalData, so it has no
   * points, and patchedRawMetricPoints stays null until recalculatePatchedValues runs.
   */
  public static MetricHistory create(Metric metric, String userResourceURI) {
    MetricHistory metricHistory = new MetricHistory();
    metricHistory.resourceURI = generateLocalResourceURI(LOG_TAG);
    metricHistory.userResourceURI = userResourceURI;
    metricHistory.metric = metric;
    metricHistory.historicalData = new HistoricalData();
    return metricHistory;
  }

  public static MetricHistory createWithPatchedValues(MetricHistory metricHistory,
                                                      List<MetricPoint> newMetricPoints,
                                                      List<MetricPoint> removedMetricPoints) {

    // Starts from the unpatched server points, not from any earlier patch on metricHistory, so
    // earlier patches are not carried over.
    ArrayList<MetricPoint> patchedRawMetricPoints = new ArrayList<MetricPoint>(metricHistory.getUnpatchedRawMetricPoints());
    for (MetricPoint newMetricPoint : newMetricPoints) {
      // An equal point already in the list is removed before adding, so the edited version
      // replaces it; the replacement goes to the end of the list, which does not matter because
      // the daily maps are keyed and sorted by date.
      if (patchedRawMetricPoints.contains(newMetricPoint)) {
        patchedRawMetricPoints.remove(newMetricPoint);
      }
      patchedRawMetricPoints.add(newMetricPoint);
    }
    // Removal runs after the additions, so a point found in both lists ends up absent.
    for (MetricPoint removedMetricPoint : removedMetricPoints) {
      patchedRawMetricPoints.remove(removedMetricPoint);
    }

    // The new history shares the metric and historicalData objects with the original; only the
    // patched list is new.
    return new MetricHistory(metricHistory.userResourceURI,
        metricHistory.metric,
        metricHistory.historicalData,
        patchedRawMetricPoints
    );
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    // An exact class match is required, so a subclass instance never equals a MetricHistory;
    // patchedRawMetricPoints is not compared, so two histories that differ only in their patches
    // are equal.
    if ((that == null) || (MetricHistory.class != that.getClass())) {
      return false;
    }
    MetricHistory theThat = (MetricHistory) that;
    return (i_2.a(resourceURI, theThat.resourceURI))
        && (i_2.a(userResourceURI, theThat.userResourceURI))
        && (i_2.a(metric, theThat.metric))
        && (i_2.a(historicalData, theThat.historicalData));
  }

  public MetricSourceChoice getChosenSource() {
    // Returns NONE when there is no historical data or no stats.
    HistoricalDataStats stats = getHistoricalData() == null ? null : getHistoricalData().getStats();
    return stats == null ? MetricSourceChoice.NONE : stats.getChosenSource();
  }

  /**
   * Uses the metric's own resample method; getTaskDailyValues differs only by using the task
   * resample method.
   */
  public NavigableMap<LocalDate, BigDecimal> getDailyValues() {
    return getDailyValues(metric.getResampleMethod());
  }

  public HistoricalData getHistoricalData() {
    return historicalData;
  }

  /**
   * The last update is the stats' max date, or null when the data or the stats are missing.
   */
  public DateTime getLastUpdated() {
    HistoricalDataStats stats = getHistoricalData() == null ? null : getHistoricalData().getStats();
    return stats == null ? null : stats.getMaxDate();
  }

  public Metric getMetric() {
    return metric;
  }

  /**
   * Mirrors getDailyValues, but choice metrics are reduced with applyToChoiceValues, so values
   * need not be decimals; STANDALONE_MODEL and unknown forms give an empty map.
   */
  public Map<LocalDate, ?> getPrintableDailyValues(ResampleMethod resampleMethod) {
    Collection<MetricPoint> rawMetricPoints;
    if (patchedRawMetricPoints != null) {
      rawMetricPoints = patchedRawMetricPoints;
    } else {
      rawMetricPoints = getUnpatchedRawMetricPoints();
    }

    NavigableMap<LocalDate, ?> dailyValues = new TreeMap<LocalDate, Object>();
    switch (metric.getForm()) {
      case LINEAR_CHOICE:
      case CHOICE:
        dailyValues = getChoiceDailyValues(rawMetricPoints, resampleMethod);
        break;
      case NUMBER:
        dailyValues = getNumberDailyValues(rawMetricPoints, resampleMethod);
        break;
      case STANDALONE_MODEL:
        //do nothing
        break;
      default:
        VLog.warning(LOG_TAG, "Unsupported metric form: " + metric.getForm().getID());
        break;
    }

    return dailyValues;
  }

  public Collection<MetricPoint> getRawMetricPointsForDate(LocalDate date) {
    // With a patch, the filtering is done here over the patched list; without one, the per-date
    // lookup is delegated to the series.
    if (patchedRawMetricPoints != null) {
      DateTime startTime = DateUtil.getDateTimeAtStartOfDay(date);
      DateTime endTime = startTime.plusDays(1);
      List<MetricPoint> filteredPoints = new ArrayList<MetricPoint>();
      for (MetricPoint point : patchedRawMetricPoints) {
        // The start bound is inclusive and the end bound exclusive, so a point stamped exactly at
        // the next day's start is returned only for the next date.
        if ((!startTime.isAfter(point.getDate()) && (endTime.isAfter(point.getDate())))) {
          filteredPoints.add(point);
        }
      }
      return filteredPoints;
    } else {
      return getUnpatchedRawMetricPointsForDate(date);
    }
  }

  public NavigableMap<LocalDate, BigDecimal> getTaskDailyValues() {
    return getDailyValues(metric.getTaskResampleMethod());
  }

  /**
   * Uses the same four fields as equals, so equal histories get equal hash codes.
   */
  @Override
  public int hashCode() {
    return i_2.a(resourceURI, userResourceURI, metric, historicalData);
  }

  /**
   * Looks for any external-source point strictly after the start of the day one week before the
   * date and strictly before the start of the next day; for date D the window is (start of D-7,
   * start of D+1), so a point exactly at the start of D-7 does not count. It reads the server
   * series only and ignores any patch.
   */
  public boolean isExternalSourceConnected(LocalDate date) {
    if (historicalData != null && historicalData.getSeries() != null) {
      DateTime windowStart = DateUtil.getDateTimeAtStartOfDay(date.minusWeeks(1));
      DateTime windowEnd = DateUtil.getDateTimeAtStartOfDay(date.plusDays(1));
      for (MetricPoint point : historicalData.getSeries().getRawMetricPoints()) {
        if (windowStart.isBefore(point.getDate())
            && windowEnd.isAfter(point.getDate())
            && point.isSourceExternal()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Does the same computation as createWithPatchedValues but stores the result on this instance;
   * it always rebuilds from the unpatched points, so after two calls only the second call's
   * changes remain.
   */
  public void recalculatePatchedValues(List<MetricPoint> newMetricPoints, List<MetricPoint> removedMetricPoints) {
    List<MetricPoint> patchedMetricPoints = new ArrayList<MetricPoint>(getUnpatchedRawMetricPoints());
    for (MetricPoint newMetricPoint : newMetricPoints) {
      if (patchedMetricPoints.contains(newMetricPoint)) {
        patchedMetricPoints.remove(newMetricPoint);
      }
      patchedMetricPoints.add(newMetricPoint);
    }
    for (MetricPoint removedMetricPoint : removedMetricPoints) {
      patchedMetricPoints.remove(removedMetricPoint);
    }
    this.patchedRawMetricPoints = patchedMetricPoints;
  }

  @Override
  public String toString() {
    // Prints the metric's key rather than the whole metric.
    return String.format("<HistoricalMetric metric=%s historicalData=%s>",
        metric == null ? null : metric.getKey(),
        historicalData);
  }

  /**
   * Used by createWithPatchedValues; resourceURI is not set here.
   */
  private MetricHistory(String userResourceURI,
                        Metric metric,
                        HistoricalData historicalData,
                        Collection<MetricPoint> patchedRawMetricPoints) {
    this.userResourceURI = userResourceURI;
    this.metric = metric;
    this.historicalData = historicalData;
    this.patchedRawMetricPoints = patchedRawMetricPoints;
  }

  /**
   * Collects each non-null typed value under its point's local date in timeSeries, then stores,
   * for every date key, resampleMethod.applyToChoicesForDecimal of what timeSeries holds for that
   * date; the TreeMap keeps the days in ascending order.
   */
  private NavigableMap<LocalDate, BigDecimal> getChoiceDailyDecimalValues(Collection<MetricPoint> rawMetricPoints,
                                                                          ResampleMethod resampleMethod) {
    NavigableMap<LocalDate, BigDecimal> dailyValues = new TreeMap<LocalDate, BigDecimal>();
    k_2 timeSeries = k_2.j();

    for (MetricPoint point : rawMetricPoints) {
      Object typedValue = point.getTypedValue();
      if (typedValue != null) {
        timeSeries.put(point.getDate().toLocalDate(), typedValue);
      }
    }

    // The cast is needed because timeSeries is declared without type arguments.
    for (LocalDate date : (Set<LocalDate>) timeSeries.keySet()) {
      dailyValues.put(date, resampleMethod.applyToChoicesForDecimal(timeSeries.get(date)));
    }

    return dailyValues;
  }

  /**
   * Same as getChoiceDailyDecimalValues except that the reducer is applyToChoiceValues, so the map
   * holds plain Objects.
   */
  private NavigableMap<LocalDate, ?> getChoiceDailyValues(Collection<MetricPoint> rawMetricPoints,
                                                          ResampleMethod resampleMethod) {
    NavigableMap<LocalDate, Object> dailyValues = new TreeMap<LocalDate, Object>();
    k_2 timeSeries = k_2.j();

    for (MetricPoint point : rawMetricPoints) {
      Object typedValue = point.getTypedValue();
      if (typedValue != null) {
        timeSeries.put(point.getDate().toLocalDate(), typedValue);
      }
    }

    for (LocalDate date : (Set<LocalDate>) timeSeries.keySet()) {
      dailyValues.put(date, resampleMethod.applyToChoiceValues(timeSeries.get(date)));
    }

    return dailyValues;
  }

  /**
   * Picks the patched points when present, otherwise the server points, then builds the map by
   * form; STANDALONE_MODEL and unsupported forms return an empty TreeMap rather than null.
   */
  private NavigableMap<LocalDate, BigDecimal> getDailyValues(ResampleMethod resampleMethod) {
    Collection<MetricPoint> rawMetricPoints;
    if (patchedRawMetricPoints != null) {
      rawMetricPoints = patchedRawMetricPoints;
    } else {
      rawMetricPoints = getUnpatchedRawMetricPoints();
    }

    NavigableMap<LocalDate, BigDecimal> dailyValues = new TreeMap<LocalDate, BigDecimal>();
    switch (metric.getForm()) {
      case LINEAR_CHOICE:
      case CHOICE:
        dailyValues = getChoiceDailyDecimalValues(rawMetricPoints, resampleMethod);
        break;
      case NUMBER:
        dailyValues = getNumberDailyValues(rawMetricPoints, resampleMethod);
        break;
      case STANDALONE_MODEL:
        //do nothing
        break;
      default:
        VLog.warning(LOG_TAG, "Unsupported metric form: " + metric.getForm().getID());
        break;
    }

    return dailyValues;
  }

  private NavigableMap<LocalDate, BigDecimal> getNumberDailyValues(Collection<MetricPoint> rawMetricPoints,
                                                                   ResampleMethod resampleMethod) {
    // Unlike the choice paths, the result is a HistoricalDataValues instead of a plain TreeMap.
    NavigableMap<LocalDate, BigDecimal> dailyValues = new HistoricalDataValues();
    k_2 timeSeries = k_2.j();

    for (MetricPoint point : rawMetricPoints) {
      Object typedValue = point.getTypedValue();
      // Only BigDecimal typed values count; getTypedValue turns Doubles and numeric strings into
      // BigDecimal, so values such as non-numeric text are dropped.
      if (typedValue != null && typedValue instanceof BigDecimal) {
        timeSeries.put(point.getDate().toLocalDate(), (BigDecimal) typedValue);
      }
    }

    for (LocalDate date : (Set<LocalDate>) timeSeries.keySet()) {
      dailyValues.put(date, resampleMethod.applyToDecimals(timeSeries.get(date)));
    }

    return dailyValues;
  }

  /**
   * Returns an empty list when the data or the series is null; the returned points themselves are
   * changed to carry the metric URI.
   */
  private Collection<MetricPoint> getUnpatchedRawMetricPoints() {
    HistoricalData historicalData = getHistoricalData();
    if (historicalData != null) {
      HistoricalDataSeries historicalDataSeries = historicalData.getSeries();
      return (historicalDataSeries != null) ? metricPointsByEnsuringMetricResourceURIIsSet(historicalDataSeries.getRawMetricPoints()) : Collections.<MetricPoint>emptyList();
    }
    return Collections.emptyList();
  }

  /**
   * @see #getUnpatchedRawMetricPoints()
   */
  private Collection<MetricPoint> getUnpatchedRawMetricPointsForDate(LocalDate date) {
    HistoricalData historicalData = getHistoricalData();
    if (historicalData != null) {
      HistoricalDataSeries historicalDataSeries = historicalData.getSeries();
      return (historicalDataSeries != null) ? metricPointsByEnsuringMetricResourceURIIsSet(historicalDataSeries.getRawMetricPointsForDate(date)) : Collections.<MetricPoint>emptyList();
    }
    return Collections.emptyList();
  }

  /**
   * Fills in the owning metric's resource URI on points that came without one and returns the same
   * collection; setMetricResourceURI also clears each point's cached metric.
   */
  private Collection<MetricPoint> metricPointsByEnsuringMetricResourceURIIsSet(Collection<MetricPoint> metricPoints) {
    for (MetricPoint metricPoint : metricPoints) {
      if (!metricPoint.isMetricResourceURISet()) {
        metricPoint.setMetricResourceURI(this.metric.getResourceURI());
      }
    }
    return metricPoints;
  }

}
