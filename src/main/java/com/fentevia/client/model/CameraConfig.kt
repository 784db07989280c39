/*
 * Describes camera capture settings (size, frame rate, aspect ratio and facing, screen-share and
 * orientation flags) as a parcelable value with short Gson keys. It turns them into a Twilio
 * VideoFormat, computes the byte size of one NV21 frame, and builds a readable summary. The
 * companion stores and reads the chosen capture format through StorageHelper, and falls back to
 * 480x640 at 30 fps when nothing is stored.
 */
package com.fentevia.client.model

import android.graphics.ImageFormat
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.twilio.video.VideoDimensions
import com.twilio.video.VideoFormat
import com.fentevia.client.extensions.toString
import com.fentevia.client.persistence.disk.StorageHelper

import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraConfig(

    @SerializedName("a") val aspectRatio: Float = 0f,
    @SerializedName("w") val width: Int = 0,
    @SerializedName("h") val height: Int = 0,
    @SerializedName("f") val fps: Int = 0,

    @SerializedName("ff") val isFacingFront: Boolean = false,
    @SerializedName("ss") val isSharingScreen: Boolean = false,
    @SerializedName("dl") val isDataLandscape: Boolean = false,
    @SerializedName("hl") val isHeldLandscape: Boolean = false,
    @SerializedName("sl") val isSendLandscape: Boolean = false
) : Parcelable {

    /**
     * Each flag becomes one of its two labels through the imported Boolean toString extension, so
     * all five flags show up in one line.
     */
    val description: String
        get() = "${width}x$height @ $fps fps : w/h $aspectRatio : ${isFacingFront.toString("FRONT", "REAR")} : ${isSharingScreen.toString("SCREEN", "CAMERA")} : DATA_${isDataLandscape.toString("LANDSCAPE", "PORTRAIT")} : HELD_${isHeldLandscape.toString("LANDSCAPE", "PORTRAIT")} : SEND_${isSendLandscape.toString("LANDSCAPE", "PORTRAIT")}"

    /**
     * NV21 reports 12 bits per pixel, so 480x640 gives 480*640*12/8 = 460800 bytes.
     */
    val frameSize: Int
        get() = width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8

    /**
     * Only width, height and fps carry over; the aspect ratio and all flags are dropped.
     */
    fun toVideoFormat(): VideoFormat {
        return VideoFormat(VideoDimensions(width, height), fps)
    }

    /**
     * The StorageHelper extension below can only be used where this companion member is in scope.
     */
    companion object {

        private val VIDEO_CAPTURE_FORMAT_KEY = "${CameraConfig::class.qualifiedName}:videoCaptureFormat"
        /**
         * Here aspectRatio stays 0 and every flag is false; height is greater than width.
         */
        val DEFAULT_VIDEO_CAPTURE_FORMAT = CameraConfig(width = 480, height = 640, fps = 30)

        /** Stored video capture format, falling back to the default when none is saved. */
        var StorageHelper.videoCaptureFormat: CameraConfig
            get() = get(VIDEO_CAPTURE_FORMAT_KEY, CameraConfig::class.java, null) ?: DEFAULT_VIDEO_CAPTURE_FORMAT
            set(value) {
                // Writes the whole config under one key, and the getter reads it back from that
                // same key.
                put(VIDEO_CAPTURE_FORMAT_KEY, value)
            }
    }

    override fun toString(): String {
        return "CameraConfig(aspectRatio=$aspectRatio, width=$width, height=$height, fps=$fps, isFacingFront=$isFacingFront, isSharingScreen=$isSharingScreen, isDataLandscape=$isDataLandscape, isHeldLandscape=$isHeldLandscape, isSendLandscape=$isSendLandscape)"
    }
}
