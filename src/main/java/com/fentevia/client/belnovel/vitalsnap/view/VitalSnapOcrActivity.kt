/*
 * Runs a full-screen camera screen that reads a blood pressure or glucose meter display with the
 * Belnovel OCR controller and hands the reading back to the caller as an activity result. onCreate
 * wires the views and a view model, then starts the camera right away or only after the camera
 * permission is granted. Intermediate OCR results go through OcrResultListener to the view model,
 * and display text reaches resultText through resultReceivedObservable. A completed reading is
 * checked by peripheral type, then passes through a 500 ms delay, a flash, a checkmark and a 2000
 * ms delay before the view model receives it. Callers build the launch intent with createIntent
 * and read the result with the companion getters.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.fentevia.client.util.PermissionConstants
import com.jakewharton.rxbinding3.view.clicks
import com.belnovel.mobile.Peripheral
import com.belnovel.mobile.ocr.OCRPeripheral
import com.belnovel.mobile.ocr.BelnovelOCRController
import com.belnovel.mobile.ocr.BelnovelOCRResultListener
import com.belnovel.mobile.ocr.VitalSnapResult
import com.belnovel.mobile.record.Biometrics
import com.belnovel.mobile.record.Diabetes
import com.belnovel.mobile.record.Record
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.ScreenComponentViewEvent
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrViewModel
import com.fentevia.client.view.TrackableScreenImp
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy

import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * EasyPermissions.PermissionCallbacks is what lets onRequestPermissionsResult forward grant and
 * deny outcomes to onPermissionsGranted and onPermissionsDenied.
 */
class VitalSnapOcrActivity : VidaSecureActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var peripheral: OCRPeripheral
    private lateinit var ocrController: BelnovelOCRController
    private lateinit var viewModel: VitalSnapOcrViewModel
    /**
     * Set once when the activity is constructed and never reset, so the capture duration also
     * includes any time spent on the permission prompt.
     */
    private var startTime = System.currentTimeMillis()
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var vitalSnapTracker: VitalSnapTracker

    @Inject lateinit var eventTracker: EventTracker
    private lateinit var deviceType: VitalSnapDeviceType

    /**
     * One listener instance is reused; being inner, it can reach the tracker, the view model and
     * the activity's helpers.
     */
    private val ocrResultListener = OcrResultListener()

    private lateinit var resultText: AppCompatTextView
    private lateinit var resultContainer: RelativeLayout
    private lateinit var errorDialog: AppCompatDialog
    private lateinit var flashAnimationView: View
    private lateinit var flashAnimation: Animation
    private lateinit var changeDeviceTextView: AppCompatTextView

    private lateinit var successCheckmarkAnimationView: LottieAnimationView

    companion object {
        private const val VITAL_SNAP_OCR_READ_SCREEN = "vida2_client_vital_snap_ocr_read"
        /**
         * These keys are shared between createIntent, the companion getters and the result intents
         * built in onCreate.
         */
        const val OCR_PERIPHERAL_KEY = "OCR_PERIPHERAL_KEY"
        const val OCR_VALUE_KEY = "OCR_VALUE_KEY"
        const val OCR_BITMAP_KEY = "OCR_BITMAP_KEY"
        const val OCR_DATE_KEY = "OCR_DATE_KEY"
        const val KEY_DEVICE_TYPE = "KEY_DEVICE_TYPE"
        /**
         * A true value under this key marks a result that asks for device selection rather than
         * carrying a reading.
         */
        const val CHANGE_DEVICE_OPTION_KEY = "CHANGE_DEVICE_OPTION_KEY"
        private val LOG_TAG = VitalSnapOcrActivity::class.qualifiedName

        /**
         * Both extras are needed: onCreate hard-casts the peripheral, and it finishes the screen
         * when the device type is absent.
         */
        fun createIntent(context: Context, ocrPeripheral: OCRPeripheral, deviceType: VitalSnapDeviceType): Intent =
            Intent(context, VitalSnapOcrActivity::class.java).apply {
                putExtra(OCR_PERIPHERAL_KEY, ocrPeripheral)
                putExtra(KEY_DEVICE_TYPE, deviceType)
            }

        fun getOcrValue(intent: Intent): VitalSnapOcrResult.Values? {
            // The safe cast yields null when the extra is absent, as in the change-device result.
            return intent.getSerializableExtra(OCR_VALUE_KEY) as? VitalSnapOcrResult.Values
        }

        fun getOcrBitmapString(intent: Intent): String? {
            // Carries the bitmap's file name as produced by the view model, not the bitmap itself.
            return intent.getStringExtra(OCR_BITMAP_KEY)
        }

        fun getOcrDate(intent: Intent): DateTime? {
            return intent.getSerializableExtra(OCR_DATE_KEY) as? DateTime
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate; imageLoader is read below when building the view
        // model, and an unset lateinit would throw there.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vital_snap_ocr)
        resultContainer = this.findViewById(R.id.vital_snap_ocr_result_container)
        resultText = this.findViewById(R.id.vital_snap_ocr_result_text)
        flashAnimationView = this.findViewById(R.id.vital_snap_ocr_flash_animation_view)
        changeDeviceTextView = this.findViewById(R.id.vital_snap_ocr_options_text_view)

        // Immersive full-screen layout without the status bar for the camera view
        val flags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = flags

        // Loaded once and reused for every flash; onPause cancels it.
        flashAnimation = AnimationUtils.loadAnimation(this, R.anim.flash_animation)

        successCheckmarkAnimationView = this.findViewById(R.id.vital_snap_checkmark_lottie_animation_view)

        // Both consumers return RESULT_OK, so a caller must check the extras to tell a reading
        // apart from a change-device request.
        viewModel = VitalSnapOcrViewModel(
            navigateForwardConsumer = Consumer {
                val intent = Intent()
                intent.putExtra(OCR_VALUE_KEY, it.value)
                intent.putExtra(OCR_BITMAP_KEY, it.bitmapFileName)
                intent.putExtra(OCR_DATE_KEY, it.dateCreated)
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            navigateToDeviceSelectionScreenConsumer = Consumer {
                val intent = Intent()
                intent.putExtra(CHANGE_DEVICE_OPTION_KEY, true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            imageLoader = imageLoader
        )

        changeDeviceTextView.visibility = View.VISIBLE
        changeDeviceTextView.clicks()
            .subscribeBy(
                    onError = ::logError,
                    onNext = { viewModel.changeDeviceClicked() }
            )

        // Built once and shown again for each failed reading; its button only dismisses it, and
        // the activity stays open.
        errorDialog = UserAlert.Builder(this)
            .setMessage(R.string.ocr_result_value_error)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        // A hard cast, so a missing or mistyped peripheral extra throws here.
        peripheral = intent.getSerializableExtra(OCR_PERIPHERAL_KEY) as OCRPeripheral
        // The early return skips the subscription and the camera start. errorDialog and
        // flashAnimation are already assigned by this point, so onPause can still use them.
        deviceType = intent.getSerializableExtra(KEY_DEVICE_TYPE) as? VitalSnapDeviceType ?: run {
            VLog.error(LOG_TAG, "KEY_DEVICE_TYPE from intent extras was null")
            finish()
            return
        }

        // Observed on the main thread because resultReceived writes to a view.
        onCreateDisposables.add(
            viewModel.resultReceivedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logError, onNext = ::resultReceived)
        )

        // If the permissions are missing, the camera starts later from onPermissionsGranted.
        if (hasRequiredPermissionsForCamera()) {
            startOcrCamera()
        } else {
            requestPermissionsForCamera()
        }
    }

    private fun requestPermissionsForCamera() {
        // Below API 29 the write-storage permission is also requested;
        // hasRequiredPermissionsForCamera branches on the same check, so the request and the check
        // ask for the same set.
        if (isBeforeApi29()) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.photo_source_camera_permission_justification),
                PermissionConstants.RC_VITAL_SNAP_OCR_ACTIVITY_CAMERA_ACCESS,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.photo_source_camera_permission_justification),
                    PermissionConstants.RC_VITAL_SNAP_OCR_ACTIVITY_CAMERA_ACCESS,
                    Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Dismisses the error dialog and stops the flash before the activity leaves the foreground.
     */
    override fun onPause() {
        errorDialog.dismiss()
        flashAnimation.cancel()
        super.onPause()
    }

    private fun showErrorModal() {
        errorDialog.show()
    }

    private fun hasRequiredPermissionsForCamera(): Boolean {
        return if (isBeforeApi29())
            EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else
            EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)
    }

    private fun startOcrCamera() {
        // The controller is created from the peripheral extra. The OCR fragment goes into the
        // container, and the listener is attached right after the commit.
        ocrController = BelnovelOCRController.initWithOCRPeripheral(peripheral)
        ocrController.injectOCRFragment(supportFragmentManager.beginTransaction(), R.id.vital_snap_ocr_fragment_container).commit()
        ocrController.setListener(ocrResultListener)
    }

    /**
     * For example, a reading completed at 0 ms starts the flash at 500 ms. The checkmark appears
     * when the flash ends, and the view model gets the values 2000 ms after that.
     */
    private fun processFinalResult(values: VitalSnapOcrResult.Values, bitmap: Bitmap, dateTime: DateTime) {
        onCreateDisposables.add(
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logError, onNext = {
                    doFlashAnimation(values, bitmap, dateTime)
                })
        )
    }

    private fun doFlashAnimation(values: VitalSnapOcrResult.Values, bitmap: Bitmap, dateTime: DateTime) {
        flashAnimationView.visibility = View.VISIBLE
        // Replaces any earlier listener, so only the latest reading's values reach showSuccess.
        flashAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                showSuccess(values, bitmap, dateTime)
            }

            override fun onAnimationStart(animation: Animation?) {}
        })

        flashAnimationView.startAnimation(flashAnimation)
    }

    /**
     * Swaps the live result text for the checkmark animation and tints the container before
     * handing the values on after a delay.
     */
    private fun showSuccess(values: VitalSnapOcrResult.Values, bitmap: Bitmap, dateTime: DateTime) {
        resultText.visibility = View.GONE
        successCheckmarkAnimationView.visibility = View.VISIBLE
        successCheckmarkAnimationView.playAnimation()
        resultContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_secondary))

        onCreateDisposables.add(
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logError, onNext = {
                    viewModel.finalResultReceived(values, bitmap, dateTime)
                })
        )
    }

    private inner class OcrResultListener : BelnovelOCRResultListener {
        override fun didCompleteReading(record: Record, bitmap: Bitmap, ocrPeripheral: OCRPeripheral) {
            // Milliseconds since startTime, narrowed to Int; this holds for durations up to about
            // 24.8 days (2,147,483,647 ms).
            val duration = (System.currentTimeMillis() - startTime).toInt()
            // Recorded before the values are checked, so it logs isSuccess = true even when a
            // branch below shows the error dialog.
            vitalSnapTracker.trackCapture(
                pageKey = VITAL_SNAP_OCR_READ_SCREEN,
                elapsedTime = duration,
                isSuccess = true,
                meterReaderContext = getMeterReaderContext()
            )
            // A failed cast of the record or a null field turns into null, which shows the error
            // dialog instead of a result.
            when (ocrPeripheral.type) {
                Peripheral.PeripheralType.BloodPressure -> {
                    val systolic = (record as? Biometrics)?.systolic?.toInt()
                    val diastolic = (record as? Biometrics)?.diastolic?.toInt()
                    if (systolic == null || diastolic == null) {
                        showErrorModal()
                    } else {
                        processFinalResult(
                            VitalSnapOcrResult.Values.BloodPressure(
                                systolicValue = VitalSnapOcrResult.Values.BloodPressure.Systolic(value = systolic),
                                diastolicValue = VitalSnapOcrResult.Values.BloodPressure.Diastolic(value = diastolic)
                            ), bitmap, DateTime(
                                DateTimeZone.forTimeZone(
                                    TimeZone.getDefault()
                                )
                            )
                        )
                    }
                }
                Peripheral.PeripheralType.GlucoseMeter -> {
                    val bloodGlucose = (record as? Diabetes)?.bloodGlucose?.toInt()
                    if (bloodGlucose == null) {
                        showErrorModal()
                    } else {
                        processFinalResult(
                            VitalSnapOcrResult.Values.BloodGlucose(
                                bloodSugarLevel = bloodGlucose
                            ), bitmap, DateTime(
                                DateTimeZone.forTimeZone(
                                    TimeZone.getDefault()
                                )
                            )
                        )
                    }
                }
                else -> showErrorModal()
            }
        }

        override fun didProcessResult(vitalSnapResult: VitalSnapResult) {
            // Passes each intermediate result to the view model; the on-screen text arrives
            // separately through resultReceivedObservable.
            viewModel.resultReceived(vitalSnapResult)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only for permanent denials; otherwise nothing happens and
        // the camera stays unstarted.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // Only this screen's request code starts the camera; other codes are ignored.
            PermissionConstants.RC_VITAL_SNAP_OCR_ACTIVITY_CAMERA_ACCESS -> startOcrCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers the granted and denied callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so coming back from the background logs another screen view under a
        // fresh UUID.
        trackScreen()
    }

    private fun trackScreen() {
        // The lateinit fields are set here, because Android skips onStart when onCreate calls
        // finish.
        val contextList = listOf(getMeterReaderContext())
        val trackableScreen =
            TrackableScreenImp("vital_snap", VITAL_SNAP_OCR_READ_SCREEN, UUID.randomUUID(), contextList)
        eventTracker.trackScreen(ScreenComponentViewEvent(trackableScreen))
    }

    override fun onBackPressed() {
        // A back press is logged as a failed capture with no elapsed time.
        vitalSnapTracker.trackCapture(
            pageKey = VITAL_SNAP_OCR_READ_SCREEN,
            meterReaderContext = getMeterReaderContext(),
            isSuccess = false,
            elapsedTime = null
        )
        super.onBackPressed()
    }

    /**
     * Combines the device type's metric group with the peripheral's ID and name; both tracking
     * calls use this context.
     */
    private fun getMeterReaderContext(): VidaContext = VitalSnapTracker.getMeterReaderContext(
        metricKey = deviceType.metricGroupName,
        deviceId = peripheral.peripheralID.toString(),
        deviceString = peripheral.name,
        vendor = VitalSnapTracker.Vendor.BELNOVEL
    )

    /**
     * No toolbar is provided for this full-screen layout.
     */
    override fun getToolbar(): Toolbar? = null

    /**
     * Shared onError handler for every Rx subscription in this activity; it logs the error and
     * does nothing else.
     */
    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    /**
     * Receives each display string from the view model's observable on the main thread and shows
     * it in the result text view.
     */
    internal fun resultReceived(resultString: String) {
        resultText.text = resultString
    }
}
