/*
 * Draws a camera frame bitmap as an overlay graphic, stretched over the whole canvas without
 * keeping its aspect ratio.
 */
package com.fentevia.client.nutrition.barcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

/** Draw camera image to background. */
class CameraImageGraphic(overlay: GraphicOverlay, private val bitmap: Bitmap) :
    GraphicOverlay.Graphic(overlay) {

    override fun draw(canvas: Canvas?) {
        canvas?.drawBitmap(bitmap, null, Rect(0, 0, canvas.width, canvas.height), null)
    }
}
