/*
 * Keeps the pan, zoom, rotation and pivot of an image view in Compose state, so composables
 * reading these properties recompose as gestures change them. updateState() accumulates each
 * gesture step onto the current values, and reset() restores the defaults or given values in one
 * call. The nested Factory hands a fresh instance to a ViewModelProvider.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ImageTransformViewModel : ViewModel() {
    private val enabledState = mutableStateOf(DEFAULT_ENABLED)
    var enabled: Boolean
        get() = enabledState.value
        set(value) {
            enabledState.value = value
        }

    private val rotationState = mutableStateOf(DEFAULT_ROTATION)
    var rotation: Float
        get() = rotationState.value
        set(value) {
            rotationState.value = value
        }

    private val scaleState = mutableStateOf(DEFAULT_SCALE)
    var scale: Float
        get() = scaleState.value
        set(value) {
            scaleState.value = value
        }

    private val offsetState = mutableStateOf(DEFAULT_OFFSET)
    var offset: Offset
        get() = offsetState.value
        set(value) {
            offsetState.value = value
        }

    private val originState = mutableStateOf(DEFAULT_ORIGIN)
    var origin: TransformOrigin
        get() = originState.value
        set(value) {
            originState.value = value
        }

    fun reset(
        enabled: Boolean = DEFAULT_ENABLED,
        rotation: Float = DEFAULT_ROTATION,
        scale: Float = DEFAULT_SCALE,
        offset: Offset = DEFAULT_OFFSET,
        origin: TransformOrigin = DEFAULT_ORIGIN,
    ) {
        this.enabled = enabled
        this.rotation = rotation
        this.scale = scale
        this.offset = offset
        this.origin = origin
    }

    /**
     * Applies one step of a transform gesture: the zoom multiplies the scale, the pan moves the
     * offset and the rotation adds up.
     */
    fun updateState(scaleChange: Float, offsetXChange: Float, offsetYChange: Float, rotationChange: Float) {
        // Example: starting from the defaults, zooms of 1.5 then 2 give scale 3, and pans of (10,
        // 0) then (5, -5) give offset (15, -5).
        scale *= scaleChange
        offset += Offset(offsetXChange, offsetYChange)
        rotation += rotationChange
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * Ignores modelClass; the unchecked cast fits only requests for ImageTransformViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ImageTransformViewModel() as T
    }

    companion object {
        const val DEFAULT_ENABLED = false
        const val DEFAULT_ROTATION = 0f
        const val DEFAULT_SCALE = 1f
        val DEFAULT_OFFSET = Offset.Zero
        /**
         * Pivot at the top-left corner, given as fractions (0, 0) of width and height.
         */
        val DEFAULT_ORIGIN = TransformOrigin(0.0f, 0.0f)
    }
}
