/*
 * Maps Android configuration orientation constants, raw rotation degrees and Surface rotation
 * constants onto a three-value enum. Anything unrecognised becomes UNDEFINED. Degrees near 0, 180
 * or 360 read as portrait, and degrees near 90 or 270 read as landscape.
 */
package com.fentevia.client.util

import android.content.res.Configuration
import android.view.Surface
import com.fentevia.client.global.VLog

enum class DeviceOrientation(val configurationValue: Int) {
    UNDEFINED(Configuration.ORIENTATION_UNDEFINED),
    PORTRAIT(Configuration.ORIENTATION_PORTRAIT),
    LANDSCAPE(Configuration.ORIENTATION_LANDSCAPE);

    companion object {
        /**
         * An unmatched value falls back to UNDEFINED and is logged as an error unless the logging
         * level is OFF.
         */
        fun fromConfigurationOrientation(configurationOrientation: Int): DeviceOrientation =
            values()
                .firstOrNull { it.configurationValue == configurationOrientation }
                ?: UNDEFINED.also {
                    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                        val message = runCatching { "Undefined Enum for DeviceOrientation $configurationOrientation" }
                        val exception = message.exceptionOrNull()
                        VLog.error(logTag(), if (exception != null) exception.message else message.getOrNull())
                    }
                }

        /**
         * Each band spans 90° centred on a right angle, e.g. 100 gives LANDSCAPE and 200 gives
         * PORTRAIT. Negative values and values above 360 give UNDEFINED.
         */
        fun fromRotationDegrees(degrees: Int) =
            when (degrees) {
                in 0..44 -> PORTRAIT
                in 45..134 -> LANDSCAPE
                in 135..224 -> PORTRAIT
                in 225..314 -> LANDSCAPE
                in 315..360 -> PORTRAIT
                else -> UNDEFINED
            }

        /**
         * A null or unknown rotation becomes -1, which fromRotationDegrees maps to UNDEFINED.
         */
        fun fromSurfaceRotation(surfaceRotation: Int?) =
            fromRotationDegrees(
                when (surfaceRotation) {
                    Surface.ROTATION_0 -> 0
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 270
                    else -> -1
                }
            )
    }

    val isLandscape get() = configurationValue == Configuration.ORIENTATION_LANDSCAPE
    val isPortrait get() = configurationValue == Configuration.ORIENTATION_PORTRAIT
    val isUndefined get() = configurationValue == Configuration.ORIENTATION_UNDEFINED
}
