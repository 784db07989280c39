/*
 * Checks values a user typed to correct a vital reading read by OCR, and routes the screen's
 * cancel and confirm clicks. Each confirm click is paired with the latest text of every input
 * field. That list is checked: each entry must parse as an integer and at least one must differ
 * from the initial reading. It is then converted to typed Values and checked against the min and
 * max of the matching metric. Results that pass go to the confirm observer after the tracker
 * records an edit; failing ones feed the error-dialog or out-of-range-dialog streams, and
 * subscribe must run before any navigation happens.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult.Values
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult.Values.BloodPressure.Diastolic
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult.Values.BloodPressure.Systolic
import com.fentevia.client.view.VidaContext
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * View model to check validation of users input in change value field
 */
class VitalSnapChangeValueViewModel(
    private val navigateCancelObserver: Observer<Unit>,
    private val navigateConfirmObserver: Observer<VitalSnapOcrResult>,
    valueChangesList: List<Observable<String>>,
    private val cancelClicks: Observable<Unit>,
    confirmClicks: Observable<Unit>,
    private val initialOcrResult: VitalSnapOcrResult,
    private val vitalSnapTracker: VitalSnapTracker,
    private val pageKey: String,
    private val meterReaderContext: VidaContext,
    metricManager: MetricManager
) : BaseViewModel {
    /**
     * Index positions in the field list: blood pressure lists hold systolic then diastolic, and
     * glucose lists hold one entry.
     */
    companion object {
        private const val SYSTOLIC_INDEX = 0
        private const val DIASTOLIC_INDEX = 1
        private const val BLOOD_GLUCOSE_INDEX = 0
        private val LOG_TAG = VitalSnapChangeValueViewModel::class.qualifiedName
    }

    private val glucoseMetric: Metric
    private val systolicMetric: Metric
    private val diastolicMetric: Metric

    private val compositeDisposable = CompositeDisposable()

    /**
     * withLatestFrom drops clicks until every field has emitted at least once; filterIsInstance
     * turns the combined array into strings.
     */
    private val confirmClicksWithValues = confirmClicks.withLatestFrom(valueChangesList) { values ->
        values.filterIsInstance<String>()
    }

    /**
     * Validity is filtered before conversion because convertValidValues calls toInt, which would
     * throw on non-numeric text.
     */
    private val confirmClicksWithValidValues = confirmClicksWithValues
        .filter { areValidValues(it) }
        .map { convertValidValues(it) }
        .filter { !hasOutOfRangeValue(it) }

    init {
        // Rejects a field count that does not fit the reading type.
        if (initialOcrResult.value is Values.BloodGlucose && valueChangesList.size != 1) {
            throw IllegalArgumentException()
        } else if (initialOcrResult.value is Values.BloodPressure && valueChangesList.size != 2) {
            throw IllegalArgumentException()
        }
        // The non-null assertions make construction fail if any of these metric keys is absent.
        glucoseMetric = metricManager.getMetricByKey("glucose")!!
        systolicMetric = metricManager.getMetricByKey("systolic-bp")!!
        diastolicMetric = metricManager.getMetricByKey("diastolic-bp")!!
    }

    /**
     * copy replaces only the reading's value and keeps its other fields; the edit is tracked
     * before the result is emitted.
     */
    internal fun navigateBackWithValues(values: Values) {
        val result = initialOcrResult.copy(value = values)
        vitalSnapTracker.trackEdit(pageKey, meterReaderContext)
        navigateConfirmObserver.onNext(result)
    }

    private fun navigateBackWithNull() {
        navigateCancelObserver.onNext(Unit)
    }

    // Enabled Save Button when all values are valid
    val enableConfirmButtonStream = Observable.combineLatest(valueChangesList) {
            values ->
        areValidValues(values.map { it as String })
    }

    override fun subscribe() {
        compositeDisposable.addAll(
            cancelClicks.subscribeBy(
                onNext = { navigateBackWithNull() },
                onError = ::logError
            ),
            confirmClicksWithValidValues.subscribeBy(
                onNext = ::navigateBackWithValues,
                onError = ::logError
            )
        )
    }

    /**
     * clear disposes current subscriptions but leaves the container usable, so subscribe can run
     * again.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }

    // Show error dialog when the user confirms and the data is not valid
    val showErrorDialogStream = confirmClicksWithValues
        .filter { !areValidValues(it) }
        .map { }

    /*
        validate that every value is an integer and at least one differs from the original reading
     */
    internal fun areValidValues(values: List<String>): Boolean {
        // Example with initial 120/80: "120","80" gives false because nothing changed; "121","80"
        // gives true; "12a","80" gives false.
        return when (initialOcrResult.value) {
            is Values.BloodPressure -> values.size == 2 && isValidValue(values[SYSTOLIC_INDEX]) && isValidValue(values[DIASTOLIC_INDEX]) &&
                (values[SYSTOLIC_INDEX].toInt() != initialOcrResult.value.systolicValue.value || values[DIASTOLIC_INDEX].toInt() != initialOcrResult.value.diastolicValue.value)
            is Values.BloodGlucose -> values.size == 1 && isValidValue(values[BLOOD_GLUCOSE_INDEX]) && values[BLOOD_GLUCOSE_INDEX].toInt() != initialOcrResult.value.bloodSugarLevel
        }
    }

    internal fun hasOutOfRangeValue(values: Values): Boolean {
        return getOutOfRangeMetric(values) != null
    }

    /**
     * Expects input that already passed areValidValues; otherwise toInt throws and the error
     * reaches logError.
     */
    internal fun convertValidValues(validValues: List<String>): Values {
        return when (initialOcrResult.value) {
            is Values.BloodPressure -> Values.BloodPressure(Systolic(validValues[SYSTOLIC_INDEX].toInt()), Diastolic(validValues[DIASTOLIC_INDEX].toInt()))
            is Values.BloodGlucose -> Values.BloodGlucose(validValues[BLOOD_GLUCOSE_INDEX].toInt())
        }
    }

    /**
     * Systolic is checked first, so when both blood pressure values are out of range the systolic
     * metric is returned.
     */
    private fun getOutOfRangeMetric(values: Values) = when (values) {
        is Values.BloodPressure -> if (isValueOutOfRange(values.systolicValue.value, systolicMetric)) { systolicMetric } else if (isValueOutOfRange(values.diastolicValue.value, diastolicMetric)) {
            diastolicMetric
        } else {
            null
        }
        is Values.BloodGlucose -> if (isValueOutOfRange(values.bloodSugarLevel, glucoseMetric)) glucoseMetric else null
    }

    /**
     * toIntOrNull yields null for blank, decimal or non-numeric text and for numbers beyond Int
     * range, such as "3000000000".
     */
    private fun isValidValue(value: String) = value.toIntOrNull()?.toInt() != null

    /**
     * Both bounds are inclusive and a null bound leaves that side open: with a max of 300, 300
     * passes and 301 is out of range.
     */
    private fun isValueOutOfRange(value: Int, metric: Metric) =
        metric.maxValue?.let { value > it.toInt() } == true ||
            metric.minValue?.let { value < it.toInt() } == true

    /**
     * Same chain as confirmClicksWithValidValues but keeps the out-of-range results; the assertion
     * holds because hasOutOfRangeValue just found a metric.
     */
    val showOutOfRangeDialogStream = confirmClicksWithValues
        .filter(::areValidValues)
        .map(::convertValidValues)
        .filter(::hasOutOfRangeValue)
        .map { outOfRangeValues ->
            getOutOfRangeMetric(outOfRangeValues)!!
        }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }
}
