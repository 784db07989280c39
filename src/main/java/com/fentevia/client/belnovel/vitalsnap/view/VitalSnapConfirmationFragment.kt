/*
 * Shows a meter reading taken by OCR (blood pressure or blood glucose) together with its captured
 * image and an editable date and time, and forwards the user's choice to the screen router.
 * onAttach reads the router's current OCR result, splits its creation time into the date and time
 * subjects, and builds the saving dialog. onCreateView then wraps those subjects and the button
 * click streams in a VitalSnapConfirmationViewModel, and renders its date strings, time strings,
 * saving state and network errors. The date and time pickers write back into the same subjects,
 * which feed the view model. onAttach must run before onCreateView, because the OCR result and
 * dialog it sets up are lateinit.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.constrainToday
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.belnovel.BelnovelComponentProvider
import com.fentevia.client.belnovel.BelnovelScreenRouterVM
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapConfirmationViewModel
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentVitalSnapConfirmationBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The view binding is inflated by the ScreenTrackingFragment base class; screen, feature and
 * trackingContexts below supply that base class's tracking data.
 */
@StabilityInferred(parameters = 0)
class VitalSnapConfirmationFragment :
    ScreenTrackingFragment<FragmentVitalSnapConfirmationBinding>(
        FragmentVitalSnapConfirmationBinding::inflate
    ) {

    companion object {
        private val LOG_TAG = VitalSnapConfirmationFragment::class.qualifiedName

        fun newInstance() = VitalSnapConfirmationFragment()
    }

    @Inject lateinit var metricManager: MetricManager
    @Inject lateinit var historicalDataRxManager: HistoricalDataRxManager
    @Inject lateinit var teamsManager: TeamsManager

    @Inject lateinit var belnovelScreenRouterVM: BelnovelScreenRouterVM

    @Inject lateinit var imageLoader: ImageLoader

    private lateinit var initialOcrResult: VitalSnapOcrResult
    /**
     * BehaviorSubjects keep the latest value, so the view model receives the seeded date and time
     * as soon as it subscribes, and the pickers can read the current value back through .value.
     */
    private val dateSubject = BehaviorSubject.create<LocalDate>()
    private val timeSubject = BehaviorSubject.create<LocalTime>()
    private lateinit var viewModel: VitalSnapConfirmationViewModel
    private lateinit var savingDialog: UserAlert.ProgressDialog

    override fun onAttach(context: Context) {
        (context as? BelnovelComponentProvider)?.component?.inject(this)
        super.onAttach(context)

        // Throws if the router holds no OCR result, so this screen may only be opened after a
        // reading has been stored there.
        initialOcrResult = belnovelScreenRouterVM.currentOcrResult!!
        // The reading's creation time seeds both subjects, so by default the entry is dated when
        // the reading was taken rather than now.
        with(initialOcrResult.dateCreated) {
            dateSubject.onNext(toLocalDate())
            timeSubject.onNext(toLocalTime())
        }

        // Created once per attach and reused for every save; outside touches cannot cancel it, so
        // the user cannot dismiss it while a save runs.
        savingDialog = UserAlert.ProgressDialog(context).apply {
            setMessage(context.getString(R.string.saving))
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A blood pressure reading is saved from this screen (hence Submit and the
        // onBpResultSavedObserver), while a glucose reading moves on to a further step (Next).
        binding.confirmButton.text =
            if(initialOcrResult.value is VitalSnapOcrResult.Values.BloodPressure) {
                getString(R.string.submit)
            } else {
                getString(R.string.next_button)
            }
        updateOcrResultTextView(initialOcrResult.value)
        // The capture is read from internal storage under a fixed name; if loading returns null,
        // the image view keeps its layout default.
        imageLoader.loadJpgFromInternalStorageAsBitmap("vitalSnapResult")?.let {
            updateOcrResultImageView(it)
        }
        // A new view model is built for every view, and subscribe() starts its internal streams at
        // once; it is disposed again in onDestroyView.
        viewModel = VitalSnapConfirmationViewModel(
            changeValueClicksObserver = belnovelScreenRouterVM.onOcrResultChangeObserver,
            nextClicksObserver = belnovelScreenRouterVM.onOcrResultConfirmedObserver,
            onBpResultSavedObserver = belnovelScreenRouterVM.onBpOcrResultSavedObserver,
            dates = dateSubject,
            times = timeSubject,
            changeValueClicks = binding.changeValueButton.clicks(),
            nextClicks = binding.confirmButton.clicks(),
            initialOcrResult = initialOcrResult,
            metricManager = metricManager,
            historicalDataRxManager = historicalDataRxManager,
            teamsManager = teamsManager
        ).apply { subscribe() }
        // Every output is observed on the main thread because each handler touches views. All
        // subscriptions go into the base class's onCreateViewDisposables, and errors are only
        // logged.
        onCreateViewDisposables.addAll(
            viewModel.dateStrings
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::updateDateTextView
                ),
            viewModel.timeStrings
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::updateTimeTextView
                ),
            viewModel.showSaving
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::showSavingDialog
                ),
            viewModel.showNetworkError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = { showNetworkErrorToast() }
                ),
            binding.dateTextView
                .clicks()
                .throttleFirst(
                    RxConstants.DEBOUNCE_X_LARGE,
                    TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = { showDateDialog() }
                ),
            binding.timeTextView
                .clicks()
                .throttleFirst(
                    RxConstants.DEBOUNCE_X_LARGE,
                    TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = { showTimeDialog() }
                )
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view model's subscriptions along with the view, since the next onCreateView
        // builds a fresh one.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Tells the tracking base class that the screen is visible.
        screenDidRender.onNext(true)
    }

    override fun onStop() {
        // Hides a saving dialog that is still showing when the fragment leaves the screen.
        savingDialog.dismiss()
        super.onStop()
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    private fun showNetworkErrorToast() =
        Toast.makeText(
            context, R.string.network_error_please_try_again, Toast.LENGTH_LONG
        ).show()

    private fun updateDateTextView(dateString: String) {
        binding.dateTextView.text = dateString
    }

    private fun updateOcrResultImageView(bitmap: Bitmap) {
        binding.ocrReadingImage.setImageBitmap(bitmap)
    }

    private fun updateOcrResultTextView(result: VitalSnapOcrResult.Values) {
        val string: String
        val unit: String
        when (result) {
            is VitalSnapOcrResult.Values.BloodPressure -> {
                // For example, systolic 120 and diastolic 80 display as "120 / 80".
                string = "${result.systolicValue.value} / ${result.diastolicValue.value}"
                unit = getString(R.string.belnovel_blood_pressure_unit)
            }
            is VitalSnapOcrResult.Values.BloodGlucose -> {
                string = result.bloodSugarLevel.toString()
                unit = getString(R.string.belnovel_blood_glucose_unit)
            }
        }
        // The reading is drawn at 56dp and the unit, after a leading space, at 13dp;
        // AbsoluteSizeSpan's second argument true means the sizes are in dip.
        binding.resultTextView.text = SpannableStringBuilder().apply {
            append(
                string,
                AbsoluteSizeSpan(56, true),
                0
            )
            append(
                " $unit",
                AbsoluteSizeSpan(13, true),
                0
            )
        }
    }

    private fun updateTimeTextView(timeString: String) {
        binding.timeTextView.text = timeString
    }

    private fun showDateDialog() {
        // Falls back to today when no date has been emitted yet. MaterialDatePicker works in UTC
        // milliseconds, so the date becomes UTC midnight, and the chosen millis are read back in
        // UTC so the same calendar day comes back.
        val date = dateSubject.value ?: DateUtil.getLocalDateNow()
        MaterialDatePicker.Builder.datePicker()
            .setSelection(date.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
            .constrainToday()
            .build()
            .also { dialog ->
                dialog.addOnPositiveButtonClickListener { millis ->
                    dateSubject.onNext(LocalDate(millis, DateTimeZone.UTC))
                }
                // The dialog's own toString serves as the fragment tag.
                dialog.show(parentFragmentManager, dialog.toString())
            }
    }

    private fun showTimeDialog() {
        // Unlike the date picker, nothing opens when no time has been emitted yet.
        timeSubject.value?.let { time ->
            MaterialTimePicker.Builder()
                .setHour(time.hourOfDay)
                .setMinute(time.minuteOfHour)
                .build()
                .also { dialog ->
                    dialog.addOnPositiveButtonClickListener {
                        // Seconds and milliseconds are zero; picking 14 and 5 gives LocalTime(14,
                        // 5), which the view model then receives through timeSubject.
                        val newTime = LocalTime(dialog.hour, dialog.minute)
                        timeSubject.onNext(newTime)
                    }
                    dialog.show(parentFragmentManager, dialog.toString())
                }
        }
    }

    private fun showSavingDialog(shouldShow: Boolean) {
        // The view model's showSaving emits true to show the progress dialog and false to hide it.
        if (shouldShow) {
            savingDialog.show()
        } else {
            savingDialog.dismiss()
        }
    }

    /**
     * Screen and feature names reported to the tracking base class.
     */
    override val screen: String = "confirmation"

    override val feature: String = "vital_snap"

    override val trackingContexts: List<VidaContext> get() {
        // Adds a meter-reader context to the base contexts. With no current peripheral, deviceId
        // becomes the string "null" because toString is called on a nullable value, and
        // deviceString is null.
        return super.trackingContexts +
            VitalSnapTracker.getMeterReaderContext(
                metricKey = belnovelScreenRouterVM.vitalSnapDeviceType.metricGroupName,
                deviceId = belnovelScreenRouterVM.currentPeripheral?.peripheralID.toString(),
                deviceString = belnovelScreenRouterVM.currentPeripheral?.name,
                vendor = VitalSnapTracker.Vendor.BELNOVEL
            )
    }
}
