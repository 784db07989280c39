/*
 * Orders capture formats by frameSize, the reverse of the natural ordering.
 */
package com.fentevia.client.twilio

import java.util.Comparator

import kotlin.comparisons.compareValues

import tvi.webrtc.CameraEnumerationAndroid

class LocalCameraCapturer2FormatComparator<T> : Comparator<CameraEnumerationAndroid.CaptureFormat> {
    /**
     * For example, sizes 10 and 20 give compareValues(20, 10), a positive result, so format2 comes
     * before format1.
     */
    override fun compare(format1: CameraEnumerationAndroid.CaptureFormat, format2: CameraEnumerationAndroid.CaptureFormat): Int {
        // Compares frame sizes, largest first
        return compareValues(format2.frameSize(), format1.frameSize())
    }
}
