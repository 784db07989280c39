/*
 * Applies one multitouch transform step to the shared ImageTransformViewModel, updating offset,
 * scale and rotation together.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.geometry.Offset
import com.fentevia.healthcoach.messaging.model.ImageTransformViewModel
import com.fentevia.healthcoach.messaging.model.rotateBy
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

// Zooms around the gesture centroid (scale kept within 1..50) and applies pan and rotation.
internal class TransformGesture(private val model: ImageTransformViewModel) :
    Function4<Offset, Offset, Float, Float, Unit> {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotationDelta: Float) {
        val scale = model.scale
        // For example, scale 40 with zoom 2 gives 80, capped to 50; scale 1 with zoom 0.5 gives
        // 0.5, raised to 1.
        val newScale = (zoom * scale).coerceAtMost(50.0f).coerceAtLeast(1.0f)
        // Uses the old scale, so it must run before scale is overwritten below.
        model.offset = (model.offset + centroid / scale).rotateBy(rotationDelta) -
            (centroid / newScale + pan / scale)
        model.scale = newScale
        // Rotation accumulates without being wrapped to a range.
        model.rotation = model.rotation + rotationDelta
    }
}
