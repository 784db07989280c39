/*
 * Shows one input row per metric in a named metric group, collects the user's values as
 * MetricPoints and saves them when the Log button is pressed. The factory puts the group name,
 * start date-time and show-all flag into the arguments, and onCreate reads them back. onCreateView
 * builds the rows. Each row's callback rewrites that metric's entry in metricPointsMapForInput,
 * and the date header re-dates every entry already in it. The Log click checks that map for
 * validation errors: it either shows an error dialog, or hands the valued points to
 * historicalDataRxManager and the delegate. Injection in onAttach must run before onCreateView,
 * and setDelegate must be called before a save.
 */
package com.fentevia.client.today

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.EventLogger
import com.fentevia.client.manager.HistoricalDataRxManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Metric
import com.fentevia.client.model.MetricPoint
import com.fentevia.client.model.type.MetricDataForm
import com.fentevia.client.model.type.MetricDisplayType
import com.fentevia.client.model.type.MetricValidationErrorType
import com.fentevia.client.today.model.MeterReaderPersistenceManager
import com.fentevia.client.tracking.model.MetricManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.CenteredDateHeaderHolderModel
import com.fentevia.client.view.view_holder_models.MeterReaderHolderModel
import com.fentevia.client.view.view_holder_models.SingleSeekbarHolderModel
import com.fentevia.client.view.view_holder_models.SpinnerHolderModel
import com.fentevia.client.view.view_holder_models.TextInputLayoutHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class GenericMetricGroupInputFragment : ScreenTrackingFragment() {

    /**
     * These managers are filled by Injector.todayComponent.inject in onAttach. Reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loginManager: LoginManager
    lateinit var eventLogger: EventLogger
    lateinit var historicalDataRxManager: HistoricalDataRxManager
    lateinit var metricManager: MetricManager
    lateinit var imageLoader: ImageLoader
    lateinit var meterReaderPersistenceManager: MeterReaderPersistenceManager

    /**
     * All three tracking identifiers return the same fully qualified class name.
     */
    override val screen: String get() = GenericMetricGroupInputFragment::class.java.name
    override val trackingName: String get() = GenericMetricGroupInputFragment::class.java.name
    override val feature: String get() = GenericMetricGroupInputFragment::class.java.name

    companion object {
        private const val ARG_METRIC_GROUP_NAME = "ARG_METRIC_GROUP_NAME"
        private const val ARG_LOCAL_DATE_TIME = "ARG_LOCAL_DATE_TIME"
        private const val ARG_SHOULD_SHOW_ALL_METRICS = "ARG_SHOULD_SHOW_ALL_METRICS"
        private const val LOG_TAG = "MetricGroupEntryFragment"

        /**
         * Values go into the arguments Bundle so they survive recreation; onCreate reads them
         * back. Joda LocalDateTime is Serializable, which is why putSerializable works.
         */
        fun newInstance(metricGroupName: String, localDateTime: LocalDateTime, shouldShowAllMetrics: Boolean): GenericMetricGroupInputFragment {
            val args = Bundle().apply {
                putString(ARG_METRIC_GROUP_NAME, metricGroupName)
                putSerializable(ARG_LOCAL_DATE_TIME, localDateTime)
                putBoolean(ARG_SHOULD_SHOW_ALL_METRICS, shouldShowAllMetrics)
            }
            return GenericMetricGroupInputFragment().apply { arguments = args }
        }

        /**
         * The message is the out-of-range sentence followed by a hint picked by which limits
         * exist. For example, with minValue 40 and maxValue 400 the enter_value_between hint gets
         * the rounded 40 and 400. With only minValue set, enter_value_above is used; with neither
         * set, the plain enter_value text is used.
         */
        fun getOutOfRangeDialog(context: Context, metric: Metric): AlertDialog {
            val dialogMeatAndPotatoes = context.getString(R.string.value_out_of_range, metric.name)
            val lowerLimitString = metric.formatValueRoundedToPrecision(metric.minValue)
            val upperLimitString = metric.formatValueRoundedToPrecision(metric.maxValue)

            val stringResource = when {
                // When both limits exist, the unit text is formatted from maxValue.
                metric.minValue != null && metric.maxValue != null -> context.getString(R.string.enter_value_between, lowerLimitString, upperLimitString, metric.getFormattedDisplayUnits(metric.maxValue))
                metric.minValue != null && metric.maxValue == null -> context.getString(R.string.enter_value_above, lowerLimitString, metric.getFormattedDisplayUnits(metric.minValue))
                metric.minValue == null && metric.maxValue != null -> context.getString(R.string.enter_value_below, upperLimitString, metric.getFormattedDisplayUnits(metric.maxValue))
                else -> context.getString(R.string.enter_value)
            }

            return AlertDialog.Builder(context)
                .setMessage("$dialogMeatAndPotatoes $stringResource")
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
        }
    }


    /**
     * Receives the points that were just sent for saving. It is called only after validation
     * passes.
     */
    interface GenericMetricGroupInputFragmentDelegate {
        fun onMetricGroupSaved(metricPoints: MutableList<MetricPoint>)
    }

    // region Attributes

    private var mDelegate: GenericMetricGroupInputFragmentDelegate? = null

    private lateinit var rootRelativeLayout: RelativeLayout
    private var inputErrorDialog: AppCompatDialog? = null
    private lateinit var savingDialog: AppCompatDialog
    private var snackbar: Snackbar? = null

    /**
     * The central input state, keyed by Metric, so it depends on Metric's equals and hashCode.
     * Slider and text rows get an entry when they are built. Picker rows add an entry only once a
     * real choice is picked, and a missing key means that metric is not saved. Because
     * mutableMapOf keeps insertion order, the error check on save finds the earliest inserted
     * invalid entry.
     */
    private val metricPointsMapForInput: MutableMap<Metric, MetricPoint> = mutableMapOf()

    private lateinit var metricGroupName: String
    /**
     * Set in onCreate by an exact, case-sensitive match on two group names. It controls both the
     * meter reader row and the snackbar.
     */
    private var shouldShowVitalSnap = false
    private var shouldShowAllMetrics = false
    private lateinit var localDateTime: LocalDateTime

    /**
     * Recreated in every onCreateView and disposed in onDestroyView. A disposed
     * CompositeDisposable would dispose anything added to it straight away, so it cannot be
     * reused.
     */
    private lateinit var onCreateViewDisposables: CompositeDisposable

    // endregion

    /* region override methods */

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the managers are ready for every later
        // lifecycle call. The saving dialog is non-cancelable; in this code it is only ever
        // dismissed.
        Injector.todayComponent.inject(this)
        super.onAttach(context)
        savingDialog = AlertDialog.Builder(context)
            .setTitle(R.string.saving)
            .setMessage(R.string.please_wait_dot_dot_dot)
            .setCancelable(false)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            metricGroupName = bundle.getString(ARG_METRIC_GROUP_NAME) ?: ""
            localDateTime = bundle.getSerializable(ARG_LOCAL_DATE_TIME) as LocalDateTime
            shouldShowAllMetrics = bundle.getBoolean(ARG_SHOULD_SHOW_ALL_METRICS, false)
        }
        // Derived after the arguments are read, because it depends on metricGroupName.
        shouldShowVitalSnap = metricGroupName == "Blood sugar"
                || metricGroupName == "Blood pressure"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // A fresh container per view, because onDestroyView disposes the previous one.
        onCreateViewDisposables = CompositeDisposable()

        rootRelativeLayout = inflater.inflate(
            R.layout.fragment_generic_metric_group_input,
            container,
            false
        ) as RelativeLayout

        val recyclerView = rootRelativeLayout.findViewById(R.id.generic_metric_input_recycler_view) as RecyclerView
        val logButton = rootRelativeLayout.findViewById(R.id.generic_metric_input_log_button) as AppCompatButton

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val adapter = DynamicRecyclerAdapter(eventTracker)

        // Either argument may be null, so each part is applied on its own. Picking a new day keeps
        // the current hour and minute, for example 8:30 stays 8:30. Picking a time keeps the day.
        // The five-argument constructor zeroes seconds and milliseconds. Every point already in
        // the map is re-dated, and rows built later read localDateTime at the moment they fire.
        adapter.addHolderModel(CenteredDateHeaderHolderModel(localDateTime.toLocalDate(), DateUtil.getLocalTimeNow(), includeDatePickerDialog = true) { localDate: LocalDate?, localTime: LocalTime? ->
            if (localDate != null) {
                localDateTime = LocalDateTime(localDate.year, localDate.monthOfYear, localDate.dayOfMonth, localDateTime.hourOfDay, localDateTime.minuteOfHour)
                metricPointsMapForInput.values.forEach {
                    it.date = DateUtil.getDateTime(localDateTime)
                }
            }
            if (localTime != null) {
                localDateTime = LocalDateTime(localDateTime.year, localDateTime.monthOfYear, localDateTime.dayOfMonth, localTime.hourOfDay, localTime.minuteOfHour)
                metricPointsMapForInput.values.forEach {
                    it.date = DateUtil.getDateTime(localDateTime)
                }
            }
        })

        // With the show-all flag, every metric in the group is listed; otherwise only the tracked
        // ones are.
        val metricsForGroup = if (shouldShowAllMetrics) {
            metricManager.getMetricsFromGroupName(metricGroupName)
        } else {
            metricManager.getTrackedMetricsFromGroupName(metricGroupName)
        }

        adapter.addHolderModelCollection(metricsForGroup.map { metric ->
            val choices = metric.choices

            when (metric.displayType) {
                MetricDisplayType.SLIDER -> {
                    val seekBarItems = choices.map { metricChoice -> metricChoice.displayValue }
                    // The default selection is the middle choice, except that two choices select
                    // the second. For example, 5 choices give index 2, 4 choices give 2, 2 choices
                    // give 1 and 1 choice gives 0.
                    val defaultIndex = if (choices.size == 2) 1 else choices.size / 2

                    val metricPoint = when {
                        // For numeric forms, the choice's display text must parse as a BigDecimal.
                        metric.form.isNumeric() -> MetricPoint.fromDecimal(metric, DateUtil.getDateTime(localDateTime), BigDecimal(seekBarItems[defaultIndex]))
                        metric.form.isChoice() -> MetricPoint.fromChoice(metric, DateUtil.getDateTime(localDateTime), choices[defaultIndex])
                        else -> {
                            // A form that is neither numeric nor choice gets a placeholder point
                            // carrying the reason string.
                            VLog.warning(LOG_TAG, "Unhandled case")
                            MetricPoint.fromInvalid(metric, "type error")
                        }
                    }
                    // The default is stored right away, so a slider the user never touches still
                    // saves its default value.
                    metricPointsMapForInput[metric] = metricPoint

                    SingleSeekbarHolderModel(
                        experimentClient,
                        title = "",
                        description = "",
                        userSelectionIndex = defaultIndex,
                        items = seekBarItems,
                        onSeekbarChangeListener = { selectedIndex ->
                            metricPointsMapForInput[metric] = if (metric.form.isNumeric()) {
                                // On change, every non-numeric form is treated as a choice,
                                // including forms that got the placeholder at first.
                                MetricPoint.fromDecimal(metric, DateUtil.getDateTime(localDateTime), BigDecimal(choices[selectedIndex].displayValue))
                            } else {
                                MetricPoint.fromChoice(metric, DateUtil.getDateTime(localDateTime), choices[selectedIndex])
                            }
                        }
                    )
                }
                MetricDisplayType.TEXT_INPUT -> {
                    // The map is seeded with an invalid point, so the entry stays invalid until
                    // the field yields a parseable number.
                    val metricPoint = MetricPoint.fromInvalid(metric, "default invalid")
                    metricPointsMapForInput[metric] = metricPoint

                    val title = StringBuilder(metric.name)
                    if (metric.displayUnits.isNotBlank()) {
                        title.append(" (${metric.displayUnits})")
                    }

                    // Only NUMBER forms get the decimal keypad. Parsing is still decimal-only, so
                    // any other text becomes an invalid point.
                    val inputType = if (metric.form == MetricDataForm.NUMBER) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_TEXT

                    // Only the last text-input row gets Done; the others move focus with Next.
                    val imeOptions = if (isLastTextInputTypeMetric(metric, metricsForGroup)) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

                    TextInputLayoutHolderModel(
                        experimentClient,
                        title = title.toString(),
                        inputType = inputType,
                        imeOptions = imeOptions,
                        onFocusChange = { text ->
                            val value = text.toString().toBigDecimalOrNull()
                            metricPointsMapForInput[metric] = if (value != null) {
                                // The value is captured on focus change. For example, "12.5"
                                // becomes a decimal point, while "" or "abc" falls to the invalid
                                // branch.
                                MetricPoint.fromDecimal(metric, DateUtil.getDateTime(localDateTime), value)
                            } else {
                                MetricPoint.fromInvalid(metric, "default invalid")
                            }
                        }
                    )
                }
                MetricDisplayType.PICKER -> {
                    // The map is keyed by display text, so choices with the same text collapse and
                    // the last one wins.
                    val choicesMap = mutableMapOf<String, Metric.Choice>()
                    choices.forEach { metricChoice ->
                        choicesMap[metricChoice.displayValue] = metricChoice
                    }

                    // The leave-blank entry sits at index 0. The picker does not seed the map, so
                    // a picker the user never touches is not saved.
                    val items = listOf(getString(R.string.metric_input_leave_blank)) + choices.map { metricChoice -> metricChoice.displayValue }

                    SpinnerHolderModel(
                        title = metric.name,
                        items = items,
                        onSpinnerItemSelectedListener = { selectedItem ->
                            // The "leave blank" entry has no matching choice, so the metric is not saved
                            val selectedChoice = choicesMap[selectedItem]
                            if (selectedChoice != null) {
                                metricPointsMapForInput[metric] = MetricPoint.fromChoice(metric, DateUtil.getDateTime(localDateTime), selectedChoice)
                            } else {
                                metricPointsMapForInput.remove(metric)
                            }
                        })
                }
                // A metric with the INVALID display type throws here and aborts view creation, so
                // groups must not contain one.
                MetricDisplayType.INVALID -> throw NotImplementedError()
            }
        })

        // The meter reader row appears only for the two groups matched in onCreate; clicking it
        // opens the device screen.
        if (shouldShowVitalSnap) {
            val meterReaderViewHolderModel = MeterReaderHolderModel(experimentClient, imageLoader)
            adapter.addHolderModel(meterReaderViewHolderModel)

            onCreateViewDisposables.add(meterReaderViewHolderModel.clicks().subscribeBy(
                onError = this::logError,
                onNext = {
                    showMeterReaderScreen()
                }
            ))
        }

        recyclerView.adapter = adapter

        // throttleFirst drops repeat taps within DEBOUNCE_X_LARGE milliseconds. Observing on the
        // main thread keeps the dialog and delegate work on the UI thread.
        onCreateViewDisposables.add(logButton.clicks()
            .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = this::logError,
                onNext = {

                    val firstMetricWithErrorType = metricPointsMapForInput.values.firstOrNull { it.validationError != null }

                    if (firstMetricWithErrorType != null) {
                        val errorType = firstMetricWithErrorType.validationError
                        val context = rootRelativeLayout.context

                        // Out-of-range errors get the limit-specific dialog built from the first
                        // failing point's metric; every other error type gets the generic dialog.
                        inputErrorDialog = if (errorType == MetricValidationErrorType.OUT_OF_RANGE) {
                            getOutOfRangeDialog(context, firstMetricWithErrorType.metric)
                        } else {
                            getGenericInputErrorDialog(context)
                        }

                        dismissAllDialogs()
                        inputErrorDialog?.show()
                    } else {

                        // Points with a null value are left out, so only entries holding real
                        // input are saved and reported.
                        val metricPoints = metricPointsMapForInput.values.filter { it.value != null }
                        historicalDataRxManager.createMetricPoints(metricPoints)

                        // A missing delegate is only logged; the points have already been passed
                        // to historicalDataRxManager.
                        mDelegate?.onMetricGroupSaved(metricPoints.toMutableList())
                            ?: VLog.error(LOG_TAG, "Metric Delegate Not Set")

                        // The funnel event is tagged with the group name.
                        eventLogger.buildEvent("TaskMetricMessageSent")
                            .put("group", metricGroupName)
                            .trackFunnel()
                    }
                }
            )
        )

        return rootRelativeLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the row-click and Log-button subscriptions that belong to this view.
        onCreateViewDisposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Dialogs and the snackbar are closed on pause. savingDialog is always initialized here,
        // because onAttach creates it.
        dismissAllDialogs()
        snackbar?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Shown only while the persisted flag is still set and the group is one of the two
        // meter-reader groups. The "Blood sugar" group gets the glucose wording; the other group
        // gets blood pressure.
        if (meterReaderPersistenceManager.showMeterReaderSnackbar && shouldShowVitalSnap) {
            val whichDevice = if (metricGroupName == "Blood sugar") {
                getString(R.string.glucose)
            } else {
                getString(R.string.blood_pressure)
            }
            snackbar = Snackbar
                .make(rootRelativeLayout, getString(R.string.meter_reader_snackbar, whichDevice), Snackbar.LENGTH_LONG)
                .setAction(R.string.meter_reader_snackbar_action) {
                    // The action button clears the persisted flag, so the snackbar is not shown
                    // again.
                    hideSnackbar()
                }

            snackbar?.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Emits the render signal on every start, including returns to this screen.
        screenDidRender.onNext(true)
    }

    // endregion

    // region Util methods

    private fun getGenericInputErrorDialog(context: Context): AlertDialog {
        // Used for every validation error other than OUT_OF_RANGE.
        return AlertDialog.Builder(context)
            .setMessage(R.string.error_with_input_fields)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    private fun dismissAllDialogs() {
        savingDialog.dismiss()
        inputErrorDialog?.dismiss()
    }

    private fun logError(throwable: Throwable) {
        VLog.e(LOG_TAG, "Stream error $throwable", throwable)
    }

    private fun hideSnackbar() {
        // Writes the flag to persistence, so hiding the snackbar once stops it for later visits
        // too.
        meterReaderPersistenceManager.showMeterReaderSnackbar = false
        snackbar?.dismiss()
    }

    private fun showMeterReaderScreen() {
        // Opening the meter reader also clears the snackbar reminder.
        hideSnackbar()
        // Nothing happens if the group name maps to no device type, or if the host activity is not
        // a MetricScreenRouterActivity.
        VitalSnapDeviceType.getDeviceTypeFromMetricGroupName(metricGroupName)?.let { deviceType ->
            activity?.let { (it as? MetricScreenRouterActivity)?.launchVitalSnapActivity(deviceType) }
        }
    }

    private fun isLastTextInputTypeMetric(metric: Metric, metrics: List<Metric>): Boolean {
        // This is only called for TEXT_INPUT metrics, so the filtered list is never empty and
        // last() cannot throw. The comparison uses Metric equality.
        return metrics
            .filter { it.displayType == MetricDisplayType.TEXT_INPUT }
            .last() == metric
    }

    /**
     * The delegate is held until replaced. Without it, a successful save only logs an error.
     */
    fun setDelegate(delegate: GenericMetricGroupInputFragmentDelegate) {

        mDelegate = delegate
    }

    // endregion
}
