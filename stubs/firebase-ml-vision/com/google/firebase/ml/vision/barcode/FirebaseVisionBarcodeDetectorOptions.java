// Stand-in for Firebase ML Vision 24 (com.google.firebase.ml.vision), not served by any registry here:
// which barcode formats a detector looks for.
package com.google.firebase.ml.vision.barcode;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

public class FirebaseVisionBarcodeDetectorOptions {
    private final BarcodeScannerOptions options;

    private FirebaseVisionBarcodeDetectorOptions(BarcodeScannerOptions options) {
        this.options = options;
    }

    public BarcodeScannerOptions getScannerOptions() {
        return options;
    }

    public static class Builder {
        private final BarcodeScannerOptions.Builder builder = new BarcodeScannerOptions.Builder();

        /** FirebaseVisionBarcode.FORMAT_* values. */
        public Builder setBarcodeFormats(int format, int... moreFormats) {
            builder.setBarcodeFormats(format, moreFormats);
            return this;
        }

        public FirebaseVisionBarcodeDetectorOptions build() {
            return new FirebaseVisionBarcodeDetectorOptions(builder.build());
        }
    }
}
