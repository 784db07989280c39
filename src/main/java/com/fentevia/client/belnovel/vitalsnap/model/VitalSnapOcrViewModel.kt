/*
 * Turns OCR results into display text and hands the final reading on for navigation. Interim
 * results pass through a PublishSubject, so subscribers to resultReceivedObservable see only
 * results sent after they subscribe, each reduced to text by convertResultToString.
 * finalResultReceived stores the bitmap and forwards the values, file name and time.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import com.belnovel.mobile.ocr.VitalSnapResult
import com.fentevia.client.designStyleGuide.ImageLoader
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
class VitalSnapOcrViewModel(
    private val navigateForwardConsumer: Consumer<VitalSnapOcrResult>,
    private val navigateToDeviceSelectionScreenConsumer: Consumer<Unit>,
    private val imageLoader: ImageLoader
) {

    private val resultReceivedSubject: PublishSubject<VitalSnapResult> = PublishSubject.create()

    private fun convertResultToString(vitalSnapResult: VitalSnapResult): String {
        // This relies on the result's text using '#' as a separator: "a#b#c" becomes "a" and "b"
        // on two lines, and text without '#' is returned as is.
        val split = vitalSnapResult.toString().split('#')
        // Take the first two entries and use them as the ViewModel string
        val viewModelString = split.take(2).joinToString("\n")

        return viewModelString
    }

    fun finalResultReceived(values: VitalSnapOcrResult.Values, bitmap: Bitmap, dateTime: DateTime) {
        // Every final result is saved under this same name, and the name is passed on in the
        // result.
        val fileName = "vitalSnapResult"
        imageLoader.saveBitmapToInternalStorageAsJpg(bitmap, fileName)
        navigateForwardConsumer.accept(VitalSnapOcrResult(values, fileName, dateTime))
    }

    fun resultReceived(vitalSnapResult: VitalSnapResult) {
        resultReceivedSubject.onNext(vitalSnapResult)
    }

    fun changeDeviceClicked() {
        navigateToDeviceSelectionScreenConsumer.accept(Unit)
    }

    fun resultReceivedObservable(): Observable<String> =
        resultReceivedSubject.map { convertResultToString(it) }
}
