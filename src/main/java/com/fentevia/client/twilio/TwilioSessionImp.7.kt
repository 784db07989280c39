package com.fentevia.client.twilio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.OrientationEventListener
import android.widget.Toast
import androidx.annotation.UiThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.ScreenCapturer
import com.twilio.video.VideoCapturer
import com.twilio.video.VideoFormat
import com.fentevia.client.extensions.windowManager
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.util.DeviceOrientation
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

class TwilioSessionImp(
    private val vidaApplication: VidaApplication,
) : TwilioSession, ThreadUtil {

    override val isPresentScreenMode: AtomicBoolean = AtomicBoolean(false)

    /**
     * Interface to define the functions that a camera capturer needs to perform
     */
    internal interface LocalCameraCapturer : VideoCapturer {
        val cameraId: String
        fun selectBestVideoFormat()
    }

    /**
     * CameraCoordinator manages the camera and screen capturers and the local tracks
     * that are published from them.
     */
    inner class CameraCoordinator(
        context: Context,
    ) : OrientationEventListener(context),
        Camera2Capturer.Listener,
        CameraCapturer.Listener,
        ScreenCapturer.Listener,
        DefaultLifecycleObserver,
        ThreadUtil {
        private val logTag: String? = CameraCoordinator::class.java.simpleName

        /**
         * Seeded from the display rotation so the first orientation event is compared against a
         * real value.
         */
        private var deviceOrientation: DeviceOrientation = displayOrientation
        private var isSwitching = false
        private var lastCameraId = "" // stored for camera switching operations

        private val sendCameraConfigSubject: PublishSubject<Pair<String, CameraConfig>> = PublishSubject.create()
        private val requestCameraConfigSubject: PublishSubject<String> = PublishSubject.create()

        // CameraCapturers
        private var cameraCapturer: LocalCameraCapturer? = null
        private var screenCapturer: LocalScreenCapturer? = null

        // Tracks
        var localAudioTrack: LocalAudioTrack? = null
            private set
        var localDataTrack: LocalDataTrack? = null
            private set
        var localScreenTrack: LocalVideoTrack? = null
            private set
        var localVideoTrack: LocalVideoTrack? = null
            private set

        /**
         * The result code is fixed to RESULT_OK, so the intent passed in must come from a granted
         * screen-capture request.
         */
        private inner class LocalScreenCapturer(screenCaptureIntentData: Intent) : ScreenCapturer(
            vidaApplication,
            Activity.RESULT_OK,
            screenCaptureIntentData,
            this@CameraCoordinator
        ), LocalCameraCapturer {
            override fun selectBestVideoFormat() = sendCameraConfig()
            override val cameraId = ""
        }

        /**
         * Orientation callbacks are disabled first so no format reselection hits a capturer that
         * is being released.
         */
        fun onDestroyRoom() {
            disable()
            releaseLocalData()
            releaseLocalAudio()
            releaseLocalVideo()
            releaseLocalScreen()
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }

        /**
         * Re-applies the current configuration on every process resume.
         */
        override fun onResume(owner: LifecycleOwner) {
            vidaApplication.resources.configuration.also(this::onConfigurationChanged)
        }

        //region OrientationEventListener functions
        override fun onOrientationChanged(orientationDegrees: Int) {
            // UNDEFINED readings are ignored, and work is done only when the orientation actually
            // changes.
            when (val newOrientation = DeviceOrientation.fromRotationDegrees(orientationDegrees)) {
                DeviceOrientation.UNDEFINED -> Unit // ignore...
                else -> if (newOrientation != deviceOrientation) {
                    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                        VLog.v(
                            logTag ?: logTag(),
                            runCatching { "TVC\u2022onOrientationChanged($orientationDegrees $newOrientation)" }
                                .getOrElse { it.message }
                        )
                    }
                    deviceOrientation = newOrientation
                    // An active screen capturer takes precedence over the camera when picking a
                    // new video format.
                    when (val capturer = screenCapturer ?: cameraCapturer) {
                        null -> // ignore...
                            Unit
                        else -> capturer.selectBestVideoFormat()
                    }
                }
            }
        }
        //endregion

        //region Camera2Capturer event handlers
        override fun onError(error: Camera2Capturer.Exception) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag(),
                    runCatching { "TVC\u2022Twilio Camera2Capturer Error (${error.code}): ${error.explanation}" }
                        .getOrElse { it.message }
                )
            }
            // Reselects the current camera first, then queues the video release on the handler so
            // it runs after this callback returns.
            onCameraSelected(currentCameraId) // keep everything going
            runOnHandler(::releaseLocalVideo)
        }
        //endregion

        //region CameraCapturer event handlers
        override fun onError(errorCode: Int) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag(),
                    runCatching { "TVC\u2022Twilio CameraCapturer Error ($errorCode)" }
                        .getOrElse { it.message }
                )
            }
            onCameraSelected(currentCameraId) // keep everything going
            runOnHandler(::releaseLocalVideo)
        }
        //endregion

        //region ScreenCapturer event handlers
        override fun onScreenCaptureError(errorDescription: String) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag(),
                    runCatching { "TVC\u2022Twilio ScreenCapturer Error: $errorDescription" }
                        .getOrElse { it.message }
                )
            }
            // Posted to the handler; while screen sharing, switchCamera releases the screen track
            // and falls back to the camera.
            runOnHandler(::switchCamera) // just default back to camera capture.
        }
        //endregion

        //region Convenience properties and functions
        val cameras: Pair<String, List<String>>
            get() = currentCameraId to currentCameras

        /**
         * Falls back to the default capture format when no camera capturer exists.
         */
        val localCameraFormat: VideoFormat
            get() = (cameraCapturer?.captureFormat ?: CameraConfig.DEFAULT_VIDEO_CAPTURE_FORMAT.toVideoFormat())

        private val displayOrientation: DeviceOrientation
            get() {
                val rotation =
                    vidaApplication.windowManager.defaultDisplay.rotation
                return DeviceOrientation.fromSurfaceRotation(rotation)
            }

        /**
         * Empty when no camera capturer exists.
         */
        private val currentCameraId: String
            get() = cameraCapturer?.cameraId ?: ""
        //endregion

        fun sendCameraConfig(sendTo: String = "", cameraConfig: CameraConfig? = null) {
            // An empty sendTo is the default; a config is built from current state when none is
            // given.
            sendCameraConfigSubject.onNext(sendTo to (cameraConfig ?: buildCameraConfig()))
        }

        fun requestCameraConfig(sendTo: String) {
            requestCameraConfigSubject.onNext(sendTo)
        }

        @UiThread
        fun setUpCamera(preferredCameraId: String = lastCameraId) {

            // A different camera drops the current capturer, so the null check below builds a new
            // one; the same id keeps the existing capturer.
            if (preferredCameraId != currentCameraId) {
                releaseLocalVideo()
            }

            // Create the CameraCapturer instance
            if (cameraCapturer == null) {
                runCatching {

                    cameraCapturer =
                        selectBestCamera(preferredCameraId)?.run {
                            val isDeprecated = checkCameraDeprecated(this)

                            // For a deprecated camera selectBestCamera is called again and the
                            // older CameraCapturer is used; otherwise the Camera2 wrapper is
                            // built.
                            when (isDeprecated) {
                                true -> // use the CameraCapturer implementation
                                    selectBestCamera(preferredCameraId)?.run(::LocalCameraCapturer1)

                                else -> // try to create the CameraCapturer2 instance
                                    LocalCameraCapturer2(this)

                            }
                        }?.takeIf {
                            // create tracks
                            ensureLocalAudio(it)
                            // Audio is ensured even if video fails; the capturer is kept only when
                            // a video track was created, otherwise the field stays null.
                            ensureLocalVideo(it)
                            localVideoTrack != null
                        }

                }.onFailure {
                    logError(it)
                }
            }

            // A null capturer here means creation failed or was rejected, and the user sees the
            // camera error toast.
            when (cameraCapturer) {
                null -> // no usable camera could be set up
                    Toast.makeText(vidaApplication, R.string.camera_error_message, Toast.LENGTH_SHORT).show()
                else -> onCameraSwitched(cameraCapturer!!.cameraId)
            }
        }

        @UiThread
        fun shareScreen(screenCaptureIntent: Intent) {
            if (screenCapturer == null) {
                runCatching {

                    // Create the screen capturer instance
                    screenCapturer = LocalScreenCapturer(screenCaptureIntent).takeIf {
                        // The screen capturer is kept only when a screen track was created; a
                        // failure leaves screenCapturer null and nothing is selected below.
                        ensureLocalAudio(it)
                        ensureLocalScreen(it)
                        localScreenTrack != null
                    }

                }.onFailure {
                    logError(it)
                }
            }

            screenCapturer?.run { onCameraSelected(cameraId) }
        }

        @UiThread
        fun switchCamera() = when {
            isSharingScreen -> {
                releaseLocalScreen()
                when (cameraCapturer) {
                    null -> // SetUp a new VideoCapturer instance with best available parameters.
                        setUpCamera()

                    else -> {
                        cameraCapturer!!.selectBestVideoFormat()
                        // The existing camera is reused with its format reselected instead of
                        // building a new capturer.
                        onCameraSelected(cameraCapturer!!.cameraId, 0f)
                    }
                }
            }

            else -> {
                currentCameras
                    .takeIf(List<String>::isNotEmpty)
                    ?.run {
                        // Wraps to the next camera in the list; if lastCameraId is absent, indexOf
                        // gives -1, so the first camera is picked. With [a, b, c] and last = c: 2
                        // + 1 = 3, 3 rem 3 = 0, so a. A single camera equal to lastCameraId yields
                        // null and falls through to reselecting it.
                        indexOf(this@CameraCoordinator.lastCameraId).plus(1)
                            .rem(size)
                            .run(::get)
                            ?.takeIf { it != this@CameraCoordinator.lastCameraId }
                            ?.run(::setUpCamera)
                    } ?: onCameraSelected(this.lastCameraId, 0f)
            }
        }

        @UiThread
        fun releaseLocalAudio() {
            runCatching {
                localAudioTrack?.run {
                    // The field is cleared before unpublish and release, so a later or nested call
                    // sees null and never releases the same track twice.
                    localAudioTrack = null
                    localParticipant?.unpublishTrack(this)
                    release()
                }
            }.onFailure {
                logError(it)
            }
        }

        @UiThread
        fun releaseLocalData() {
            runCatching {
                localDataTrack?.run {
                    localDataTrack = null
                    localParticipant?.unpublishTrack(this)
                    release()
                }
            }.onFailure { logError(it) }
        }

        @UiThread
        fun releaseLocalScreen() {
            runCatching {
                when {
                    // Only one branch runs, so the capturer is disposed here only when no local
                    // screen track exists.
                    localScreenTrack != null -> localScreenTrack!!.run {
                        localScreenTrack = null
                        isPresentScreenMode.set(false)
                        localParticipant?.unpublishTrack(this)
                        release()
                    }

                    screenCapturer != null -> screenCapturer!!.dispose()
                }
            }.onFailure {
                logError(it)
            }
            // Cleared outside runCatching, so the capturer reference is dropped even when
            // unpublish or release throws.
            screenCapturer = null
        }

        @UiThread
        fun releaseLocalVideo() {
            runCatching {
                when {
                    localVideoTrack != null -> localVideoTrack!!.run {
                        localVideoTrack = null
                        localParticipant?.unpublishTrack(this)
                        release()
                    }

                    cameraCapturer != null -> cameraCapturer!!.dispose()
                }
            }.onFailure {
                logError(it)
            }
            // Cleared even on failure so the next setUpCamera builds a new capturer; switching is
            // also considered finished here.
            cameraCapturer = null
            isSwitching = false
        }

    }

    companion object
}
