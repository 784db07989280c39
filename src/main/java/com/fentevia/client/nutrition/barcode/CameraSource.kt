/*
 * Runs the back camera for barcode scanning. start opens the camera, asks for NV21 previews and
 * sets the display rotation. It then forwards each preview frame, with its size and rotation, to
 * the current frame processor. Two locks split the work: the instance monitor guards opening and
 * closing the camera, and processorLock guards swapping the processor against frames being
 * delivered. stop only closes the camera, so start can run again; release also stops and drops the
 * processor.
 */
package com.fentevia.client.nutrition.barcode

import android.app.Activity
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import java.io.IOException
import java.nio.ByteBuffer

/**
 * The back camera, previewing on a surface and handing each preview frame (NV21) to the frame
 * processor, with the rotation that turns the frame upright on this display.
 */
@Suppress("DEPRECATION")
class CameraSource(private val activity: Activity?, private val graphicOverlay: GraphicOverlay) {

    /**
     * Guards frameProcessor only; frame delivery and processor swaps take it, while start and stop
     * use the instance monitor.
     */
    private val processorLock = Any()
    private var camera: Camera? = null
    private var frameProcessor: VisionImageProcessor? = null

    /**
     * The old processor is stopped inside the lock before it is replaced, so no frame reaches it
     * afterwards.
     */
    fun setMachineLearningFrameProcessor(processor: VisionImageProcessor) {
        synchronized(processorLock) {
            frameProcessor?.stop()
            frameProcessor = processor
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun start(surfaceHolder: SurfaceHolder): CameraSource {
        // A start while the camera is already open does nothing, and the surface holder passed in
        // that call is ignored.
        if (camera != null) return this
        val cameraId = backCameraId() ?: throw IOException("No back camera")
        val opened = Camera.open(cameraId) ?: throw IOException("Could not open the camera")
        // Computed once per start, so frames keep this rotation even if the display turns while
        // the camera runs.
        val rotation = frameRotation(cameraId)
        val parameters = opened.parameters
        parameters.previewFormat = ImageFormat.NV21
        opened.parameters = parameters
        opened.setDisplayOrientation(rotation)
        opened.setPreviewDisplay(surfaceHolder)
        // The preview size is read from the camera for each frame, and ByteBuffer.wrap shares the
        // frame's byte array rather than copying it.
        opened.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            synchronized(processorLock) {
                frameProcessor?.process(ByteBuffer.wrap(data), FrameMetadata(size.width, size.height, rotation), graphicOverlay)
            }
        }
        opened.startPreview()
        camera = opened
        return this
    }

    @Synchronized
    fun stop() {
        // Clearing the callback before stopping the preview means no further frame is handed to
        // the processor.
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    fun release() {
        stop()
        synchronized(processorLock) {
            frameProcessor?.stop()
            frameProcessor = null
        }
    }

    private fun backCameraId(): Int? {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return id
        }
        return null
    }

    /**
     * Example: with a sensor orientation of 90 and the display at ROTATION_90, the result is (90 -
     * 90 + 360) % 360 = 0. With the display at 0, it is 90. Adding 360 keeps the result
     * non-negative; for example, 0 - 270 gives 90. A null activity or display counts as 0 degrees.
     */
    private fun frameRotation(cameraId: Int): Int {
        val degrees = when (activity?.windowManager?.defaultDisplay?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        return (info.orientation - degrees + 360) % 360
    }
}
