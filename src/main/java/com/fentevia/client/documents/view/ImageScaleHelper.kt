/*
 * Lets the user zoom an ImageView's content with a pinch and move it with a one-finger drag. Both
 * gestures edit one Matrix, which is reassigned to the view after each change. onTouch feeds every
 * event to the scale detector, and passes it to the scroll detector only when no pinch is
 * underway. onScroll then translates the matrix, and onScale scales it around the pinch focus.
 * subscribeView must be called first: it attaches the view and, on the first draw, scales the
 * image to cover it. unsubscribeView detaches the view and resets the matrix and the tracked
 * scale.
 */
package com.fentevia.client.documents.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlin.math.max

/**
 * Bounds on the accumulated zoom held in currentScaleFactor, checked only during pinch gestures.
 */
private const val MAX_SCALE = 4.0f
private const val MIN_SCALE = 0.7f

/**
 * Adds pinch to zoom, and pan on vertical and horizontal axis to an [ImageView].
 */
@SuppressLint("ClickableViewAccessibility")
class ImageScaleHelper(
        context: Context
) : GestureDetector.SimpleOnGestureListener(), ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener {

    private var imageView: ImageView? = null
    private val gestureDetector = GestureDetector(context, this)
    private val scaleGestureDetector = ScaleGestureDetector(context, this)

    private val imageMatrix = Matrix()
    /**
     * Product of every scale applied to imageMatrix, used to clamp pinch zoom; translation does
     * not change it.
     */
    private var currentScaleFactor: Float = 1.0f

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val imageView = this.imageView
        if (imageView != null) {
            // Negated because distanceX and distanceY are the old position minus the new one, so
            // the content follows the finger.
            imageMatrix.postTranslate(-distanceX, -distanceY)
            imageView.imageMatrix = imageMatrix
        }
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val imageView = this.imageView
        if (imageView != null) {
            var scaleFactor = detector.scaleFactor
            currentScaleFactor *= scaleFactor

            // When the product leaves the range, it is pinned to the bound and this step applies
            // no scale. For example, at 3.8 a factor of 1.1 gives 4.18, so the tracked value
            // becomes 4.0 and scaleFactor drops to 1.
            if (currentScaleFactor > MAX_SCALE) {
                currentScaleFactor = MAX_SCALE
                scaleFactor = 1.0f
            } else if (currentScaleFactor < MIN_SCALE) {
                currentScaleFactor = MIN_SCALE
                scaleFactor = 1.0f
            }

            // Offset that keeps the focus point fixed after postScale: with focus 100 and factor 2
            // the point moves to 200, and translating by 100 - 200 = -100 brings it back.
            val distanceX = detector.focusX - detector.focusX * scaleFactor
            val distanceY = detector.focusY - detector.focusY * scaleFactor

            imageMatrix.postScale(scaleFactor, scaleFactor)
            imageMatrix.postTranslate(distanceX, distanceY)
            imageView.imageMatrix = imageMatrix
        }
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // Do nothing
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        // The scale detector sees every event so it can notice a second pointer; returning true
        // below claims the whole gesture stream for this view.
        scaleGestureDetector.onTouchEvent(event)

        // Ignore gestures while scaling, otherwise multi-touch produces scrolls
        if (!scaleGestureDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }

        return true
    }

    fun subscribeView(imageView: ImageView) {
        this.imageView = imageView
        imageView.setOnTouchListener(this)

        // Scale image up so that it covers the whole ImageView
        imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once so the cover scale is applied only on the first draw after
                // subscribing.
                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                val drawableWidth: Int = imageView.drawable?.intrinsicWidth ?: 0
                val drawableHeight: Int = imageView.drawable?.intrinsicHeight ?: 0

                // Horizontal and vertical scale to fit imageView size
                var targetScale: Float =
                    if (drawableWidth > 0) imageView.measuredWidth / drawableWidth.toFloat() else 1f
                // The larger ratio makes the image cover both sides: a 200x100 drawable in a
                // 400x400 view gives max(2, 4) = 4. A zero or missing dimension is skipped, and if
                // both are missing the scale stays 1.
                if (drawableHeight > 0) {
                    targetScale =
                        max(targetScale, imageView.measuredHeight / drawableHeight.toFloat())
                }
                currentScaleFactor *= targetScale
                imageView.imageMatrix = imageMatrix.apply { postScale(targetScale, targetScale) }

                // Returning false cancels this draw pass, so the next pass shows the scaled
                // matrix.
                return false
            }
        })
    }

    /**
     * Returns the helper to its starting state so it can be attached to another view.
     */
    fun unsubscribeView() {
        imageView?.setOnTouchListener(null)
        imageView = null
        currentScaleFactor = 1.0f
        imageMatrix.reset()
    }
}
