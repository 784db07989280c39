/*
 * Shows a metric group as a tabbed pager under a toolbar, built from arguments that newInstance
 * packs into a Bundle and onCreate unpacks. onCreate sets the group name, date-time and history
 * and show-all flags. onCreateView passes these to GenericMetricGroupOverviewPagerAdapter, with
 * this fragment as the input delegate, then links the tabs to the pager and sizes the enclosing
 * app bar. Swiping or changing pages hides the keyboard. When the input fragment reports a save,
 * the host activity finishes with RESULT_OK.
 */
package com.fentevia.client.today

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.setupToolbarView
import com.fentevia.client.global.Injector
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.MetricPoint
import com.fentevia.client.tracking.model.MetricManager
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class GenericMetricGroupOverviewFragment : Fragment(), GenericMetricGroupInputFragment.GenericMetricGroupInputFragmentDelegate {
    private lateinit var toolbar: Toolbar
    private lateinit var viewPager: ViewPager
    private lateinit var metricTabs: TabLayout
    private var appbarLayout: AppBarLayout? = null
    @Inject lateinit var experimentClient: ExperimentClient
    @Inject lateinit var metricManager: MetricManager
    @Inject lateinit var imageLoader: ImageLoader

    private var showHistory = false
    private var shouldShowAllMetrics = false
    private lateinit var metricGroupName: String
    /**
     * Passed to the pager adapter: either the first existing point's date, or the argument date
     * joined with the current time of day.
     */
    private lateinit var dateTime: LocalDateTime
    private lateinit var existingMetricPoints: List<MetricPoint>
    private lateinit var initialDateTime: LocalDateTime

    /**
     * Returns the full app bar height in pixels, not just the status bar: status bar height plus
     * the fixed toolbar-and-tabs dimension, e.g. 24 + 104 = 128.
     */
    private fun getStatusBarHeight(context: Context) : Int {
        val toolbarAndTabLayoutHeight = resources.getDimensionPixelSize(R.dimen.metric_group_toolbar_and_tab_layout_height)

        return AndroidUtil.getStatusBarHeight(context) + toolbarAndTabLayoutHeight
    }

    /**
     * Climbs the ancestor chain and returns the nearest AppBarLayout, or null once the walk passes
     * the root without finding one.
     */
    private fun findAppBarLayout(view: View): AppBarLayout? {
        var parent = view.parent
        while (parent != null && parent !is AppBarLayout) {
            parent = parent.parent
        }
        return parent as? AppBarLayout
    }

    /**
     * The navigation button finishes the whole host activity rather than popping this fragment.
     */
    private fun setupToolbar() {
        context?.let {
            toolbar.title = metricGroupName

            toolbar.setNavigationOnClickListener {
                activity?.finish()
            }

            activity?.setupToolbarView(toolbar, isDarkText = true)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        Injector.todayComponent.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A non-null existing-points argument takes precedence over the date argument;
            // newInstance shown here never sets this key.
            if (it.getSerializable(ARG_EXISTING_METRIC_POINTS) != null) {
                existingMetricPoints = it.getSerializable(ARG_EXISTING_METRIC_POINTS) as List<MetricPoint>
                // Reads the first point's date, so an empty list throws IndexOutOfBoundsException.
                dateTime = existingMetricPoints[0].date.toLocalDateTime()
            } else {
                // Parses with the same server date format newInstance wrote with, then attaches
                // the current local time of day.
                val date = DateUtil.ServerDateFormat.parseLocalDate(it.getString(ARG_DATE)) as LocalDate
                val time = DateUtil.getLocalTimeNow()
                metricGroupName = it.getString(ARG_METRIC_GROUP_NAME, "")
                initialDateTime = date.toLocalDateTime(time)
                dateTime = initialDateTime
                showHistory = it.getBoolean(ARG_SHOW_HISTORY, false)
                shouldShowAllMetrics = it.getBoolean(ARG_SHOULD_SHOW_ALL_METRICS, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        val view = inflater.inflate(R.layout.fragment_metric_group_overview, container, false)
        toolbar = view.findViewById(R.id.metrics_toolbar)
        viewPager = view.findViewById(R.id.metrics_view_pager)
        metricTabs = view.findViewById(R.id.metrics_tabs)
        // Searched from the tabs upward through their ancestors; if none is found, the sizing step
        // at the end is skipped.
        appbarLayout = findAppBarLayout(metricTabs)

        // Pager, tabs and app bar are set up only while a context exists; otherwise the bare
        // inflated view is returned.
        context?.let {
            setupToolbar()

            // Passing this fragment as the delegate routes saves from the input pages to
            // onMetricGroupSaved.
            val adapter = GenericMetricGroupOverviewPagerAdapter(
                childFragmentManager, metricGroupName, dateTime, shouldShowAllMetrics, this)

            viewPager.adapter = adapter
            // Tab titles come from the adapter, so the adapter must be assigned before this call.
            metricTabs.setupWithViewPager(viewPager)
            if (showHistory) {
                // Jumps straight to the second page, without animation, when history was
                // requested.
                viewPager.setCurrentItem(1, false)
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // positionOffset runs from 0 toward 1 across a swipe, so the keyboard hides
                    // once the drag passes a quarter page: 0.3 hides it, 0.2 does not.
                    if (abs(positionOffset) > 0.25) {
                        activity?.dismissKeyboard()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    activity?.dismissKeyboard()
                }

            })

            // Size the app bar to cover the status bar plus the toolbar and tabs.
            appbarLayout?.layoutParams?.let { layoutParams ->
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginLayoutParams ->
                    marginLayoutParams.height = getStatusBarHeight(it)
                }
            }
        }

        return view
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private const val ARG_METRIC_GROUP_NAME = "ARG_METRIC_GROUP_NAME"
        private const val ARG_DATE = "ARG_DATE"
        private const val ARG_SHOULD_SHOW_ALL_METRICS = "ARG_SHOULD_SHOW_ALL_METRICS"
        private const val ARG_SHOW_HISTORY = "ARG_SHOW_HISTORY"
        private const val ARG_EXISTING_METRIC_POINTS = "ARG_EXISTING_METRIC_POINTS"

        fun newInstance(metricGroupName: String, date: LocalDate, showHistory: Boolean, shouldShowAllMetrics: Boolean) =
            GenericMetricGroupOverviewFragment().apply {
                val dateString = DateUtil.ServerDateFormat.writeLocalDate(date)
                arguments = Bundle().also {
                    it.putString(ARG_METRIC_GROUP_NAME, metricGroupName)
                    it.putString(ARG_DATE, dateString)
                    it.putBoolean(ARG_SHOW_HISTORY, showHistory)
                    it.putBoolean(ARG_SHOULD_SHOW_ALL_METRICS, shouldShowAllMetrics)
                }
            }
    }

    /**
     * Reports completion to the starting activity as COMPLETE under ACTION_RESULT_KEY with
     * RESULT_OK, then closes it.
     */
    override fun onMetricGroupSaved(metricPoints: List<MetricPoint>) {
        val returnIntent = Intent().apply{
            putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
        }
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }
}
