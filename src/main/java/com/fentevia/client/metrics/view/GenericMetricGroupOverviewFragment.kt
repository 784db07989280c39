/*
 * Hosts a two-page screen for entering and reviewing a metric group. A date and time header at the
 * top sets one selected date-time, and a ViewPager shows input and history pages that receive this
 * fragment as their MetricOverviewDelegate. The selected value lives in a BehaviorSubject, so
 * pages can read the latest value or subscribe to changes. Arguments are read in onCreate before
 * onCreateView builds the header and pager. A completed save ends the hosting activity with an OK
 * result.
 */
package com.fentevia.client.metrics.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.CenteredDateHeaderHolderModel
import com.fentevia.client.view.view_holders.CenteredDateHeaderHolder
import com.fentevia.healthcoach.databinding.FragmentMetricGroupOverviewBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class GenericMetricGroupOverviewFragment :
    ScreenTrackingFragment<FragmentMetricGroupOverviewBinding>(
        { inflater, container, attachToRoot ->
            FragmentMetricGroupOverviewBinding.inflate(inflater, container, attachToRoot)
        }
    ), MetricOverviewDelegate {

    companion object {
        private const val ARG_METRIC_GROUP_NAME = "ARG_METRIC_GROUP_NAME"
        private const val ARG_DATE = "ARG_DATE"
        private const val ARG_EXISTING_METRIC_POINTS = "ARG_EXISTING_METRIC_POINTS"
        private const val ARG_SHOW_HISTORY = "ARG_SHOW_HISTORY"
        private const val ARG_SHOULD_SHOW_ALL_METRICS = "ARG_SHOULD_SHOW_ALL_METRICS"

        /**
         * Packs the group name, date and the two flags into the arguments bundle. The date goes in
         * as Serializable, and onCreate casts it back to LocalDate.
         */
        fun newInstance(
            metricGroupName: String,
            date: LocalDate,
            showHistory: Boolean,
            shouldShowAllMetrics: Boolean
        ): GenericMetricGroupOverviewFragment {
            val args = Bundle()
            args.putString(ARG_METRIC_GROUP_NAME, metricGroupName)
            args.putSerializable(ARG_DATE, date)
            args.putBoolean(ARG_SHOW_HISTORY, showHistory)
            args.putBoolean(ARG_SHOULD_SHOW_ALL_METRICS, shouldShowAllMetrics)
            return GenericMetricGroupOverviewFragment().apply {
                arguments = args
            }
        }
    }

    @Inject lateinit var metricManager: MetricManager

    @Inject lateinit var imageLoader: ImageLoader

    private lateinit var metricGroupName: String

    // Holds the selected date-time. As a BehaviorSubject it replays the latest value to each new
    // subscriber, so a page that subscribes late still gets the current selection.
    private val dateTimeSubject = BehaviorSubject.create<LocalDateTime>()
    private lateinit var existingMetricPoints: List<MetricPoint>
    private var showHistory = false
    private var shouldShowAllMetrics = false

    override val screen: String
        get() = GenericMetricGroupOverviewFragment::class.java.name

    override val feature: String
        get() = GenericMetricGroupOverviewFragment::class.java.name

    // Falls back to the current moment in the device's default time zone only while the subject
    // has no value yet, that is, before onCreate has pushed one.
    override val dateTime: LocalDateTime
        get() = dateTimeSubject.value ?: LocalDateTime(DateTimeZone.forTimeZone(TimeZone.getDefault()))

    // hide() exposes the subject as a plain Observable, so consumers can subscribe but cannot push
    // values; within this class only onCreate and onNewDateTime push them.
    override val dateTimeObservable: Observable<LocalDateTime> = dateTimeSubject.hide()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so metricManager and imageLoader are set before
        // the rest of the lifecycle runs.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When a list of existing points is passed, the date comes from its first point, so
            // that list must not be empty. The group name and the flags are not read on this path.
            if (it.getSerializable(ARG_EXISTING_METRIC_POINTS) != null) {
                existingMetricPoints = it.getSerializable(ARG_EXISTING_METRIC_POINTS) as List<MetricPoint>
                dateTimeSubject.onNext(existingMetricPoints[0].date.toLocalDateTime())
            } else {
                // A new entry combines the passed calendar day with the current time of day. For
                // example, a current time of 09:15 gives the passed day at 09:15.
                val date = it.getSerializable(ARG_DATE) as LocalDate
                val localTime = DateUtil.getLocalTimeNow()
                // A missing group name becomes an empty string rather than null, and that string
                // is also used as the toolbar title.
                metricGroupName = it.getString(ARG_METRIC_GROUP_NAME, "")
                dateTimeSubject.onNext(date.toLocalDateTime(localTime))
                showHistory = it.getBoolean(ARG_SHOW_HISTORY, false)
                shouldShowAllMetrics = it.getBoolean(ARG_SHOULD_SHOW_ALL_METRICS, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

    // The header starts from the current dateTime, with both date and time editable. Each pick
    // goes through onNewDateTime, which pushes the new value to every subscriber.
    val dateTimeHolderModel = CenteredDateHeaderHolderModel(
        localDate = dateTime.toLocalDate(),
        localTime = dateTime.toLocalTime(),
        isDateEditable = true,
        isTimeEditable = true
    ) { date, time ->
        onNewDateTime(date, time)
    }.apply {
        fragmentManager = parentFragmentManager
    }
    CenteredDateHeaderHolder(
        binding.metricsDateTimePicker.root,
        binding.metricsDateTimePicker,
    ).bindData(dateTimeHolderModel)

        val context = context
        // The toolbar and pager are set up only while a context is available, because the adapter
        // needs it to load page titles.
        context?.let {
            setupToolbar()
            // Passing this as the delegate gives both pages the shared date-time and the save
            // callback.
            val pagerAdapter =
                GenericMetricGroupOverviewPagerAdapter(
                    childFragmentManager,
                    it,
                    metricGroupName,
                    shouldShowAllMetrics,
                    this
                )
            binding.metricsViewPager.adapter = pagerAdapter
            binding.metricsTabs.setupWithViewPager(binding.metricsViewPager)
            // Index 1 is the adapter's history page. Passing false jumps there without the scroll
            // animation.
            if (showHistory) {
                binding.metricsViewPager.setCurrentItem(1, false)
            }
            binding.metricsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Hide the keyboard once the swipe between pages is clearly under way
                    if (abs(positionOffset) > 0.25f) {
                        this@GenericMetricGroupOverviewFragment.activity?.dismissKeyboard()
                    }
                }

                // Selecting a page by a tab tap or a swipe also hides the keyboard, which covers
                // changes that never pass the scroll threshold.
                override fun onPageSelected(position: Int) {
                    this@GenericMetricGroupOverviewFragment.activity?.dismissKeyboard()
                }
            })
        }

        return binding.root
    }

    private fun setupToolbar() {
        binding.metricsToolbar.title = metricGroupName
        binding.metricsToolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    // Called by a page after saving. The hosting activity receives RESULT_OK with the COMPLETE
    // status under ACTION_RESULT_KEY and then closes.
    override fun onMetricGroupSaved(metricPoints: List<MetricPoint>) {
        val responseIntent = Intent()
        responseIntent.putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
        activity?.setResult(Activity.RESULT_OK, responseIntent)
        activity?.finish()
    }

    // Without a picked time the currently selected time of day is kept
    private fun onNewDateTime(date: LocalDate, time: LocalTime?) {
        val localTime = time ?: dateTime.toLocalTime()
        // The rebuilt value keeps only hour and minute, so seconds and millis become zero. For
        // example, a current 14:35:20 with no picked time yields 14:35:00 on the new date.
        dateTimeSubject.onNext(LocalDateTime(date.year, date.monthOfYear, date.dayOfMonth, localTime.hourOfDay, localTime.minuteOfHour))
    }
}
