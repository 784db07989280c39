package com.belnovel.mobile.ocr;

import com.belnovel.mobile.Peripheral;

/**
 * The size, in pixels, of the image of a device display that the OCR reads: the part of the
 * preview inside the viewfinder is scaled to exactly this size. Blood pressure monitors show their
 * numbers stacked, so their display is taller than it is wide; the other devices show one number.
 */
public class OCRPeripheralParams {
    public final int inputImageWidth;
    public final int inputImageHeight;

    public OCRPeripheralParams(int inputImageWidth, int inputImageHeight) {
        this.inputImageWidth = inputImageWidth;
        this.inputImageHeight = inputImageHeight;
    }

    public static OCRPeripheralParams forPeripheral(OCRPeripheral peripheral) {
        if (peripheral.getType() == Peripheral.PeripheralType.BloodPressure) {
            return new OCRPeripheralParams(240, 320);
        }
        return new OCRPeripheralParams(320, 160);
    }
}
