package com.fentevia.healthcoach.messaging.model

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Pan, zoom and rotation of an image being transformed, and a double tap, detected together: [onGesture] gets the
 * centroid, pan, zoom factor and rotation (degrees) of each change, [onDoubleTap] the place of a double tap.
 */
suspend fun PointerInputScope.detectImageTransformGestures(
    onDoubleTap: (Offset) -> Unit,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
) = coroutineScope {
    launch { detectTapGestures(onDoubleTap = onDoubleTap) }
    launch { detectTransformGestures(onGesture = onGesture) }
}

/**
 * This offset turned by [angle] degrees around the origin.
 */
fun Offset.rotateBy(angle: Float): Offset {
    val radians = angle * PI / 180
    return Offset(
        (x * cos(radians) - y * sin(radians)).toFloat(),
        (x * sin(radians) + y * cos(radians)).toFloat(),
    )
}
