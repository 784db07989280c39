package com.fentevia.client.twilio

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import com.twilio.video.AudioOptions
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.ScreenCapturer
import com.twilio.video.VideoCapturer
import com.fentevia.client.extensions.cameraManager
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.UserDetail
import com.fentevia.client.util.DeviceOrientation
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator

class TwilioSessionImp(
    private val vidaApplication: VidaApplication,
    override val twilioSessionData: TwilioSessionData
) : TwilioSession, ThreadUtil {
    /**
     * PublishSubjects replay nothing, so a subscriber only sees events emitted after it
     * subscribes.
     */
    override val reconnecting: Observable<Boolean> = PublishSubject.create<Boolean>()
    override val recording: Observable<Boolean> = PublishSubject.create<Boolean>()
    override val remoteParticipantJoined: Observable<UserDetail> = PublishSubject.create<UserDetail>()
    override val remoteParticipants: Observable<List<TwilioParticipant>> = PublishSubject.create<List<TwilioParticipant>>()
    override val speakerChanged: Observable<Pair<TwilioParticipant, TwilioParticipant>> = PublishSubject.create<Pair<TwilioParticipant, TwilioParticipant>>()
    override val videoEnabled: Observable<TwilioParticipant> = PublishSubject.create<TwilioParticipant>()
    override val remoteNetworkQuality: Observable<TwilioParticipant> = PublishSubject.create<TwilioParticipant>()

    override val isLocalAudioEnabled = AtomicBoolean(false)

    override val isLocalVideoEnabled = AtomicBoolean(false)
    override val isPresentScreenMode = AtomicBoolean(false)
    override val isSharingScreen: Boolean
        get() = cameraCoordinator.isSharingScreen

    override val isWaitingRoomClosed = AtomicBoolean(false)

    private val cameraCoordinator = CameraCoordinator()

    override fun setUpCamera() {
        cameraCoordinator.setUpCamera()
    }

    override fun switchCamera() {
        cameraCoordinator.switchCamera()
    }

    companion object

    interface LocalCameraCapturer : VideoCapturer {
        val cameraId: String
        fun selectBestVideoFormat()
    }

    inner class CameraCoordinator : OrientationEventListener(vidaApplication), CameraCapturer.Listener,
        Camera2Capturer.Listener, ScreenCapturer.Listener, DefaultLifecycleObserver, ThreadUtil {

        val logTag: String = CameraCoordinator::class.java.simpleName

        /**
         * Until set, UNDEFINED never equals LANDSCAPE, so the capture counts as portrait in
         * buildCameraConfig.
         */
        private var captureOrientation = DeviceOrientation.UNDEFINED
        private var deviceOrientation = DeviceOrientation.fromConfigurationOrientation(vidaApplication.resources.configuration.orientation)
        /**
         * Starts equal to the device orientation read from the configuration.
         */
        private var senderOrientation = deviceOrientation


        private val camera1Enumerator = Camera1Enumerator(true)
        private val camera2Enumerator = Camera2Enumerator(vidaApplication)
        private var cameraCapturer: LocalCameraCapturer? = null
        private var isCameraDeprecated = false
        private var isSwitching: Boolean = false

        private var lastCameraId: String = ""
        private var localVideoTrack: LocalVideoTrack? = null
        private var screenCapturer: LocalScreenCapturer? = null

        private var localScreenTrack: LocalVideoTrack? = null
        private var localAudioTrack: LocalAudioTrack? = null

        private var localDataTrack: LocalDataTrack? = null

        private val sendDisposables = CompositeDisposable()
        private val sendCameraConfigSubject = PublishSubject.create<Pair<String, CameraConfig>>()
        private val requestCameraConfigSubject = PublishSubject.create<String>()

        // Cameras with the legacy hardware level (or unreadable characteristics) use the Camera1 API.
        private fun checkCameraDeprecated(cameraId: String): Boolean {
            // Sticky flag: once any camera is found to be legacy or unreadable, it stays true and
            // later ids are not queried, so the coordinator keeps using Camera1 from then on.
            if (!isCameraDeprecated) {
                isCameraDeprecated = runCatching {
                    val level = vidaApplication.cameraManager
                        .getCameraCharacteristics(cameraId)[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL]
                    // A null hardware level counts as not legacy, so only a level read as LEGACY
                    // or a thrown exception selects Camera1.
                    level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                }.onFailure {
                    logError(it)
                }.getOrDefault(true)
            }
            return isCameraDeprecated
        }

        private inner class LocalScreenCapturer(
            screenCaptureIntentData: Intent
        ) :
            ScreenCapturer(vidaApplication, RESULT_OK, screenCaptureIntentData, this@CameraCoordinator),
            LocalCameraCapturer {
            /**
             * A screen capturer has no camera; the empty id makes isFacingFront false.
             */
            override val cameraId: String
                get() = ""

            /**
             * There is no camera format to choose, so this only publishes the current config.
             */
            override fun selectBestVideoFormat() {
                sendCameraConfig()
            }
        }


        private val audioOptions = AudioOptions.Builder()
            .echoCancellation(true)
            .autoGainControl(true)
            .noiseSuppression(true)
            .highpassFilter(true)
            .stereoSwapping(false)
            .audioJitterBufferFastAccelerate(false)
            .typingDetection(true)
            .build()

        private fun buildCameraConfig(): CameraConfig {
            val sharingScreen = isSharingScreen
            val captureOrientation: Boolean = captureOrientation == DeviceOrientation.LANDSCAPE
            val deviceOrientation: Boolean = deviceOrientation == DeviceOrientation.LANDSCAPE
            val displayOrientation = displayOrientation == DeviceOrientation.LANDSCAPE
            val senderOrientation = senderOrientation == DeviceOrientation.LANDSCAPE
            // Each local below is "is landscape" and shadows the field of the same name; the log
            // reads the original values through this.
            val orientationMatch = (deviceOrientation == displayOrientation) || (senderOrientation == displayOrientation)
            // Decides whether width/height keep their order. When sharing the screen, a false
            // orientationMatch inverts the device-vs-capture comparison.
            val widthHeightMatch = if (sharingScreen) {
                (deviceOrientation == captureOrientation) == orientationMatch
            } else {
                deviceOrientation == captureOrientation
            }

            val screenCapturer = screenCapturer
            // An active screen capturer takes precedence. Its id is empty, so isFacingFront
            // returns false while sharing.
            val currentCameraId = if (screenCapturer == null) {
                val cameraCapturer = cameraCapturer
                cameraCapturer?.cameraId ?: ""
            } else
                screenCapturer.cameraId

            val captureFormat =
                if (localScreenTrack != null)
                    // Screen capture wins over the camera track. Without either track, the default
                    // capture format keeps width and height defined.
                    localScreenTrack?.videoFormat ?: localVideoTrack?.videoFormat ?: CameraConfig.DEFAULT_VIDEO_CAPTURE_FORMAT.toVideoFormat()
                else
                    localVideoTrack?.videoFormat ?: CameraConfig.DEFAULT_VIDEO_CAPTURE_FORMAT.toVideoFormat()

            // For 1280x720, a match gives 1280/720 ≈ 1.78 and a mismatch gives 720/1280 = 0.5625.
            val aspectRatio = if (widthHeightMatch)
                captureFormat.dimensions.width.toFloat() / captureFormat.dimensions.height
            else
                captureFormat.dimensions.height.toFloat() / captureFormat.dimensions.width

            // The message is only built when logging is on. runCatching means a formatting failure
            // logs its message instead of breaking config building.
            if (VLog.loggingLevel != VLog.Level.OFF) {
                VLog.i(
                    this.logTag(),
                    runCatching {
                        "TVC\u2022buildCameraConfig(): DATA ${this.captureOrientation} $captureOrientation : HELD ${this.deviceOrientation} $deviceOrientation : MAIN ${this.displayOrientation} $displayOrientation : SEND ${this.senderOrientation} $senderOrientation : aspectRatio $aspectRatio : orientationMatch $orientationMatch : widthHeightMatch $widthHeightMatch"
                    }.fold({ it }, { it.message })
                )
            }
            // The orientation arguments are the landscape Booleans computed above, not
            // DeviceOrientation values.
            return CameraConfig(
                aspectRatio,
                captureFormat.dimensions.width,
                captureFormat.dimensions.height,
                captureFormat.framerate,
                isFacingFront(currentCameraId),
                sharingScreen,
                captureOrientation,
                deviceOrientation,
                senderOrientation
            )
        }

        /**
         * The enumerator follows isCameraDeprecated, so names match the API used to open cameras.
         * Null or blank names are dropped.
         */
        private val currentCameras: List<String>
            get() = (if (!isCameraDeprecated) camera2Enumerator.deviceNames else camera1Enumerator.deviceNames)
                .filterNot { it.isNullOrBlank() }

        /**
         * An empty id or one not currently listed is never front-facing. Enumerator exceptions are
         * logged and read as false.
         */
        private fun isFacingFront(cameraId: String): Boolean =
            cameraId.isNotEmpty() && cameraId in currentCameras && runCatching {
                if (isCameraDeprecated) camera1Enumerator.isFrontFacing(cameraId)
                else camera2Enumerator.isFrontFacing(cameraId)
            }.onFailure { logError(it) }.getOrDefault(false)
    }


}
