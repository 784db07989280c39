/*
 * Holds a surface that fills this view and starts the camera source on it once two things have
 * both happened: start was called with a source, and the surface was created. Whichever happens
 * second calls startIfReady, which starts the camera, clears the overlay and resets the request.
 * Losing the surface only marks it unavailable. Stopping and releasing the camera are left to stop
 * and release.
 */
package com.fentevia.client.nutrition.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import java.io.IOException

/**
 * Shows the camera preview on a surface filling this view; the camera starts once both a camera
 * source has been given and the surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                startIfReady()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay) {
        // A null source stops the current camera before the field is overwritten; after that, stop
        // would have no source to reach.
        if (cameraSource == null) {
            stop()
        }
        this.cameraSource = cameraSource
        this.overlay = overlay
        if (cameraSource != null) {
            startRequested = true
            startIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        // startRequested is reset after each start. A surface recreated later therefore does not
        // restart the camera by itself; start has to be called again.
        if (startRequested && surfaceAvailable) {
            cameraSource?.start(surfaceView.holder)
            overlay?.clear()
            startRequested = false
        }
    }

    /**
     * Every child, the surface included, is laid out at this view's top-left corner with this
     * view's full width and height.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, right - left, bottom - top)
        }
    }
}
