/*
 * Builds display strings for metric values. The blood pressure text looks up both pressure
 * metrics, takes each one's printable daily values for the given date and joins them as
 * "systolic/diastolic units". The point list joins one formatted line per point.
 */
package com.fentevia.client.metrics.view

import android.content.Context
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.model.PrecisionConfig
import com.fentevia.healthcoach.R
import org.joda.time.LocalDate

object MetricUIUtil {
  fun getBloodPressureText(isTask: Boolean, date: LocalDate, metricManager: MetricManager, historicalDataRxManager: HistoricalDataRxManager): String {
    // If either metric is unknown, the result is an empty string.
    val sysMetric = metricManager.getMetricByKey("systolic-bp") ?: return ""
    val dysMetric = metricManager.getMetricByKey("diastolic-bp") ?: return ""

    val systolicData = historicalDataRxManager.getHistory(sysMetric).getPrintableDailyValues(sysMetric.getResampleMethod(isTask))
    val diastolicData = historicalDataRxManager.getHistory(dysMetric).getPrintableDailyValues(dysMetric.getResampleMethod(isTask))
    // Daily values are keyed by date; a reading missing on either side for that day gives "".
    val systolicValue = systolicData[date]
    val diastolicValue = diastolicData[date]
    return if (systolicValue != null && diastolicValue != null) {
      val formattedSystolic = sysMetric.formatValue(systolicValue, isTask)
      val formattedDiastolic = dysMetric.formatValue(diastolicValue, isTask)
      // Units come from the systolic metric alone and are written once after both numbers.
      val bpUnitsString = sysMetric.formatUnits(systolicValue, isTask, PrecisionConfig.METRIC_FIELD)
      "$formattedSystolic/$formattedDiastolic $bpUnitsString"
    } else {
      ""
    }
  }

  fun getFormattedDisplayValue(metricPoints: List<MetricPoint>, context: Context): String {
    var formattedDisplayValue = ""
    val sortedPoints =
      metricPoints
        .sortedWith(Comparator({ point1, _ -> if (point1.metric.key == "systolic-bp") -1 else 0 }))
    sortedPoints.forEachIndexed { index, metricPoint ->
      formattedDisplayValue += context.getString(
        R.string.metric_point_message_display_value_format,
        metricPoint.metric.name,
        metricPoint.formattedValueWithUnits)
      // Puts a newline between entries but not after the last, so an empty list returns "".
      if (index != sortedPoints.lastIndex) formattedDisplayValue += "\n"
    }
    return formattedDisplayValue
  }
}
