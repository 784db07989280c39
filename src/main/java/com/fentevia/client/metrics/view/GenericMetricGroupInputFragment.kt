/*
 * Builds an input form for one named metric group and saves what the user enters. Each metric
 * becomes one row, chosen by its display type: a slider, a text field or a picker. A vital-snap
 * row can be added at the end. Every row listener writes its latest MetricPoint into
 * metricPointsMapForInput, keyed by metric. When Log is tapped, the fragment checks those points
 * and either shows an error dialog or saves the valued points under a team and passes them to the
 * delegate. The delegate must be set before the view is built, because new points read their
 * date-time from it and onStart subscribes to its date-time stream, which rewrites the date of
 * every held point.
 */
package com.fentevia.client.metrics.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.buttonAllCaps
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricDataForm
import com.fentevia.client.metrics.model.MetricDisplayType
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.model.MetricValidationErrorType
import com.fentevia.client.metrics.model.PrecisionConfig
import com.fentevia.client.metrics.repository.MeterReaderPersistenceManager
import com.fentevia.client.metrics.repository.MeterReaderPersistenceManagerImp
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.MeterReaderHolderModel
import com.fentevia.client.view.view_holder_models.SingleSeekbarHolderModel
import com.fentevia.client.view.view_holder_models.SpinnerHolderModel
import com.fentevia.client.view.view_holder_models.TextInputLayoutHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.LocalDateTime

/**
 * The fragment holds one entry per metric in the map below, and the Log button only reads that
 * map, never the row views.
 */
@Suppress("LargeClass")
class GenericMetricGroupInputFragment : ScreenTrackingFragment<ViewBinding>() {
    /**
     * These fields are filled by Injector in onAttach, so they cannot be read before the fragment
     * is attached.
     */
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var teamsManager: TeamsManager
    @Inject lateinit var historicalDataRxManager: HistoricalDataRxManager
    @Inject lateinit var metricManager: MetricManager
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var storageHelper: StorageHelper

    /**
     * Set only through setDelegate or newInstance and not stored in the arguments bundle. It is
     * lateinit, so onCreateView and onStart fail if it was never set.
     */
    private lateinit var delegate: MetricOverviewDelegate

    private lateinit var rootRelativeLayout: RelativeLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Read from the arguments in onCreate and falls back to "" when the key is missing. It selects
     * the metrics, the custom order, the vital-snap check and the snackbar wording.
     */
    private lateinit var metricGroupName: String
    /**
     * Built in onAttach as a non-cancelable dialog; dismissAllDialogs touches it, so that method
     * must not run before attach.
     */
    private lateinit var savingDialog: AppCompatDialog
    /**
     * Remembers the last error dialog assigned so onPause can dismiss it along with the saving
     * dialog.
     */
    private var inputErrorDialog: AppCompatDialog? = null
    private var shouldShowAllMetrics = false
    /**
     * Fixed once in onCreate: true only when metricManager reports a vital-snap device type for
     * this group.
     */
    private var shouldShowVitalSnap = false
    private var snackbar: Snackbar? = null
    /**
     * Its showMeterReaderSnackbar flag decides whether onResume shows the snackbar, and only
     * hideSnackbar clears it.
     */
    private lateinit var meterReaderPersistenceManager: MeterReaderPersistenceManager

    /**
     * mutableMapOf keeps insertion order, and replacing the value for an existing metric keeps
     * that metric's first position. So the Log button's error search follows the order in which
     * metrics first received a point. Picker metrics have no entry until a selection is made.
     */
    internal val metricPointsMapForInput = mutableMapOf<Metric, MetricPoint>()

    fun setDelegate(delegate: MetricOverviewDelegate) {
        this.delegate = delegate
    }

    /**
     * Only "Blood pressure" is reordered. For example, [pulse, diastolic-bp, systolic-bp] becomes
     * [systolic-bp, diastolic-bp, pulse], with the rest keeping their input order. If two metrics
     * share a key, associateBy keeps only the last of them. Every other group is returned
     * unchanged.
     */
    private fun arrangeGroupMetricsInCustomOrder(
        metricGroupName: String,
        metrics: List<Metric>
    ): List<Metric> {
        return when (metricGroupName) {
            "Blood pressure" -> {
                val list = mutableListOf<Metric>()
                val metricsMap = metrics.associateBy { it.key }.toMutableMap()

                // pull out systolic and diastolic and put at beginning of list
                metricsMap.remove("systolic-bp")?.let { list.add(it) }
                metricsMap.remove("diastolic-bp")?.let { list.add(it) }

                // add the rest of the metrics
                list.addAll(metricsMap.values)
                list
            }
            else -> metrics
        }
    }

    private fun dismissAllDialogs() {
        savingDialog.dismiss()
        inputErrorDialog?.dismiss()
    }

    /**
     * Used for every validation error except OUT_OF_RANGE, which gets the range-specific dialog
     * from the companion object.
     */
    private fun getGenericInputErrorDialog(context: Context): AlertDialog =
            UserAlert.Builder(context)
                    .setMessage(R.string.error_with_input_fields)
                    .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, _ -> dialogInterface.dismiss() }
                    .create()

    /**
     * Clearing the persisted flag first stops onResume from showing the snackbar again on later
     * resumes.
     */
    private fun hideSnackbar() {
        meterReaderPersistenceManager.showMeterReaderSnackbar = false
        snackbar?.dismiss()
    }

    /**
     * Compares the metric with the last TEXT_INPUT metric in the list and returns false when there
     * is none. onCreateView uses the result to give the last text field a Done action and earlier
     * ones a Next action.
     */
    private fun isLastTextInputTypeMetric(metric: Metric, trackedMetricsFromGroupName: List<Metric>): Boolean {
        val lastInputMetric =
            trackedMetricsFromGroupName.lastOrNull { it.displayType == MetricDisplayType.TEXT_INPUT }
        return lastInputMetric == metric
    }

    /**
     * Does nothing when no device type is reported or when the host activity is not a
     * MetricScreenRouterActivity. The snackbar is hidden first either way.
     */
    private fun showMeterReaderScreen() {
        hideSnackbar()
        metricManager.isVitalSnapShown(metricGroupName)?.let { deviceType ->
            (activity as? MetricScreenRouterActivity)?.launchVitalSnapActivity(deviceType)
        }
    }

    override fun onAttach(context: Context) {
        // Injection must run before the next line, which needs storageHelper to build the
        // persistence manager.
        Injector.vidaComponent.inject(this)
        meterReaderPersistenceManager = MeterReaderPersistenceManagerImp(storageHelper)
        super.onAttach(context)
        // The dialog is built from the attach context, so it exists before onPause or the Log
        // button can dismiss it.
        savingDialog = UserAlert.Builder(context)
                .setTitle(R.string.saving)
                .setMessage(R.string.please_wait_dot_dot_dot)
                .setCancelable(false)
                .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            metricGroupName = it.getString(ARG_METRIC_GROUP_NAME) ?: ""
            shouldShowAllMetrics = it.getBoolean(ARG_SHOULD_SHOW_ALL_METRICS, false)
        }
        // Evaluated after metricGroupName is read, because the lookup is by group name.
        shouldShowVitalSnap = (metricManager.isVitalSnapShown(metricGroupName) != null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        rootRelativeLayout = inflater.inflate(R.layout.fragment_generic_metric_group_input, container, false) as RelativeLayout
        recyclerView = rootRelativeLayout.findViewById(R.id.generic_metric_input_recycler_view)
        val logButton = rootRelativeLayout.findViewById<Button>(R.id.generic_metric_input_log_button)

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = DynamicRecyclerAdapter(eventTracker)

        // shouldShowAllMetrics picks the whole group; otherwise only the metrics the manager
        // reports as tracked are used.
        val tempMetrics = if (shouldShowAllMetrics) {
            metricManager.getMetricsFromGroupName(metricGroupName)
        } else {
            metricManager.getTrackedMetricsFromGroupName(metricGroupName)
        }

        val metrics: List<Metric> = arrangeGroupMetricsInCustomOrder(metricGroupName, tempMetrics)

        val metricViewHolderModels = metrics.map { metric ->
            val choices = metric.choices

            when (metric.displayType) {
                MetricDisplayType.SLIDER -> {
                    // Chooses the middle choice as the starting position. For example, 5 choices
                    // give index 2, 4 give 2 and 2 give 1.
                    val defaultIndex = if (choices.size == 2) 1 else choices.size / 2
                    val values = choices.map { it.displayValue }

                    // The default position is stored at once, so an untouched slider still
                    // contributes a point. Numeric forms parse the display text as a BigDecimal,
                    // and choice forms store the choice itself.
                    val metricPoint = when {
                        metric.form.isNumeric() -> {
                            MetricPoint.fromDecimal(metric, DateUtil.getDateTime(getLocalDateTime()), BigDecimal(values[defaultIndex]))
                        }
                        metric.form.isChoice() -> {
                            MetricPoint.fromChoice(metric, DateUtil.getDateTime(getLocalDateTime()), choices[defaultIndex])
                        }
                        else -> {
                            VLog.warning(LOG_TAG, "Unhandled case")
                            MetricPoint.fromInvalid(metric, "type error")
                        }
                    }
                    metricPointsMapForInput[metric] = metricPoint

                    // A numeric slider left at index 0 stores an invalid point, so its first
                    // position blocks logging. Any other position parses the shown value.
                    SingleSeekbarHolderModel("", "", defaultIndex, values, { value: String?, index: Int? ->
                        val metricPoint2 = when {
                            metric.form.isNumeric() -> {
                                if (index == 0) {
                                    MetricPoint.fromInvalid(metric, "Non-zero value required")
                                } else {
                                    MetricPoint.fromDecimal(metric, DateUtil.getDateTime(getLocalDateTime()), BigDecimal(value))
                                }
                            }
                            metric.form.isChoice() -> {
                                MetricPoint.fromChoice(metric, DateUtil.getDateTime(getLocalDateTime()), choices[index!!])
                            }
                            else -> {
                                VLog.warning(LOG_TAG, "Unhandled case")
                                MetricPoint.fromInvalid(metric, "type error")
                            }
                        }
                        metricPointsMapForInput[metric] = metricPoint2
                    })
                }
                MetricDisplayType.TEXT_INPUT -> {
                    // Starting invalid makes the Log button show an error dialog until the
                    // listener stores a valid point for this field.
                    metricPointsMapForInput[metric] = MetricPoint.fromInvalid(metric, "default invalid")
                    // Builds the hint text: name "Weight" with units "lbs" gives "Weight (lbs)",
                    // and blank units give just "Weight".
                    val sb = StringBuilder(metric.name)
                    if (metric.displayUnits.isNotBlank()) {
                        sb.append(" (${metric.displayUnits})")
                    }
                    TextInputLayoutHolderModel(
                            textHint = sb.toString(),
                            textInputType = if (metric.form == MetricDataForm.NUMBER) {
                                // Number fields get a numeric keyboard that also allows a decimal
                                // point.
                                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            } else {
                                InputType.TYPE_CLASS_TEXT
                            },
                            imeOptions = if (isLastTextInputTypeMetric(metric, metrics)) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT,
                            listener = { textValue ->
                                if (metric.form == MetricDataForm.NUMBER) {
                                    // Text that BigDecimal cannot parse, such as "" or "12a",
                                    // becomes an invalid point and so blocks logging instead of
                                    // throwing.
                                    val metricPoint = try {
                                        MetricPoint.fromDecimal(metric, DateUtil.getDateTime(getLocalDateTime()), BigDecimal(textValue))
                                    } catch (exception: NumberFormatException) {
                                        MetricPoint.fromInvalid(metric, "Not a valid number")
                                    }
                                    metricPointsMapForInput[metric] = metricPoint
                                }
                            }
                    )
                }
                MetricDisplayType.PICKER -> {
                    // Choices are looked up by display text; if two choices share display text,
                    // the later one wins.
                    val choiceToIdMap = choices.associateBy { it.displayValue }
                    // A leave-blank entry is placed first, so spinner index i matches choice i -
                    // 1, and index 0 means no choice.
                    val values = listOf(getString(R.string.metric_input_leave_blank)) + choices.map {
                        it.displayValue
                    }
                    SpinnerHolderModel(null, metric.name, selectionOptionsStrings = values) { value, index ->
                        val metricPoint = if (index == 0) {
                            MetricPoint.fromInvalid(metric, "no choice")
                        } else {
                            try {
                                // The choice is found by the selected text rather than by index.
                                // Any exception from the lookup or from building the point is
                                // stored as an invalid point.
                                MetricPoint.fromChoice(metric, DateUtil.getDateTime(getLocalDateTime()), choiceToIdMap[value])
                            } catch (exception: java.lang.Exception) {
                                MetricPoint.fromInvalid(metric, "no choice")
                            }
                        }
                        metricPointsMapForInput[metric] = metricPoint
                    }
                }
                // A metric with the INVALID display type makes view creation throw.
                MetricDisplayType.INVALID -> throw NotImplementedError()
            }
        }
        adapter.addHolderModelCollection(metricViewHolderModels)

        // The vital-snap row goes after all metric rows, and its click subscription is released
        // with the other view disposables.
        if (shouldShowVitalSnap) {
            MeterReaderHolderModel(imageLoader).apply {
                adapter.addHolderModel(this)
                onCreateViewDisposables.add(clicks()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = ::logError) {
                            showMeterReaderScreen()
                        })
            }
        }

        recyclerView.adapter = adapter

        // throttleFirst drops taps that arrive within DEBOUNCE_X_LARGE milliseconds of an accepted
        // tap, so a quick burst of taps saves once.
        onCreateViewDisposables.add(logButton.clicks()
                .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logError) {
                    @Suppress("NestedBlockDepth")
                    val pointWithError = metricPointsMapForInput.values.firstOrNull {
                        it.validationError != null
                    }
                    if (pointWithError != null) {
                        // there's a validation error we need to present...
                        val context = rootRelativeLayout.context
                        // Only OUT_OF_RANGE gets the dialog that states the metric's bounds. Every
                        // other error type gets the generic message.
                        val errorDialog = if (pointWithError.validationError == MetricValidationErrorType.OUT_OF_RANGE) {
                            getOutOfRangeDialog(context, pointWithError.metric)
                        } else {
                            getGenericInputErrorDialog(context)
                        }
                        inputErrorDialog = errorDialog
                        // Called after inputErrorDialog is reassigned, so it dismisses the saving
                        // dialog and the new dialog before the new one is shown.
                        dismissAllDialogs()
                        errorDialog.show()
                    } else {
                        // Only points that hold a value are saved and passed to the delegate.
                        val metricPointList = metricPointsMapForInput.values.filter {
                            it.value != null
                        }

                        // The last active care team is preferred. Without one, saving waits for
                        // the primary team stream, which ends once a team arrives, so the points
                        // are saved once.
                        val teamUrn = teamsManager.getLastActiveTeamUrn(TeamType.CARE_TEAM)
                        if (teamUrn != null) {
                            historicalDataRxManager.createMetricPoints(metricPointList, teamUrn)
                        } else {
                            // distinctUntilChanged skips repeated equal team results, and the save
                            // runs only inside the success branch.
                            teamsManager.getPrimaryTeam()
                                    .distinctUntilChanged()
                                    .takeUntil { it.isSuccess }
                                    .subscribeBy(onNext = { teamResult ->
                                        teamResult.bind(success = { team ->
                                            // Create new point with new team
                                            historicalDataRxManager.createMetricPoints(
                                                    metricPointList,
                                                    team.urn
                                            )
                                        })
                                    })
                        }

                        // pass a mutable list to the delegate
                        delegate.onMetricGroupSaved(metricPointList.toMutableList())
                    }
                })

        // The inflated root is kept in a field because onResume anchors the snackbar to it and the
        // Log handler takes its context for dialogs.
        return rootRelativeLayout
    }

    override fun onDestroyView() {
        recyclerView.dispose()
        super.onDestroyView()
    }

    /**
     * The persisted snackbar flag is left set here, so the snackbar appears again on the next
     * resume until its action is tapped.
     */
    override fun onPause() {
        dismissAllDialogs()
        snackbar?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (meterReaderPersistenceManager.showMeterReaderSnackbar && shouldShowVitalSnap) {
            // "Blood sugar" names glucose in the snackbar text, and any other group is described
            // as blood pressure.
            val bpOrGlucose = when (metricGroupName) {
                "Blood sugar" -> getString(R.string.glucose)
                else -> getString(R.string.metric_blood_pressure)
            }
            val meterReaderText = getString(R.string.meter_reader_snackbar, bpOrGlucose)

            // Tapping the action runs hideSnackbar, which is the only shown path that stops the
            // snackbar from returning on later resumes.
            snackbar = Snackbar.make(rootRelativeLayout, meterReaderText, Snackbar.LENGTH_LONG)
                    .setAction(R.string.meter_reader_action_text) { hideSnackbar() }
            snackbar?.buttonAllCaps(false)?.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // screenDidRender is signalled each time the fragment starts.
        screenDidRender.onNext(true)

        // Every emitted date-time overwrites the date of every point already in the map, including
        // untouched slider defaults. Points made later read delegate.dateTime directly. The
        // subscription ends with onStartDisposables.
        delegate.dateTimeObservable
                .observeChangesOnMainThread()
                .subscribeBy(onError = ::logError) { dateTime ->
                    metricPointsMapForInput.values.forEach {
                        it.date = DateUtil.getDateTime(dateTime)
                    }
                }.addTo(onStartDisposables)
    }

    /**
     * Reads the delegate's value each time, so every point is stamped with the date-time selected
     * when it is created.
     */
    internal fun getLocalDateTime(): LocalDateTime = delegate.dateTime

    /**
     * The screen and feature names are both the fully qualified class name.
     */
    override val screen: String get() = GenericMetricGroupInputFragment::class.java.name

    override val feature: String get() = GenericMetricGroupInputFragment::class.java.name

    internal fun logError(throwable: Throwable) {
        VLog.e(LOG_TAG, "Stream error $throwable", throwable)
    }

    companion object {
        private const val LOG_TAG = "MetricGroupEntryFragment"
        private const val ARG_METRIC_GROUP_NAME = "ARG_METRIC_GROUP_NAME"
        private const val ARG_SHOULD_SHOW_ALL_METRICS = "ARG_SHOULD_SHOW_ALL_METRICS"

        /**
         * The delegate is set directly on the instance, while the group name and flag go into the
         * arguments bundle that onCreate reads back.
         */
        fun newInstance(
            metricGroupName: String,
            shouldShowAllMetrics: Boolean,
            delegate: MetricOverviewDelegate
        ): GenericMetricGroupInputFragment = GenericMetricGroupInputFragment()
                .apply {
                    setDelegate(delegate)
                    arguments = Bundle().apply {
                        putString(ARG_METRIC_GROUP_NAME, metricGroupName)
                        putBoolean(ARG_SHOULD_SHOW_ALL_METRICS, shouldShowAllMetrics)
                    }
                }

        /** Dialog telling the user the entered value is outside the metric's range */
        fun getOutOfRangeDialog(context: Context, metric: Metric): AlertDialog {
            val metricName = metric.name // eg. metric is "Weight"
            // Both bounds are formatted before the branch below, but each string is used only in a
            // branch where its bound is non-null.
            val metricMinValue = metric.formatValueRoundedToPrecision(metric.minValue)
            val metricMaxValue = metric.formatValueRoundedToPrecision(metric.maxValue)
            // The four branches cover each combination of present and absent bounds. The units
            // come from maxValue whenever a max exists and from minValue otherwise.
            val range = when {
                metric.minValue != null && metric.maxValue != null -> {
                    // eg. min is "100", max is "200", units are "lbs"
                    context.getString(R.string.enter_value_between,
                            metricMinValue,
                            metricMaxValue,
                            metric.getFormattedDisplayUnits(metric.maxValue, PrecisionConfig.METRIC_FIELD))
                }
                metric.minValue != null && metric.maxValue == null -> {
                    // eg. min is "100", units are "lbs"
                    context.getString(R.string.enter_value_above,
                            metricMinValue,
                            metric.getFormattedDisplayUnits(metric.minValue, PrecisionConfig.METRIC_FIELD))
                }
                metric.minValue == null && metric.maxValue != null -> {
                    // eg. max is "200", units are "lbs"
                    context.getString(R.string.enter_value_below,
                            metricMaxValue,
                            metric.getFormattedDisplayUnits(metric.maxValue, PrecisionConfig.METRIC_FIELD))
                }
                else -> {
                    // No min or max value
                    context.getString(R.string.enter_value)
                }
            }
            // The message is the out-of-range sentence for the metric name, then a space, then the
            // range sentence chosen above.
            return UserAlert.Builder(context)
                    // eg. using "Weight" as metric name
                    .setMessage("${context.getString(R.string.value_out_of_range, metricName)} $range")
                    .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, _ -> dialogInterface.dismiss() }
                    .create()
        }
    }
}
