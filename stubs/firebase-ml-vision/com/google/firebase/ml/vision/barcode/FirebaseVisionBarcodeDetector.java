// Stand-in for Firebase ML Vision 24 (com.google.firebase.ml.vision), not served by any registry here:
// finds barcodes in an image with ML Kit's BarcodeScanner.
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionBarcodeDetector {
    private final BarcodeScanner scanner;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        scanner = BarcodeScanning.getClient(options.getScannerOptions());
    }

    /** Completes with the barcodes found (possibly none), or fails with the scanner's error. */
    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        return scanner.process(image.getInputImage()).onSuccessTask(barcodes -> {
            List<FirebaseVisionBarcode> found = new ArrayList<>();
            if (barcodes != null) {
                for (Barcode barcode : barcodes) {
                    found.add(new FirebaseVisionBarcode(barcode));
                }
            }
            return Tasks.forResult(found);
        });
    }

    public void close() {
        scanner.close();
    }
}
