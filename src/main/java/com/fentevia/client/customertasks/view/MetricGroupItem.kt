/*
 * Builds the home-tab row for a metric group identified by its name: a title, that day's values, a
 * day circle and an external-source badge. Each helper looks up the group's metrics in
 * MetricManager and each metric's history in HistoricalDataRxManager, always for the inherited
 * taskDate, so one bindView repeats these lookups several times. onClick then routes through
 * actionsState by clicked view, first metric key and group name.
 */
package com.fentevia.client.customertasks.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.view.MetricUIUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionMetricItemWithBehaviorBinding

internal class MetricGroupItem(private val metricGroup: String,
                               private val metricManager: MetricManager,
                               private val historicalDataRxManager: HistoricalDataRxManager) : ActionDataItem() {
    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.METRIC_GROUP
    override val actionName: String? = metricGroup
    override val uniqueId: String = metricGroup

    override fun isComplete(): Boolean = false

    /**
     * For each metric, the printable daily value for taskDate is formatted with units, and metrics
     * with no value are skipped; two metrics with one value give just that string, and none give
     * "", which bindView hides.
     */
    private val metricHistoryText: String
        get() {
            val metrics = metricManager.getMetricsFromGroupName(metricGroup)
            val metricHistoryStringList = ArrayList<String>()

            for (metric in metrics) {
                val metricHistory = historicalDataRxManager.getHistory(metric)
                val printableDailyValues = metricHistory.getPrintableDailyValues(metric.resampleMethod)
                val sampleValue = printableDailyValues.get(taskDate)
                val metricHistoryString = sampleValue?.let { metric.formatValueWithUnits(it) }

                if (metricHistoryString != null) {
                    metricHistoryStringList.add(metricHistoryString)
                }
            }
            return TextUtils.join(", ", metricHistoryStringList)
        }

    /**
     * Until something is logged for taskDate, the group name is wrapped in the format_log_title
     * prompt.
     */
    private fun getTitle(context: Context): String =
        if (hasLoggedData()) metricGroup else context.getString(R.string.format_log_title, metricGroup)

    /**
     * True if any metric has raw points on taskDate; return@forEach only leaves the current
     * lambda, and the flag stays true.
     */
    private fun hasLoggedData(): Boolean {
        val metrics = metricManager.getMetricsFromGroupName(metricGroup)
        var hasLoggedData = false

        metrics.forEach {
            val metricHistory = historicalDataRxManager.getHistory(it)
            if (metricHistory.getRawMetricPointsForDate(taskDate).isNotEmpty()) {
                hasLoggedData = true
                return@forEach
            }
        }
        return hasLoggedData
    }

    /**
     * Same scan as hasLoggedData, but it asks each history whether an external source is connected
     * on taskDate.
     */
    private fun isExternalSourceConnected(): Boolean {
        val metrics = metricManager.getMetricsFromGroupName(metricGroup)
        var isExternalSourceConnected = false

        metrics.forEach {
            val metricHistory = historicalDataRxManager.getHistory(it)
            if (metricHistory.isExternalSourceConnected(taskDate)) {
                isExternalSourceConnected = true
                return@forEach
            }
        }

        return isExternalSourceConnected
    }

    override fun bindView(view: View) {
        super.bindView(view)

        val binding = ActionMetricItemWithBehaviorBinding.bind(view)
        binding.metricTitleText.text = getTitle(view.context)

        // Only the exact name "Blood pressure" gets MetricUIUtil's combined text; every other
        // group uses metricHistoryText.
        val metricHistory = if (metricGroup == "Blood pressure") MetricUIUtil.getBloodPressureText(false, taskDate, metricManager, historicalDataRxManager) else metricHistoryText
        // isBlank also catches the empty join, so a day with no values removes the line from the
        // layout.
        if (metricHistory.isBlank()) {
            binding.metricHistoryText.visibility = View.GONE
        } else {
            binding.metricHistoryText.text = metricHistory
            binding.metricHistoryText.visibility = View.VISIBLE
        }

        // Logged data marks the day complete; otherwise the circle invites adding an entry.
        if (hasLoggedData()) {
            binding.dayProgressCircle.setState(DayProgressCircleView.State.COMPLETE)
        } else {
            binding.dayProgressCircle.setState(DayProgressCircleView.State.ADD)
            binding.dayProgressCircle.setOnClickListener(this::onClick)
        }

        binding.dayProgressCircle.setOnClickListener(this::onClick)

        // The badge shows when any metric in the group reports a connected external source for
        // taskDate.
        if (isExternalSourceConnected()) {
            binding.externalSourceConnected.visibility = View.VISIBLE
        } else {
            binding.externalSourceConnected.visibility = View.GONE
        }

    }

    override fun createUnboundView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.action_metric_item_with_behavior, parent, false)

    /**
     * The dashboard container always opens the behavior home, even when behaviorMetricGroup is
     * null.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.behavior_home_view_dashboard_container) {
            actionsState.showBehaviorHome(behaviorMetricGroup)
            return
        }

        val metrics = metricManager.getMetricsFromGroupName(metricGroup)
        // getOrNull gives null for a group with no metrics, so the thought-log test fails and
        // routing falls to the name checks.
        val metric = metrics.getOrNull(0)
        if ("thought-log" == metric?.key) {
            if (view.id == R.id.day_progress_circle) {
                actionsState.showThoughtTracker()
            } else {
                actionsState.showBehaviorHome(behaviorMetricGroup)
            }
        } else if ("Medications" == metricGroup) {
            actionsState.showMedicationsTracker()
        } else {
            // The last argument tells the editor whether a behavior group is attached.
            actionsState.editMetricGroup(metricGroup, null, behaviorMetricGroup != null)
        }
    }
}
