package com.fentevia.client.twilio

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.OrientationEventListener
import androidx.annotation.UiThread
import androidx.lifecycle.DefaultLifecycleObserver
import com.twilio.video.AudioOptions
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.DataTrackOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalTrackPublicationOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.ScreenCapturer
import com.twilio.video.TrackPriority
import com.twilio.video.VideoCapturer
import com.fentevia.client.extensions.addTo
import com.fentevia.client.extensions.toString
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.util.DeviceOrientation
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class TwilioSessionImp internal constructor(
    private val vidaApplication: VidaApplication,
    override val isWaitingRoomClosed: AtomicBoolean,
    override val isLocalAudioEnabled: AtomicBoolean,
    override val isLocalVideoEnabled: AtomicBoolean,
    private val cameraSelectedSubject: BehaviorSubject<Triple<String, Boolean, CameraConfig>>,
    private val remoteParticipantsSubject: BehaviorSubject<List<TwilioParticipant>>,
    private var publishRetryDisposables: CompositeDisposable
) : TwilioSession, ThreadUtil {

  companion object

  private inner class CameraCoordinator(
      private val sendCameraConfigSubject: PublishSubject<Pair<String, CameraConfig>>,
      private val requestCameraConfigSubject: PublishSubject<String>,
      private val audioOptions: AudioOptions
  ) : OrientationEventListener(vidaApplication), Camera2Capturer.Listener,
      CameraCapturer.Listener, ScreenCapturer.Listener,
      DefaultLifecycleObserver, ThreadUtil {

    private inner class LocalScreenCapturer(screenCaptureIntentData: Intent) : ScreenCapturer(
        vidaApplication,
        Activity.RESULT_OK,
        screenCaptureIntentData,
        this@CameraCoordinator
    ), LocalCameraCapturer {
      /**
       * A screen capturer has no camera, so its id is empty.
       */
      override fun getCameraId(): String = ""
      override fun selectBestVideoFormat() {
        sendCameraConfig()
      }
    }

    val logTag: String = CameraCoordinator::class.java.simpleName

    private var cameraCapturer: LocalCameraCapturer? = null
    private var isSwitching = false
    private var lastCameraId = ""
    private var localAudioTrack: LocalAudioTrack? = null
    private var localDataTrack: LocalDataTrack? = null
    private var localScreenTrack: LocalVideoTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var screenCapturer: LocalScreenCapturer? = null
    /**
     * Stays UNDEFINED until a screen or camera track is created.
     */
    private var captureOrientation =
        DeviceOrientation.UNDEFINED
    private var deviceOrientation =
        DeviceOrientation.fromConfigurationOrientation(vidaApplication.resources.configuration.orientation)
    /**
     * Starts equal to the device orientation, so the first configuration change only counts when
     * the orientation differs from the one at construction.
     */
    private var senderOrientation = deviceOrientation
    private val sendDisposables = CompositeDisposable()

    /**
     * Picks what to publish: the screen track wins with HIGH priority, then the camera track with
     * STANDARD. lastCameraId only changes when a camera track exists. With neither track, the
     * config is still emitted but nothing is published.
     */
    private fun onCameraSelected(cameraId: String, publishDelay: Float = 0f) {
      val trackAndPriority = when {
        localScreenTrack != null -> Pair(localScreenTrack!!, TrackPriority.HIGH)
        localVideoTrack != null -> {
          lastCameraId = cameraId
          Pair(localVideoTrack!!, TrackPriority.STANDARD)
        }
        else -> Pair(null, TrackPriority.LOW)
      }
      val (track, trackPriority) = trackAndPriority
      val config = buildCameraConfig()
      if (VLog.loggingLevel != VLog.Level.OFF)
        VLog.v(
            logTag(), runCatching {
          "TVC•onCameraSelected(): isSwitching = $isSwitching : cameraId = $cameraId : cameraConfig = $config"
        }.let { it.exceptionOrNull()?.message ?: it.getOrNull() })

      cameraSelectedSubject.onNext(Triple(cameraId, config.isFacingFront, config))
      // Cancels any publish still waiting on its delay, so only the most recent selection
      // publishes.
      publishRetryDisposables.clear()
      runOnHandler(publishDelay) {
        val localParticipant = localParticipant ?: return@runOnHandler
        track ?: return@runOnHandler
        // True only when exactly one remote participant is present and that participant is a
        // coach.
        val isTwoPersonCall = with(remoteParticipantsSubject.participants()) {
          size == 1 && this[0].user.isCoach
        }
        // With only the coach in the call, the current track is republished as well
        val tracksToRemove = localParticipant.localVideoTracks
            .filter { isTwoPersonCall || it.localVideoTrack.name != track.name }
        // Unpublish failures are logged and skipped, so publishing the new track still goes ahead.
        tracksToRemove.forEach { publication ->
          runCatching { localParticipant.unpublishTrack(publication.localVideoTrack) }.onFailure { logError(it) }
        }
        // The config is sent before publishing, so receivers have it before the new track arrives.
        sendCameraConfig(cameraConfig = config)
        // A thrown error is logged and counted as an unsuccessful publish.
        val success = runCatching {
          localParticipant.publishTrack(track, LocalTrackPublicationOptions(trackPriority))
        }.onFailure { logError(it) }.getOrDefault(false)
        if (VLog.loggingLevel != VLog.Level.OFF)
          VLog.v(
              logTag(), runCatching {
            "TVC•onCameraSelected(): PUBLISH VIDEO TRACK success = $success : republish = $isTwoPersonCall : delay = $publishDelay"
          }.let { it.exceptionOrNull()?.message ?: it.getOrNull() })
      }.addTo(publishRetryDisposables)
    }

    @Synchronized
    override fun disable() {
      // This check matches enable, so super is only disabled when it could have been enabled.
      if (canDetectOrientation())
        super.disable()
      sendDisposables.clear()
    }

    @Synchronized
    override fun enable() {
      // Clearing first keeps repeated enable calls from stacking duplicate subscriptions.
      sendDisposables.clear()
      sendCameraConfigSubject
          .subscribeOn(Schedulers.io())
          .subscribeBy(
              onError = { logError(it) },
              onNext = { (sendTo, cameraConfig) ->
                VLog.d(logTag, "TVC•sendCameraConfig(): sendTo = $sendTo : cameraConfig = ${cameraConfig ?: buildCameraConfig()}")
              }
          )
          .addTo(sendDisposables)
      requestCameraConfigSubject
          .subscribeOn(Schedulers.io())
          .subscribeBy(
              onError = { logError(it) },
              onNext = { sendTo ->
                VLog.d(logTag, "TVC•requestCameraConfig(): sendTo = $sendTo : cameraConfig = ${buildCameraConfig()}")
              }
          )
          .addTo(sendDisposables)
      if (canDetectOrientation())
        super.enable()
    }

    private fun selectBestCamera(preferredCameraId: String?): String? =
        with(currentCameras) {
          // The preferred id is used only if it is non-blank and currently present. Otherwise the
          // first front-facing camera is used, then any camera, and null if there are none.
          val cameraId = preferredCameraId?.takeIf { it.isNotBlank() && contains(it) }
          cameraId ?: find { isFacingFront(it) } ?: firstOrNull()
        }

    @UiThread
    fun ensureLocalAudio(capturer: VideoCapturer) =
        localAudioTrack ?: runCatching<LocalAudioTrack?> {
          LocalAudioTrack.create(
              vidaApplication, isLocalAudioEnabled.get() && isWaitingRoomClosed.get(), audioOptions, null
          )
        }.onFailure { logError(it) }
            .getOrNull()
            .also { localAudioTrack = it }

    @UiThread
    fun ensureLocalData() =
        localDataTrack ?: runCatching {
          // Ordered delivery with a packet lifetime of 15 s, which is 15000 ms.
          DataTrackOptions.Builder()
              .ordered(true)
              .maxPacketLifeTime(TimeUnit.SECONDS.toMillis(15L).toInt())
              .name(null)
              .build()
              .let { options ->
                LocalDataTrack.create(vidaApplication, options)
              }.also { localDataTrack = it }?.let {
                // With no local participant yet, the track is kept but not published.
                localParticipant
                    ?.runCatching {
                      publishTrack(it, LocalTrackPublicationOptions(TrackPriority.HIGH))
                    }?.onFailure { error -> logError(error) }
                    ?.getOrDefault(false)
                    .also { dataTrackPublished ->
                      if (VLog.loggingLevel != VLog.Level.OFF) VLog.d(
                          logTag, runCatching {
                        "TVC•onConnected(): PUBLISH DATA TRACK success = $dataTrackPublished"
                      }.let { result -> result.exceptionOrNull()?.message ?: result.getOrNull() })
                    }
              }
        }.onFailure { logError(it) }.getOrNull().let { localDataTrack }

    @UiThread
    fun ensureLocalScreen(capturer: VideoCapturer) {
      localScreenTrack ?: runCatching {
        LocalVideoTrack.create(
            vidaApplication, true, capturer, capturer.captureFormat, null
        ).also {
          localScreenTrack = it
          // Screen tracks take the display orientation, while camera tracks take the device
          // orientation.
          captureOrientation = displayOrientation
        }
      }.onFailure { logError(it) }.getOrNull()
    }

    @UiThread
    fun ensureLocalVideo(capturer: VideoCapturer) =
        localVideoTrack ?: runCatching {
          LocalVideoTrack.create(
              vidaApplication,
              isLocalVideoEnabled.get() && isWaitingRoomClosed.get(),
              capturer,
              capturer.captureFormat,
              null
          ).also {
            localVideoTrack = it
            captureOrientation = deviceOrientation
          }
        }.onFailure { logError(it) }.getOrNull()

    override fun onCameraSwitched(cameraId: String) {
      // Reset before re-selecting, so the log line shows the switch as finished.
      isSwitching = false
      onCameraSelected(cameraId)
    }

    fun onConfigurationChanged(config: Configuration) {
      val nextOrientation = DeviceOrientation.fromConfigurationOrientation(config.orientation)
      val hasChanged = senderOrientation != nextOrientation
      if (VLog.loggingLevel != VLog.Level.OFF)
        VLog.v(
            logTag, runCatching {
          "TVC•onConfigurationChanged(${config.orientation} $nextOrientation): " +
              hasChanged.toString("CHANGED", "NO CHANGE")
        }.let { it.exceptionOrNull()?.message ?: it.getOrNull() })
      // Recorded even when unchanged, so the next comparison uses the latest value.
      senderOrientation = nextOrientation
      when {
        // The screen capturer always re-sends its config, but the camera capturer only reacts to a
        // real orientation change.
        screenCapturer != null -> screenCapturer?.selectBestVideoFormat()
        cameraCapturer != null -> cameraCapturer?.takeIf { hasChanged }?.selectBestVideoFormat()
      }
    }

  }

  interface LocalCameraCapturer : VideoCapturer {
    fun selectBestVideoFormat()
    fun getCameraId(): String
  }

}
