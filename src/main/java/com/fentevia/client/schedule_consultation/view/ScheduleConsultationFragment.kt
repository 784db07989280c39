/*
 * Shows a calendar of days that have consultation slots, lets the user pick a day and a time, and
 * submits the choice through the bottom button. Calendar taps go into selectDate, and
 * bottom-button clicks go straight into a ScheduleConsultationViewModel built in onCreateView. The
 * view model's streams are subscribed in onStart and drive the calendar range, the date label, the
 * time-period tabs or the single time container, the button's enabled state and the loading
 * dialog. Injection in onAttach must come before onCreateView, which needs the manager, the
 * decorators and the view model before onStart subscribes.
 */
package com.fentevia.client.schedule_consultation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.view.clicks
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.ScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ConsultationTimePeriod
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeSelection
import com.fentevia.client.schedule_consultation.view_model.ScheduleConsultationViewModel
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.client.view.TimePeriodViewPager
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentScheduleConsultationBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.threeten.bp.YearMonth

/**
 * Relies on binding, contentBinding, screenDidRender and onStartDisposables, none of which are
 * declared in this class.
 */
class ScheduleConsultationFragment: OnboardingHeaderFragment<FragmentScheduleConsultationBinding>(FragmentScheduleConsultationBinding::inflate) {

    /**
     * Set by the component injection in onAttach, so reading these earlier throws because they are
     * lateinit.
     */
    @Inject lateinit var manager: ScheduleConsultationManager
    @Inject lateinit var containerViewModel: ScheduleConsultationContainerViewModel
    @Inject lateinit var tracker: ScheduleConsultationTracker

    /**
     * Rebuilt in every onCreateView and disposed in onDestroyView, so each view instance has its
     * own view model.
     */
    internal lateinit var viewModel: ScheduleConsultationViewModel

    /**
     * Fed by the calendar's date-change listener with Joda dates; only subscribers present at
     * emission time receive a value.
     */
    private val selectDate = PublishSubject.create<LocalDate>()

    /**
     * Created in onCreateView; setupCalendar and the date listener write the highlighted day into
     * it.
     */
    internal lateinit var selectedDateDecorator: ScheduleSelectionCalendarDecorator

    internal lateinit var availableDatesDecorator: AvailableDatesDecorator

    override val showUpButton: Boolean = true

    /**
     * Built lazily on first show or hide, so requireContext runs only once the fragment is
     * attached.
     */
    private val loadingDialog: VidaSpinnerDialog by lazy { VidaSpinnerDialog(requireContext()) }
    /**
     * Read from the arguments in onCreateView and passed to the view model; null when newInstance
     * was given null.
     */
    private var scheduledCall: ScheduledCall? = null

    /**
     * The empty case shows the spinner, success hides it, and failure hides it and shows a toast.
     */
    internal fun handleAddScheduledConsultationResult(scheduledCallResult: Result<ScheduledCall>) = scheduledCallResult.bind(
            empty = { loadingDialog.showDialog() },
            success = { loadingDialog.hideDialog() },
            failure = ::logAddConsultationNetworkErrorWithUi)

    /**
     * Also used as the onError handler of the add-result stream, so the dialog is hidden whether
     * the error comes as a Result or as a stream error.
     */
    internal fun logAddConsultationNetworkErrorWithUi(error : Throwable)  {
        loadingDialog.hideDialog()
        Toast.makeText(binding.root.context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    /**
     * Hides the progress bar that the empty branch of setupCalendar makes visible.
     */
    internal fun logCalendarNetworkErrorWithUi(error : Throwable) {
        contentBinding.scheduleConsultationProgressBar.visibility = View.GONE
        Toast.makeText(binding.root.context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    /**
     * The empty case puts the calendar into a disabled loading state with no selection and all
     * time containers hidden; success sets the swipe range, marks available days and selects the
     * earliest one.
     */
    internal fun setupCalendar(datesWithAvailability: Result<List<ConsultationTime>>) = datesWithAvailability.bind(
            empty = {
                availableDatesDecorator.setDate(emptyList())

                contentBinding.scheduleCalendarView.isEnabled = false
                contentBinding.scheduleCalendarView.setPagingEnabled(false)
                contentBinding.scheduleConsultationProgressBar.visibility = View.VISIBLE
                contentBinding.scheduleCalendarView.selectedDate = null
                selectedDateDecorator.setDate(null)
                contentBinding.dateOfSelection.visibility = View.GONE
                contentBinding.scheduleConsultationEmptyTextView.visibility = View.GONE
                contentBinding.scheduleConsultationMultipleTimePeriodsContainer.visibility = View.GONE
                contentBinding.scheduleConsultationSingleTimePeriodContainer.visibility = View.GONE
            },
            success = { consultationTimes ->
                val firstRecommendedDate = when (consultationTimes.isEmpty()) {
                    // Collections.min throws on an empty collection, so the when only reaches it
                    // for a non-empty list. Slots on the 28th of one month and the 3rd of the next
                    // give a range from the 1st of the first month to the last day of the second.
                    false -> Collections.min(consultationTimes.map { it.dateTime.toLocalDate() })
                    // With no slots, both ends fall back to today in the device's default zone, so
                    // the calendar is limited to the current month.
                    true -> LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                }
                val latestRecommendedDate = when (consultationTimes.isEmpty()) {
                    false -> Collections.max(consultationTimes.map { it.dateTime.toLocalDate() })
                    true -> LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                }

                // allow swiping from the first month to the last month in which there is a recommended date
                val minYearMonth = YearMonth.of(firstRecommendedDate.year, firstRecommendedDate.monthOfYear)
                val maxYearMonth = YearMonth.of(latestRecommendedDate.year, latestRecommendedDate.monthOfYear)

                contentBinding.scheduleCalendarView
                        .state()
                        .edit()
                        .setMinimumDate(minYearMonth.atDay(1))
                        .setMaximumDate(maxYearMonth.atEndOfMonth())
                        .commit()

                availableDatesDecorator.setDate(consultationTimes.map { org.threeten.bp.LocalDate.of(it.dateTime.toLocalDate().year, it.dateTime.toLocalDate().monthOfYear, it.dateTime.toLocalDate().dayOfMonth) })
                contentBinding.scheduleCalendarView.isEnabled = true
                contentBinding.scheduleCalendarView.setPagingEnabled(true)
                contentBinding.scheduleConsultationProgressBar.visibility = View.GONE
                //  This updates the calendar UI
                when(consultationTimes.isNotEmpty()) {
                    // The earliest date is selected on the calendar and in the decorator, and the
                    // view model is told through selectInitialDate rather than through selectDate.
                    true -> {
                        contentBinding.dateOfSelection.visibility = View.VISIBLE
                        contentBinding.scheduleConsultationEmptyTextView.visibility = View.GONE
                        // Copies the Joda date field by field into the calendar's own day type,
                        // since the two date libraries are not interchangeable.
                        contentBinding.scheduleCalendarView.selectedDate = CalendarDay.from(firstRecommendedDate.year,firstRecommendedDate.monthOfYear,firstRecommendedDate.dayOfMonth)
                        selectedDateDecorator.setDate(org.threeten.bp.LocalDate.of(firstRecommendedDate.year, firstRecommendedDate.monthOfYear, firstRecommendedDate.dayOfMonth))
                        viewModel.selectInitialDate(firstRecommendedDate)
                    }
                    // No slots, so the selection is cleared and a message naming the lowercased
                    // coach title takes the place of the time pickers.
                    false -> {
                        contentBinding.scheduleCalendarView.selectedDate = null
                        selectedDateDecorator.setDate(null)
                        contentBinding.dateOfSelection.visibility = View.GONE
                        contentBinding.scheduleConsultationEmptyTextView.text =
                                getString(R.string.schedule_call_no_available_times, containerViewModel.coach.coachTitle.lowercase(Locale.getDefault()))
                        contentBinding.scheduleConsultationEmptyTextView.visibility = View.VISIBLE
                        contentBinding.scheduleConsultationMultipleTimePeriodsContainer.visibility = View.GONE
                        contentBinding.scheduleConsultationSingleTimePeriodContainer.visibility = View.GONE

                    }
                }

                screenDidRender.onNext(true)
            },
            failure = ::logCalendarNetworkErrorWithUi)

    /**
     * Used when there is more than one time period: one tab per period, with the view model told
     * of the period whenever a tab is selected.
     */
    private fun setupMultipleTimePeriodsContainer(scheduledCallTypesWithTimePeriod: List<Pair<ScheduledCallType?, ConsultationTimePeriod>>) {
        contentBinding.scheduleConsultationMultipleTimePeriodsContainer.visibility = View.VISIBLE
        contentBinding.scheduleConsultationSingleTimePeriodContainer.visibility = View.GONE

        // A new adapter is made on every call, so the pager always reflects the latest list.
        pagerAdapter = TimePeriodSelectionPagerAdapter(childFragmentManager, scheduledCallTypesWithTimePeriod)

        contentBinding.scheduleConsultationTimePeriodViewPager.adapter = pagerAdapter
        contentBinding.scheduleConsultationTimePeriodTabLayout.setupWithViewPager(
                contentBinding.scheduleConsultationTimePeriodViewPager)

        // Removes the listener left by a previous call, so repeated emissions do not stack
        // listeners that index into an old list.
        timePeriodPageChangeListener?.let(contentBinding.scheduleConsultationTimePeriodViewPager::removeOnPageChangeListener)
        timePeriodPageChangeListener = object:
                ViewPager.SimpleOnPageChangeListener() {
            // The position indexes the same list the adapter uses, so tab i reports period i.
            override fun onPageSelected(position: Int) = viewModel.newTabSelected(scheduledCallTypesWithTimePeriod[position].second)
        }
        // Non-null here because it was assigned just above.
        contentBinding.scheduleConsultationTimePeriodViewPager.addOnPageChangeListener(timePeriodPageChangeListener!!)
    }

    /**
     * Used when there is exactly one period: one child fragment is shown without tabs. replace
     * swaps out any fragment already in the container instead of adding another.
     */
    private fun setupSingleTimePeriodContainer(scheduledCallType: ScheduledCallType?) {
        contentBinding.scheduleConsultationMultipleTimePeriodsContainer.visibility = View.GONE
        contentBinding.scheduleConsultationSingleTimePeriodContainer.visibility = View.VISIBLE

        val fragment = ConsultationTimeSelectionFragment.newInstance(scheduledCallType)

        childFragmentManager
                .beginTransaction()
                .replace(contentBinding.scheduleConsultationSingleTimePeriodContainer.id, fragment)
                .commit()
    }

    override fun getTitle(context: Context) = context.getString(R.string.schedule_consultation_screen_title)

    override val feature = "schedule_consultation"

    override val screen = "consultation_time_selection"

    /**
     * Computed on each read, so it follows the container's current screen: a close icon on the
     * ScheduleConsultation screen and a back arrow otherwise.
     */
    override val upButtonIcon: Int get() {
        val isScheduleConsultation = containerViewModel.currentScreen is ScheduleConsultationContainerViewModel.ScheduleScreens.ScheduleConsultation
        val icon = if (isScheduleConsultation)
            R.drawable.ic_close_blue_24 else R.drawable.ic_arrow_back_blue_24
        return icon
    }

    /**
     * Injects before calling super, so the injected fields are set before the rest of the
     * lifecycle runs.
     */
    override fun onAttach(context: Context) {
        context.getComponent<ScheduleConsultationComponent>().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        this.scheduledCall = arguments?.getSerializable(KEY_SCHEDULED_CALL) as? ScheduledCall

        // The bottom button's click stream is handed to the view model, which handles submitting.
        viewModel = ScheduleConsultationViewModel(manager, containerViewModel, binding.onboardingBottomButton.clicks(),
                selectDate, scheduledCall, tracker, screenTrackingId())
        viewModel.subscribe()

        selectedDateDecorator = ScheduleSelectionCalendarDecorator(requireContext())
        availableDatesDecorator = AvailableDatesDecorator(requireContext())
        // Decorators are added in this order so that all days are disabled first, then available
        // days are marked, and the selected-day highlight is applied last.
        contentBinding.scheduleCalendarView.addDecorators(
            DisableAllDatesDecorator(requireContext()),
            availableDatesDecorator,
            selectedDateDecorator
        )

        // The decorator's state changes without the calendar noticing, so invalidateDecorators is
        // needed to redraw. The day is then emitted as a Joda LocalDate.
        contentBinding.scheduleCalendarView.setOnDateChangedListener { materialCalendarView, calendarDay, _ ->
            selectedDateDecorator.setDate(calendarDay.date)
            materialCalendarView.invalidateDecorators()
            selectDate.onNext(LocalDate(calendarDay.year, calendarDay.month, calendarDay.day))
        }

        // Reports the first day of the newly shown month to the view model.
        contentBinding.scheduleCalendarView.setOnMonthChangedListener { _, day ->
            viewModel.monthChanged(LocalDate(day.year, day.month, 1))
        }

        return binding.root
    }

    /**
     * Disposes the view model's subscriptions and drops the adapter, which holds the child
     * fragment manager, before the view goes away.
     */
    override fun onDestroyView() {
        viewModel.dispose()
        pagerAdapter = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Every subscription observes on the main thread, since each handler touches views, and
        // each one is added to onStartDisposables.
        onStartDisposables.addAll(
                viewModel.selectedConsultationTime.observeOnMainThread().subscribeBy(
                        onError = { logError(it) },
                        onNext = { selectedConsultationTime -> toggleSaveButtonEnabled(selectedConsultationTime) }),
                viewModel.addScheduledConsultationResult.observeOnMainThread().subscribeBy(
                        onError = ::logAddConsultationNetworkErrorWithUi,
                        onNext = ::handleAddScheduledConsultationResult),
                viewModel.selectedDate.observeOnMainThread().subscribeBy(
                        onError = { logError(it) },
                        onNext = { selectedDate -> selectedDate(selectedDate) }),
                viewModel.availableDates.observeOnMainThread().subscribeBy(
                        onError = ::logCalendarNetworkErrorWithUi,
                        onNext = ::setupCalendar),
                viewModel.availableTimePeriods
                        .filter { it.isNotEmpty() }
                        .observeOnMainThread()
                        .subscribeBy(
                                onError = { logError(it) },
                                onNext = { list ->
                                    when {
                                        // Empty lists were filtered out above. A single entry is
                                        // shown only when its call type is non-null; otherwise the
                                        // layout is left unchanged.
                                        list.size > 1 -> setupMultipleTimePeriodsContainer(list)
                                        list.size == 1 -> list.firstOrNull()?.first?.let(::setupSingleTimePeriodContainer)
                                    }
                                })
        )
    }

    override fun setUpBottomButton(context: Context, button: Button) {
        button.setText(R.string.schedule_call)
    }

    /**
     * The button is enabled only while a concrete consultation time is selected.
     */
    internal fun toggleSaveButtonEnabled(selectedConsultationTime: ConsultationTimeSelection) {
        binding.onboardingBottomButton.isEnabled =  selectedConsultationTime.consultationTime != null
    }

    companion object {
        private const val KEY_SCHEDULED_CALL = "SCHEDULED_CALL"

        /**
         * The call, possibly null, is stored under the key that onCreateView reads back.
         */
        fun newInstance(scheduledCall: ScheduledCall?): ScheduleConsultationFragment {
            val args = Bundle()
            args.putSerializable(KEY_SCHEDULED_CALL, scheduledCall)

            val fragment = ScheduleConsultationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Updates only the date label; the calendar selection is handled by the date listener and
     * setupCalendar.
     */
    internal fun selectedDate(selectedDate: LocalDate) {
        contentBinding.dateOfSelection.text = DateUtil.DateDisplayFormat.longDayYearString(selectedDate)
    }

    private var pagerAdapter: TimePeriodSelectionPagerAdapter? = null

    private var timePeriodPageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * One page per pair: each page is a time-selection fragment for that pair's call type, and its
     * tab title is the period's title.
     */
    private class TimePeriodSelectionPagerAdapter(
            fragmentManager: FragmentManager,
            private val scheduledCallTypesWithTimePeriod: List<Pair<ScheduledCallType?, ConsultationTimePeriod>>)
        : FragmentPagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment = ConsultationTimeSelectionFragment
                .newInstance(scheduledCallTypesWithTimePeriod[position].first)

        /**
         * Starts at -1, so the first setPrimaryItem call always measures.
         */
        private var mCurrentPosition = -1

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)

            // setPrimaryItem runs repeatedly, so measuring happens only when the position changes.
            // If the fragment has no view yet, the position is not recorded and the measure is
            // retried on a later call.
            if (position != mCurrentPosition && container is TimePeriodViewPager) {
                val fragment = obj as Fragment
                val view = fragment.view
                if (view != null) {
                    mCurrentPosition = position
                    container.measureCurrentView(view)
                }
            }
        }

        override fun getCount(): Int = scheduledCallTypesWithTimePeriod.size

        override fun getPageTitle(position: Int): CharSequence =
                scheduledCallTypesWithTimePeriod[position].second.title
    }
}
