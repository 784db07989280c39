package com.belnovel.mobile.ocr;

import android.graphics.Bitmap;

import com.belnovel.mobile.record.Record;

/**
 * Told when the OCR has read a complete set of values from the device display.
 */
public interface BelnovelOCRResultListener {
    void didCompleteReading(Record record, Bitmap bitmap, OCRPeripheral ocrPeripheral);

    /** Each result the OCR reads on the way, before the reading converges. */
    void didProcessResult(VitalSnapResult vitalSnapResult);
}
