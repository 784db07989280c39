package com.fentevia.client.nutrition.barcode

import android.graphics.Bitmap
import android.graphics.ImageFormat
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer

/**
 * Runs one detection at a time: a frame that arrives while the previous one is still being
 * detected is dropped, so the newest frames are the ones looked at.
 */
abstract class VisionProcessorBase<T> : VisionImageProcessor {

    private var busy = false

    @Synchronized
    override fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay?) {
        if (busy) return
        busy = true
        val image = InputImage.fromByteBuffer(data, frameMetadata.width, frameMetadata.height,
            frameMetadata.rotation, ImageFormat.NV21)
        detectInImage(image)
            .addOnSuccessListener { results ->
                done()
                onSuccess(null, results, frameMetadata, graphicOverlay)
            }
            .addOnFailureListener { e ->
                done()
                onFailure(e)
            }
    }

    @Synchronized
    private fun done() {
        busy = false
    }

    override fun stop() {}

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(
        originalCameraImage: Bitmap?,
        results: T,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay?
    )

    protected abstract fun onFailure(e: Exception)
}
