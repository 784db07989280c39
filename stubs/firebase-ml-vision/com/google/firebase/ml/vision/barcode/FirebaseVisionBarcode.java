// Stand-in for Firebase ML Vision 24 (com.google.firebase.ml.vision), not served by any registry here:
// one barcode found in an image (an ML Kit Barcode).
package com.google.firebase.ml.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

public class FirebaseVisionBarcode {
    public static final int FORMAT_ALL_FORMATS = Barcode.FORMAT_ALL_FORMATS;

    private final Barcode barcode;

    FirebaseVisionBarcode(Barcode barcode) {
        this.barcode = barcode;
    }

    /** The encoded value as text, or null when it cannot be read as text. */
    public String getRawValue() {
        return barcode.getRawValue();
    }
}
