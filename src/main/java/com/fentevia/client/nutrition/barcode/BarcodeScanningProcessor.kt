/*
 * Connects ML Kit barcode detection to the camera frame pipeline. Each frame goes to a lazily
 * created scanner, and the raw values of detected barcodes go to the listener. The listener is
 * called only when at least one barcode has a raw value. Failures are only logged, and stop closes
 * the scanner.
 */
package com.fentevia.client.nutrition.barcode

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.android.gms.tasks.Task
import com.fentevia.client.global.VLog
import java.io.IOException

class BarcodeScanningProcessor(private val listener: (barcodeList: List<String>) -> Unit) :
    VisionProcessorBase<List<Barcode>>() {

    companion object {
        private val LOG_TAG = BarcodeScanner::class.java.name
    }

    private val scanner: BarcodeScanner by lazy {
        // The client has no options, so ML Kit's default barcode formats apply.
        BarcodeScanning.getClient()
    }

    override fun detectInImage(image: InputImage): Task<List<Barcode>> {
        return scanner.process(image)
    }

    override fun onSuccess(
        originalCameraImage: Bitmap?,
        results: List<Barcode>,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay?
    ) {
        val barCodeList: MutableList<String> = mutableListOf()
        results.forEach {
            it.rawValue?.let { barCodeList.add(it) }
        }

        if (barCodeList.isNotEmpty()) {
            listener(barCodeList)
        }
    }

    override fun onFailure(e: Exception){
        VLog.e(LOG_TAG, "Barcode detection failed $e")
    }

    override fun stop() {
        // Calling stop before any frame was processed forces the lazy scanner to be created just
        // to close it.
        try {
            scanner.close()
        } catch (e: IOException) {
            VLog.e(LOG_TAG,"Exception thrown while trying to close Barcode Detector: $e")
        }

    }
}
