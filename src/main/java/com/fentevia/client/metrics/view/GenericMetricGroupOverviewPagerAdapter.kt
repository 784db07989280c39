/*
 * Supplies the pages of the metric group overview: an input page at position 0 and a history page
 * at position 1. Both pages are built from the same group name, metric flag and delegate, so they
 * share the host's date-time and save callback.
 */
package com.fentevia.client.metrics.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fentevia.client.customertasks.medication.MedicationsFragment
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R

class GenericMetricGroupOverviewPagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    val metricGroupName: String,
    val shouldShowAllMetrics: Boolean,
    val delegate: MetricOverviewDelegate,
) : FragmentPagerAdapter(fm) {
    companion object {
        const val METRIC_ENTRY_POS = 0
        const val HISTORY_POS = 1
    }

    /**
     * Both page fragments are created once, when the adapter is built, and getItem returns these
     * same instances on every call.
     */
    private val genericMetricGroupHistoryFragment =
        GenericMetricGroupHistoryFragment.newInstance(metricGroupName, shouldShowAllMetrics, delegate)
    private val genericMetricGroupInputFragment =
        GenericMetricGroupInputFragment.newInstance(metricGroupName, shouldShowAllMetrics, delegate)

    override fun getItem(position: Int): Fragment {
        return when (position) {
            METRIC_ENTRY_POS -> genericMetricGroupInputFragment
            HISTORY_POS -> genericMetricGroupHistoryFragment
            else -> MedicationsFragment.newInstance(DateUtil.getLocalDateNow())
        }
    }

    /**
     * Titles come from string resources through the context passed in, and any other position gets
     * an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            METRIC_ENTRY_POS -> context.getString(R.string.input)
            HISTORY_POS -> context.getString(R.string.habit_history)
            else -> ""
        }
    }

    /**
     * Fixed at two, so the pager only asks for positions 0 and 1.
     */
    override fun getCount(): Int {
        return 2
    }
}
