package com.fentevia.client.twilio

import android.content.Intent
import android.hardware.camera2.CaptureRequest
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.ScreenCapturer
import com.twilio.video.VideoCapturer
import com.twilio.video.VideoDimensions
import com.twilio.video.VideoFormat
import com.fentevia.client.extensions.cameraManager
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.util.DeviceOrientation
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.VidaApplication
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.CameraEnumerationAndroid

class TwilioSessionImp(
    private val vidaApplication: VidaApplication,
    private val storageHelper: StorageHelper
) : TwilioSession,
    ThreadUtil {

    interface LocalCameraCapturer : VideoCapturer {
        fun getCameraId(): String
        fun selectBestVideoFormat()
    }

    companion object

    private inner class CameraCoordinator : OrientationEventListener(vidaApplication),
        Camera2Capturer.Listener,
        CameraCapturer.Listener,
        ScreenCapturer.Listener,
        DefaultLifecycleObserver,
        ThreadUtil {

        inner class LocalCameraCapturer1(preferredCameraId: String) : CameraCapturer(vidaApplication, preferredCameraId, this@CameraCoordinator), LocalCameraCapturer {
            private lateinit var format: VideoFormat

            /**
             * Runs from the constructor, so deviceOrientation must already be set before a
             * capturer is built. Otherwise reading it throws, because it is lateinit.
             */
            init {
                selectBestVideoFormat()
            }

            private fun updateCaptureConfig() {
                if (VLog.loggingLevel != VLog.Level.OFF) {
                    // Building the message can throw, for example when format is still unassigned.
                    // The exception message is logged instead of failing the format change.
                    VLog.d(this.logTag(), runCatching {
                        "TVC\u2022changeCaptureFormat(): cameraId = ${getCameraId()} : ${format.dimensions} @ ${format.framerate} fps"
                    }.getOrElse { it.message })
                }
            }

            override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
                val newFormat = VideoFormat(VideoDimensions(width, height), framerate)

                // Used before first track creation
                if (localVideoTrack == null) {
                    format = newFormat
                    updateCaptureConfig()
                } else {
                    // Capture is stopped before the format is swapped, so the restart uses the new
                    // dimensions. The new config is sent before capture resumes.
                    stopCapture()
                    format = newFormat
                    updateCaptureConfig()
                    sendCameraConfig()
                    startCapture(width, height, framerate)
                }
            }

            fun getVideoFormats(): List<CameraEnumerationAndroid.CaptureFormat>? {
                return camera1Enumerator.getSupportedFormats(getCameraId())
                    ?.sortedByDescending { it.frameSize() }
            }

            override fun selectBestVideoFormat() {
                val targetFrameSize = CameraConfig.getVideoCaptureFormat(storageHelper).frameSize

                // Takes the largest supported size not above the target, because the list is
                // sorted largest first. With sizes of 2073600, 921600 and 307200 pixels and a
                // target of 921600, the 921600 format is chosen. If no size fits or the list is
                // null, the base capturer's own format is used.
                val (videoWidth, videoHeight, videoFps) =
                    getVideoFormats()?.firstOrNull { it.frameSize() <= targetFrameSize }
                        ?.let { Triple(it.width, it.height, it.framerate.max / 1000) }
                        ?: super.getCaptureFormat().run {
                            Triple(dimensions.width, dimensions.height, framerate)
                        }

                // Landscape keeps the sensor's width by height. Any other orientation swaps them,
                // so 1280x720 becomes 720x1280.
                if (deviceOrientation === DeviceOrientation.LANDSCAPE) {
                    changeCaptureFormat(videoWidth, videoHeight, videoFps)
                } else {
                    changeCaptureFormat(videoHeight, videoWidth, videoFps)
                }
            }

            override fun getCaptureFormat(): VideoFormat {
                return format
            }
        }

        inner class LocalCameraCapturer2(preferredCameraId: String) : Camera2Capturer(vidaApplication, preferredCameraId, this@CameraCoordinator), LocalCameraCapturer {
            private lateinit var format: VideoFormat

            /**
             * Declared before the init block, so this list is filled before selectBestVideoFormat
             * runs. If the characteristics lookup fails, the list is empty and updateCaptureConfig
             * sets no keys.
             */
            private val captureRequestKeys: List<CaptureRequest.Key<*>> = vidaApplication.cameraManager.let { cameraManager ->
                runCatching {
                    cameraManager.getCameraCharacteristics(getCameraId()).availableCaptureRequestKeys
                }.onFailure { e ->
                    logError(e)
                }.getOrDefault(emptyList())
            }

            init {
                selectBestVideoFormat()
            }

            private fun updateCaptureConfig() {
                updateCaptureRequest { builder ->
                    if (isAtLeastApi31() && CaptureRequest.SCALER_ROTATE_AND_CROP in captureRequestKeys) {
                        // set 0=> keep full sensor (no crop) // 1=> 90 deg // 2=> 180 deg // 3=> 270 deg
                        runCatching {
                            builder.set(CaptureRequest.SCALER_ROTATE_AND_CROP, 0)
                        }.onFailure { e ->
                            logError(e)
                        }
                    }

                    if (CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE in captureRequestKeys) {
                        // 0=>OFF, 1=>ON, 2=>PREVIEW_STABILIZATION (when supported)
                        runCatching {
                            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON)
                        }.onFailure { e ->
                            logError(e)
                        }
                    }
                }
                if (VLog.loggingLevel != VLog.Level.OFF) {
                    VLog.d(this.logTag(), runCatching {
                        "TVC\u2022changeCaptureFormat(): cameraId = ${getCameraId()} : ${format.dimensions} @ ${format.framerate} fps"
                    }.getOrElse { it.message })
                }
            }

            override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
                val newFormat = VideoFormat(VideoDimensions(width, height), framerate)

                if (localVideoTrack == null) {
                    format = newFormat
                    updateCaptureConfig()
                } else {
                    stopCapture()
                    format = newFormat
                    updateCaptureConfig()
                    sendCameraConfig()
                    startCapture(width, height, framerate)
                }
            }

            fun getVideoFormats(): List<CameraEnumerationAndroid.CaptureFormat>? {
                return camera2Enumerator.getSupportedFormats(getCameraId())
                    ?.sortedByDescending { it.frameSize() }
            }

            /**
             * Same selection rule as LocalCameraCapturer1, but formats come from the Camera2
             * enumerator.
             */
            override fun selectBestVideoFormat() {
                val targetFrameSize = CameraConfig.getVideoCaptureFormat(storageHelper).frameSize

                val (videoWidth, videoHeight, videoFps) =
                    getVideoFormats()?.firstOrNull { it.frameSize() <= targetFrameSize }
                        ?.let { Triple(it.width, it.height, it.framerate.max / 1000) }
                        ?: super.getCaptureFormat().run {
                            Triple(dimensions.width, dimensions.height, framerate)
                        }

                if (deviceOrientation === DeviceOrientation.LANDSCAPE) {
                    changeCaptureFormat(videoWidth, videoHeight, videoFps)
                } else {
                    changeCaptureFormat(videoHeight, videoWidth, videoFps)
                }
            }

            override fun getCaptureFormat(): VideoFormat {
                return format
            }
        }

        private val logTag = this@CameraCoordinator::class.java.simpleName
        private val camera1Enumerator = Camera1Enumerator(true)
        private val camera2Enumerator = Camera2Enumerator(vidaApplication)
        private var screenCapturer: LocalScreenCapturer? = null
        private var localAudioTrack: LocalAudioTrack? = null
        private var localDataTrack: LocalDataTrack? = null
        private var localScreenTrack: LocalVideoTrack? = null
        private var localVideoTrack: LocalVideoTrack? = null
        /**
         * Derived only from screenCapturer, so clearing that field is what ends sharing.
         */
        val isSharingScreen: Boolean get() = screenCapturer != null

        fun setLocalAudioTrack(localAudioTrack: LocalAudioTrack?) {
            this.localAudioTrack = localAudioTrack
        }

        fun setLocalDataTrack(localDataTrack: LocalDataTrack?) {
            this.localDataTrack = localDataTrack
        }

        fun setLocalScreenTrack(localScreenTrack: LocalVideoTrack?) {
            this.localScreenTrack = localScreenTrack
        }

        fun setLocalVideoTrack(localVideoTrack: LocalVideoTrack?) {
            this.localVideoTrack = localVideoTrack
        }

        private lateinit var deviceOrientation: DeviceOrientation

        fun onCreateRoom() {
            // Registers with the process lifecycle, so callbacks follow the whole app going to
            // foreground or background, not a single activity.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }

        override fun onFirstFrameAvailable() {
        }

        private inner class LocalScreenCapturer(screenCaptureIntentData: Intent) : ScreenCapturer(vidaApplication, -1, screenCaptureIntentData, this@CameraCoordinator), LocalCameraCapturer {
            override fun getCameraId(): String {
                return ""
            }

            /**
             * A screen capture has no camera formats to choose from, so only the current config is
             * sent.
             */
            override fun selectBestVideoFormat() {
                sendCameraConfig()
            }
        }
    }
}
