/*
 * Scans one image file for barcodes of every format with ML Kit and reports their display values
 * through a callback. The scan is asynchronous, so the method returns before any result. Only one
 * listener gets the result: success passes the collected values, and failure passes the still
 * empty list. The scanner is closed after either outcome.
 */
package com.fentevia.client.nutrition.barcode

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.fentevia.client.global.Mockable
import javax.inject.Inject

@Mockable
class BarcodeScannerWrapper @Inject constructor() {

    /**
     * Start barcode scanning on an image from gallery and return found barcode numbers in a list or an empty list
     * if none are found
     */
    fun getBarcodeNumbers(context: Context, photoUri: Uri, callback: (List<String>) -> Unit) {
        var barcodeNumbers: List<String> = listOf()

        // Reading the file happens synchronously, so an unreadable URI throws here to the caller
        // and the callback never runs.
        val image = InputImage.fromFilePath(context, photoUri)

        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_ALL_FORMATS)
            .build()

        val scanner = BarcodeScanning.getClient(options)

        scanner.process(image)
            .addOnSuccessListener { barcodesResult ->
                // Task completed successfully
                for (barcode in barcodesResult) {
                    val rawValue = barcode.displayValue
                    // Barcodes without a display value are skipped, so two detected barcodes where
                    // one has a null value give a one-element list.
                    if (rawValue != null) barcodeNumbers = barcodeNumbers.plus(rawValue)
                }
                callback(barcodeNumbers)
            }
            .addOnFailureListener {
                callback(barcodeNumbers)
            }
            .addOnCompleteListener {
                scanner.close()
            }
    }
}
