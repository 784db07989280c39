/*
 * Scans a photo for barcodes with Firebase ML Kit and reports their raw values asynchronously. The
 * image is read from the URI, and a detector that accepts all barcode formats runs on it.
 * Listeners on the detection task pass the result to the callback and then close the detector.
 */
package com.fentevia.client.designStyleGuide;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.fentevia.client.global.Mockable;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

@Mockable
public final class BarcodeScannerWrapper {

    /**
     * Passes the raw values of every barcode in the image to the callback, or an empty list if
     * detection fails. Reading the image can throw IOException.
     */
    public final void getBarcodeNumbers(Context context, Uri photoUri, Function1<? super List<String>, Unit> callback) throws IOException {

        // ObjectRef gives the lambdas a holder they can reassign, which a captured local cannot
        // be. It starts empty, so the failure path has a list to pass.
        ObjectRef<List<String>> barcodeNumbers = new ObjectRef<List<String>>();
        barcodeNumbers.element = CollectionsKt.emptyList();

        FirebaseVisionImage image = FirebaseVisionImage.fromFilePath(context, photoUri);
        FirebaseVisionBarcodeDetectorOptions.Builder optionsBuilder = new FirebaseVisionBarcodeDetectorOptions.Builder();
        optionsBuilder.setBarcodeFormats(FirebaseVisionBarcode.FORMAT_ALL_FORMATS);

        FirebaseVisionBarcodeDetector detector = FirebaseVision.getInstance().getVisionBarcodeDetector(optionsBuilder.build());
        detector.detectInImage(image).addOnSuccessListener(
                barcodes -> {
                    Iterator barcodesIterator = barcodes.iterator();
                    while(barcodesIterator.hasNext()) {
                        FirebaseVisionBarcode barcode = (FirebaseVisionBarcode)barcodesIterator.next();
                        String rawValue = barcode.getRawValue();
                        if (rawValue != null) {
                            // plus returns a new list with rawValue appended, which replaces the
                            // holder's list; barcodes with no raw value are skipped.
                            barcodeNumbers.element = CollectionsKt.plus(barcodeNumbers.element, rawValue);
                        }
                    }
                    // Called once after the loop, so two barcodes give one callback holding both
                    // values.
                    callback.invoke(barcodeNumbers.element);
                }
        ).addOnFailureListener(
                e -> callback.invoke(barcodeNumbers.element)
        ).addOnCompleteListener(
                task -> {
                    try {
                        // The complete listener runs after success or failure, so the detector is
                        // closed on either path.
                        detector.close();
                    } catch (Exception e) {
                        // The detector is no longer used, so a failure to close it is ignored.
                    }
                }
        );
    }
}
