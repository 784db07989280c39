// Stand-in for Firebase ML Vision 24 (com.google.firebase.ml.vision), not served by any registry here:
// an image to detect in, read through ML Kit's InputImage.
package com.google.firebase.ml.vision.common;

import android.content.Context;
import android.net.Uri;

import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;

public class FirebaseVisionImage {
    private final InputImage image;

    private FirebaseVisionImage(InputImage image) {
        this.image = image;
    }

    /** Reads the image at the uri; throws IOException when it cannot be read. */
    public static FirebaseVisionImage fromFilePath(Context context, Uri uri) throws IOException {
        return new FirebaseVisionImage(InputImage.fromFilePath(context, uri));
    }

    public InputImage getInputImage() {
        return image;
    }
}
