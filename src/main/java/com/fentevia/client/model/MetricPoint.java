/*
 * Models one captured value for a metric, either built locally through the static factories or
 * read from the server, and written back through serializeForPost. The raw value may be a Double,
 * a String, an Invalid marker or another object; getTypedValue converts Doubles and numeric
 * strings to BigDecimal, and getValidationError checks the value against the metric's form and
 * range. The owning metric is found by metricResourceURI in the logged-in user's metrics and kept
 * in metricCache, which setMetricResourceURI clears and which create and setMetric fill directly.
 */
package com.fentevia.client.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.MetricDataForm;
import com.fentevia.client.model.type.MetricSourceChoice;
import com.fentevia.client.model.type.MetricValidationErrorType;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.tracking.model.MetricManager;
import com.fentevia.client.util.DateUtil;
import com.fentevia.client.util.StringUtil;
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult;

import j.e.b.a.m_2;
import j.e.b.c.t_2;
import j.e.c.o_2;
import j.e.c.y.c;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Represents a single data point captured by the user.
 */
public class MetricPoint extends BaseResource implements SerializableForPost, Comparable<MetricPoint> {

  /**
   * Also seeds the local resource URIs generated for points and for temporary groups.
   */
  private static final String LOG_TAG = "MetricPoint";

  @c("date")
  private DateTime date;
  @c("display_value")
  private String displayValue;
  /**
   * Used to look up the metric; changing it through setMetricResourceURI drops metricCache.
   */
  @c("metric")
  private String metricResourceURI;
  /**
   * Cached based on metricResourceURI.
   */
  private transient Metric metricCache;
  @c("source")
  private String source;
  @c("subsource")
  private String subsource;
  @c("source_id")
  private String sourceID;
  /**
   * The raw value of this metric point; see #getTypedValue for the converted form.
   */
  @c("value")
  private Object value;
  @c("group_resource_uri")
  private String groupResourceURI;

  /**
   * All local points in one call share one freshly generated group URI; non-local points are
   * skipped with a warning, so a mixed list is only partly grouped.
   */
  public static void addAllMetricPointsToTemporaryGroup(Collection<MetricPoint> metricPoints) {
    String groupResourceURI = BaseResource.generateLocalResourceURI(LOG_TAG + "group");

    for (MetricPoint metricPoint : metricPoints) {

      // Do not set a group on metric points that were already persisted,
      // the group id is only tracking a set of metric points while they're still local.
      if (!metricPoint.isLocal()) {
        VLog.warning(LOG_TAG, "trying to set temporary group on non-local metric point " + metricPoint.resourceURI);
        continue;
      }

      metricPoint.groupResourceURI = groupResourceURI;
    }
  }

  public static MetricPoint fromChoice(Metric metric,
                                       DateTime start,
                                       Metric.Choice choice) {
    // Stores the choice's value, with the choice's display value as the display string.
    return create(metric, start, choice.getValue(), choice.getDisplayValue());
  }

  public static MetricPoint fromDecimal(Metric metric,
                                        DateTime start,
                                        BigDecimal value) {
    // The display value is the number formatted by StringUtil.
    return create(metric, start, value, StringUtil.formatNumber(value));
  }

  public static MetricPoint fromInvalid(Metric metric, String reason) {
    // The date is null and the value is an Invalid wrapper, so getValidationError reports
    // INVALID_VALUE; the reason also becomes the display value.
    return create(metric, null, new Invalid(reason), reason);
  }

  /**
   * The copy keeps the same resourceURI and metric URI but clears the display value; metricCache
   * is not copied, so getMetric looks the metric up again.
   */
  public static MetricPoint fromMetricPointAndValue(MetricPoint metricPoint, Object value) {
    MetricPoint newMetricPoint = new MetricPoint();
    newMetricPoint.resourceURI = metricPoint.resourceURI;
    newMetricPoint.metricResourceURI = metricPoint.metricResourceURI;
    newMetricPoint.date = metricPoint.date;
    newMetricPoint.displayValue = "";
    newMetricPoint.value = value;
    newMetricPoint.source = metricPoint.source;
    // A vital-snap point whose value is replaced is marked as vital-snap-edited; other subsources
    // carry over unchanged.
    if (metricPoint.subsource != null && metricPoint.subsource.equals(MetricPointSubSource.VITAL_SNAP.getId())) {
      newMetricPoint.subsource = MetricPointSubSource.VITAL_SNAP_EDITED.getId();
    } else {
      newMetricPoint.subsource = metricPoint.subsource;
    }
    newMetricPoint.sourceID = metricPoint.sourceID;
    newMetricPoint.groupResourceURI = metricPoint.groupResourceURI;

    return newMetricPoint;
  }

  public DateTime getDate() {
    return date;
  }

  public String getDisplayValue() {
    return displayValue;
  }

  /**
   * Formats the typed value, so numeric strings and Doubles are formatted as BigDecimal.
   */
  public String getFormattedValueWithUnits() {
    return getMetric().formatValueWithUnits(getTypedValue());
  }

  public String getGroupResourceURI() {
    return groupResourceURI;
  }

  /**
   * The lookup happens lazily on first use and is then cached; if the lookup finds nothing, the
   * cache stays null and the lookup is retried on the next call.
   */
  public Metric getMetric() {
    if (metricCache == null) {
      metricCache = Injector.getVidaComponent().provideLoginManager().getLoggedInUser().getMetrics()
          .getMetricByResourceURI(metricResourceURI);
    }
    return m_2.a(metricCache, metricResourceURI);
  }

  public String getMetricResourceURI() {
    return metricResourceURI;
  }

  public String getSource() {
    return source;
  }

  public String getSubsource() {
    return subsource;
  }

  /**
   * Read the underlying value as the correct class.
   */
  public Object getTypedValue() {
    // The double constructor keeps the exact binary value, so a Double of 0.1 becomes
    // 0.1000000000000000055511151231257827 and so on, not 0.1.
    if (value instanceof Double) {
      return new BigDecimal((Double) value);
    }

    // A string that is not a valid number throws, the exception is swallowed and the string is
    // returned as it is; "12.5" gives BigDecimal 12.5, while "abc" gives "abc".
    try {
      if (value instanceof String) {
        return new BigDecimal((String) value);
      }
    } catch (Exception ignored) { }

    return value;
  }

  /**
   * Checks the raw value; only NUMBER checks the typed value, so a raw Double or the string "5"
   * counts as a number there.
   */
  public MetricValidationErrorType getValidationError() {
    Metric metric = getMetric();
    if (value == null) {
      VLog.warning(LOG_TAG, "value should be NonNull");
      return MetricValidationErrorType.VALUE_REQUIRED;
    }
    if (value instanceof Invalid) {
      return MetricValidationErrorType.INVALID_VALUE;
    }
    MetricDataForm form = metric.getForm();
    switch (form) {
      case NUMBER:
        Object typedValue = getTypedValue();
        if (!(typedValue instanceof BigDecimal)) {
          return MetricValidationErrorType.NOT_A_NUMBER;
        }
        BigDecimal number = (BigDecimal) typedValue;
        BigDecimal minValue = metric.getMinValue();
        BigDecimal maxValue = metric.getMaxValue();
        // Both bounds are inclusive: with a min of 0 and a max of 10, the value 10 passes and 10.5
        // returns OUT_OF_RANGE; a null bound is not checked.
        if ((minValue != null && minValue.compareTo(number) > 0) ||
          (maxValue != null && maxValue.compareTo(number) < 0)) {
          return MetricValidationErrorType.OUT_OF_RANGE;
        }
        return null;
      case TEXT:
        if (!(value instanceof String)) {
          return MetricValidationErrorType.NOT_TEXT;
        }
        // An empty string counts as missing, the same as a null value.
        if (((String) value).length() == 0) {
          return MetricValidationErrorType.VALUE_REQUIRED;
        }
        return null;
      case LINEAR_CHOICE:
      case CHOICE:
        // Both choice forms pass when the metric has a choice for the raw value, and both report
        // NOT_LINEAR_CHOICE otherwise.
        Metric.Choice choice = metric.getChoiceForValue(value);
        if (choice == null) {
          return MetricValidationErrorType.NOT_LINEAR_CHOICE;
        } else {
          return null;
        }
      case STANDALONE_MODEL:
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

  boolean isMetricResourceURISet() {
    return metricResourceURI != null;
  }

  public boolean isSourceExternal() {
    // The source string is mapped through MetricSourceChoice.fromID.
    return MetricSourceChoice.fromID(source).isExternal();
  }

  public void setDate(DateTime date) {
    this.date = date;
  }

  /**
   * Sets only the cache and leaves metricResourceURI as it is.
   */
  public void setMetric(Metric metric) {
    this.metricCache = metric;
  }

  /**
   * Package-private so that MetricHistory can fill in missing URIs; clearing the cache makes the
   * next getMetric look up the new URI.
   */
  void setMetricResourceURI(String resourceURI) {
    this.metricResourceURI = resourceURI;
    this.metricCache = null;
  }

  public void setSubsource(MetricPointSubSource subsource) {
    this.subsource = subsource.getId();
  }

  public String sourceDisplayName(Context context) {
    return MetricSourceChoice.fromID(source).getDisplayNameWithAlternative(context, subsource);
  }

  public Drawable sourceIconDrawable(Context context) {
    return MetricSourceChoice.fromID(source).getIconDrawable(context, subsource);
  }

  /**
   * Calls getMetric on both points, so a comparison can trigger a metric lookup.
   */
  @Override
  public int compareTo(MetricPoint otherMetricPoint) {
    // Orders by metric first, then by resource URI.
    return t_2.e().a(this.getMetric(), otherMetricPoint.getMetric())
        .a(this.resourceURI, otherMetricPoint.resourceURI).a();
  }

  @Override
  public o_2 serializeForPost() {
    o_2 params = new o_2();
    // Local points are sent without resource_uri.
    if (!isLocal()) {
      params.a("resource_uri", resourceURI);
    }
    params.a("metric", metricResourceURI);
    // Only String and Number values are sent; any other value, such as an Invalid marker or null,
    // gets no value entry.
    if (value instanceof String) {
      params.a("value", (String) value);
    } else if (value instanceof Number) {
      // Linear-choice numbers are truncated to an int, so 3.7 is sent as 3.
      if (getMetric().getForm() == MetricDataForm.LINEAR_CHOICE) {
        params.a("value", Integer.valueOf(((Number) value).intValue()));
      } else {
        params.a("value", (Number) value);
      }
    }
    // Both key and name come from the metric, so getMetric must resolve here.
    params.a("key", getMetric().getKey());
    params.a("name", getMetric().getName());
    params.a("date", DateUtil.ServerDateFormat.writeDateTime(date));
    params.a("source", source);
    params.a("subsource", subsource);
    params.a("source_id", sourceID);
    return params;
  }

  /**
   * Every factory ends here: the source is fixed to android, a local resource URI is generated,
   * and the metric is cached directly, so no lookup is needed.
   */
  private static MetricPoint create(Metric metric,
                                    DateTime start,
                                    Object value,
                                    String displayValue) {
    MetricPoint metricPoint = new MetricPoint();
    metricPoint.date = start;
    metricPoint.source = "android";
    metricPoint.displayValue = displayValue;
    metricPoint.metricResourceURI = metric.getResourceURI();
    metricPoint.resourceURI = generateLocalResourceURI(LOG_TAG);
    metricPoint.value = value;
    metricPoint.metricCache = metric;
    return metricPoint;
  }

  /**
   * Builds the systolic point and then the diastolic point, both at the same timestamp from the
   * OCR values, and tags both as VITAL_SNAP.
   */
  public static List<MetricPoint> createBloodPressureMetricPoints(DateTime timestamp,
                                                                  VitalSnapOcrResult.Values.BloodPressure bloodPressureResult,
                                                                  MetricManager metricManager) {
    MetricPoint systolic = MetricPoint.fromDecimal(
      metricManager.getMetricByKey("systolic-bp"),
      timestamp,
      new BigDecimal(bloodPressureResult.getSystolicValue().getValue()));
    systolic.setSubsource(MetricPointSubSource.VITAL_SNAP);
    MetricPoint diastolic = MetricPoint.fromDecimal(
      metricManager.getMetricByKey("diastolic-bp"),
      timestamp,
      new BigDecimal(bloodPressureResult.getDiastolicValue().getValue()));
    diastolic.setSubsource(MetricPointSubSource.VITAL_SNAP);

    LinkedList<MetricPoint> metricPointList = new LinkedList<MetricPoint>();
    metricPointList.add(systolic);
    metricPointList.add(diastolic);
    return metricPointList;
  }

  /**
   * Marks a value as invalid and carries the reason; its toString shows that reason.
   */
  private static class Invalid {

    private final String reason;

    public Invalid(String reason) {
      this.reason = reason;
    }

    @Override
    public String toString() {
      return "<Invalid: " + reason + ">";
    }
  }

}
