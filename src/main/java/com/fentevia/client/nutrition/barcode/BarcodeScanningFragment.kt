/*
 * Shows a live camera preview, sends its frames to a barcode processor and returns the collected
 * barcodes to the hosting activity. Each detection adds values to a shared set and sends a signal
 * to a subject. On resume, a subscription waits 500 ms after the first signal and then finishes
 * with the set as the result. The close button returns the same result, which may be empty. The
 * camera source is created with the view and started on resume, and its preview is stopped on
 * pause and released when the view is destroyed.
 */
package com.fentevia.client.nutrition.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.mlkit.common.MlKitException
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.VLog
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.databinding.FragmentBarcodeScanningBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit

class BarcodeScanningFragment: ScreenTrackingFragment<FragmentBarcodeScanningBinding>(
    FragmentBarcodeScanningBinding::inflate
) {
    private var cameraSource: CameraSource? = null
    override val screen = "nutrition_barcode_scanning"
    override val feature = "nutrition"

    companion object {
        private val LOG_TAG = BarcodeScanningFragment::class.java.name
        const val BARCODE_RESULT = "Barcode Result"

    }

    /**
     * The set removes duplicates across frames. During the 500 ms delay, later frames keep adding,
     * so the result can hold more values than the first detection.
     */
    private val barcodeSet = mutableSetOf<String>()

    private val barcodeSubject = PublishSubject.create<Unit>()

    private fun createCameraSource() {
        // If there's no existing cameraSource, create one.
        if (cameraSource == null) {
            cameraSource = CameraSource(
                activity,
                binding.fireFaceOverlay
            )
        }

        try {
            // The processor calls this lambda only for frames that yield at least one raw value.
            cameraSource?.setMachineLearningFrameProcessor(BarcodeScanningProcessor { barcodeList ->
                barcodeSet.addAll(barcodeList)
                barcodeSubject.onNext(Unit)
            })
        } catch (e: MlKitException) {
            VLog.e(LOG_TAG, "can not create camera source")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        createCameraSource()
        binding.ivClose.setOnClickListener { finish() }

        return binding.root
    }

    override fun onDestroy() {
        if (cameraSource != null) {
            cameraSource = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.firePreview.release()
        super.onDestroyView()
    }


    private fun logError(throwable: Throwable) {
        VLog.e(LOG_TAG, "Error in " + LOG_TAG, throwable)
    }

    private fun finish() {
        // Create intent
        val resultIntent = Intent()

        // The local copy hides the field and turns the set into an Array<String> so it can go into
        // the intent as a string-array extra.
        val barcodeSet = barcodeSet.toTypedArray()

        resultIntent.putExtra(BARCODE_RESULT, barcodeSet)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    override fun onPause() {
        binding.firePreview.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Because of take(1), at most one finish happens per subscription, even when many frames
        // detect barcodes.
        val observable = barcodeSubject
            .subscribeOn(Schedulers.computation())
            .delay(500, TimeUnit.MILLISECONDS)
            .take(1)

        onResumeDisposables.add(
            observable
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext = {
                        finish()
                    }
                )
        )
        // The camera starts after the subscription exists. A PublishSubject does not replay, so a
        // signal sent before subscribing would be lost.
        startCameraSource()
    }

    /** Starts or restarts the camera source, if it exists. */
    private fun startCameraSource() {
        if (cameraSource != null) {
            try {
                binding.firePreview.start(cameraSource, binding.fireFaceOverlay)
            } catch (e: IOException) {
                VLog.e(LOG_TAG, "Unable to start camera source.", e)
                // With the source released and cleared, later resumes skip starting until the view
                // is created again.
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

}
