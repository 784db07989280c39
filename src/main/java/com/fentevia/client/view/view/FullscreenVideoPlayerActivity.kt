/*
 * Plays one video full screen, taking its URI from a WatchVideo link target or, failing that, from
 * the extra that createIntent sets. onCreate wires the VideoView to a media controller, to one
 * listener object for prepare, error and completion, and to touch and system-UI handlers that feed
 * taps into the view model. onResume subscribes to the view model's controls-visibility stream and
 * to a buffering stream, then seeks to the saved position and restarts playback. onPause drops
 * those subscriptions and stores the position in the view model, so it outlives recreation of the
 * activity. When finish runs within the last ten seconds, it reports the action complete and
 * credits mindful-minutes metrics, notifying once; open and close events go to the screen tracker.
 */
package com.fentevia.client.view.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.manager.UserManager
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.model.MetricPointSubSource
import com.fentevia.client.model.VideoMetricData
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.FinishOnBackMediaController
import com.fentevia.client.view.viewModel.VideoPlayerViewModel
import com.fentevia.client.view.viewModel.VideoPlayerViewModelFactory
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityFullscreenVideoPlayerBinding
import com.fentevia.healthcoach.notification.VidaNotifications
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class FullscreenVideoPlayerActivity : VidaSecureActivity() {

    private lateinit var binding: ActivityFullscreenVideoPlayerBinding
    private lateinit var videoViewListener: VideoViewListener
    private lateinit var mediaController: FinishOnBackMediaController
    /**
     * Length in whole seconds, set in onPrepared; it stays null until the player is prepared.
     */
    private var videoLength: Int? = null
    /**
     * Set only by onCompletion, so that onStop reports the full length instead of the saved
     * position.
     */
    private var isVideoCompleted: Boolean = false
    // Passed to the view model to signal resume events and screen taps
    private val onResumeEventSubject = PublishSubject.create<Unit>()
    private val screenClickSubject = PublishSubject.create<Unit>()
    /**
     * Built on first use in handleSpinnerVisibility, when the activity is already a usable
     * context.
     */
    private val spinnerDialog by lazy { VidaSpinnerDialog(this) }

    private lateinit var viewModel: VideoPlayerViewModel
    @Inject lateinit var videoScreenTracker: VideoScreenTracker
    @Inject lateinit var metricManager: MetricManager
    @Inject lateinit var vidaNotifications: VidaNotifications
    @Inject lateinit var historicalDataRxManager: HistoricalDataRxManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var videoPlayerViewModelFactory: VideoPlayerViewModelFactory
    /**
     * Holds the onResume subscriptions; onPause clears it rather than disposing it, so the next
     * resume can fill it again.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun getToolbar(): Toolbar? = null

    /**
     * Re-reads the extras on every call; when the activity was opened from a link target without
     * the URI extra, the tracked URI is null. time is null on open and whole seconds on close.
     */
    private fun trackVideo(open: Boolean, time: Int?) {
        val videoUri: Uri? = intent.getParcelableExtra(ARG_VIDEO_URI)
        val screenName: String? = intent.getStringExtra(ARG_SCREEN_NAME)
        val videoType = intent.getSerializableExtra(ARG_VIDEO_TYPE) as? VideoScreenTracker.VideoType
        if (open) {
            videoScreenTracker.trackVideoOpen(PAGE_KEY, time, videoUri?.toString(), videoLength, screenName, PAGE_KEY, videoType, null)
        } else {
            videoScreenTracker.trackVideoClosed(PAGE_KEY, time, videoUri?.toString(), videoLength, screenName, PAGE_KEY, videoType, null)
        }
    }

    override fun finish() {
        // finish() can run before the binding is set, e.g. when onCreate exits early.
        if (!this::binding.isInitialized) {
            super.finish()
            return
        }
        // Both values are in milliseconds. With duration 300000 and position 292000, the gap is
        // 8000 < 10000, so this counts as completed; the duration > 0 check keeps an unprepared
        // view, which reports -1, from counting.
        val position = binding.videoPlayer2VideoView.currentPosition
        val isPlayingLastSeconds = binding.videoPlayer2VideoView.duration > 0 &&
                (binding.videoPlayer2VideoView.duration - position < 10000)
        if (isPlayingLastSeconds) {
            // Action has completed
            val actionIntent = Intent()
            // The result is set before super.finish so the caller receives the completed status.
            actionIntent.putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
            setResult(Activity.RESULT_OK, actionIntent)

            // Without metric data the result is still OK, but nothing is credited. mapNotNull
            // keeps one point per completion metric whose key resolves to the mindful-minutes
            // metric, stamped now in the device zone and marked AUTO_CREDIT; unknown keys and
            // other metrics are dropped.
            viewModel.videoMetricData?.let { videoMetricData ->
                val metricPoints = videoMetricData.completionMetrics
                        .mapNotNull { completionMetric ->
                            metricManager.getMetricByKey(completionMetric.metricKey)
                                ?.takeIf { metric -> metric.key == "mindful-minutes" }
                                ?.let { metric ->
                                    MetricPoint.fromDecimal(
                                        metric,
                                        DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())),
                                        BigDecimal.valueOf(completionMetric.value))
                                        .apply { setSubsource(MetricPointSubSource.AUTO_CREDIT) }
                                }
                        }
                historicalDataRxManager.createMetricPointsWithoutMessage(metricPoints)

                // Notify only for the first primary auto-credited metric
                for (completionMetrics in videoMetricData.completionMetrics) {
                    // Keys the metric manager cannot resolve are skipped rather than failing the
                    // loop.
                    val metric = metricManager.getMetricByKey(completionMetrics.metricKey) ?: continue
                    if (metric.key == "mindful-minutes" && completionMetrics.isPrimary) {
                        // Only exactly 1.0 picks the singular string; 2.0 or 0.5 both use the
                        // plural one.
                        val message = if (completionMetrics.value == 1.0) {
                            binding.root.context.getString(R.string.auto_credit_notification_title_singular, metric.formatValue(completionMetrics.value, false))
                        } else {
                            binding.root.context.getString(R.string.auto_credit_notification_title_plural, metric.formatValue(completionMetrics.value, false))
                        }
                        val isTracked = metric.isTracked
                        vidaNotifications.showAutoCreditNotification(message, metric, isTracked, imageLoader)
                        // Stops after the first match so several primary entries still yield a
                        // single notification.
                        break
                    }
                }
            }
        }
        super.finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the injected lateinit fields are set before any later step here
        // reads them.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        
        // A link target's URL wins over the URI extra; the extra is read only when no link target
        // is present.
        val linkTarget: LinkTarget.WatchVideo? = intent?.getParcelableExtra("key_link_target")
        val videoUri: Uri? = linkTarget?.let { Uri.parse(linkTarget.url) }
            ?: intent?.getParcelableExtra(ARG_VIDEO_URI)

        // Finishing here leaves binding and viewModel unset, which is why finish and onDestroy
        // check isInitialized.
        if (videoUri == null) {
            VLog.error(LOG_TAG, "Video URI not present")
            finish()
            return
        }

        intent.getStringExtra(ARG_TITLE)?.let {
            title = "Wellcoach - $it"
        }

        val metricData = intent.getSerializableExtra(ARG_VIDEO_METRIC_DATA) as? VideoMetricData

        // Get reference to the view binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_video_player)

        // Keeps the screen awake for as long as this window is shown.
        window?.apply {
            statusBarColor = Color.TRANSPARENT
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        videoViewListener = VideoViewListener(binding.root.context)
        mediaController = FinishOnBackMediaController(this)
        mediaController.setForcedAnchorView(binding.mediaControllerAnchor)

        binding.videoPlayer2VideoView.setVideoURI(videoUri)
        binding.videoPlayer2VideoView.setMediaController(mediaController)
        binding.videoPlayer2VideoView.setOnErrorListener(videoViewListener)
        binding.videoPlayer2VideoView.setOnPreparedListener(videoViewListener)
        binding.videoPlayer2VideoView.setOnCompletionListener(videoViewListener)
        // Returning true consumes every touch, so the VideoView's own controller toggling does not
        // run and visibility follows the view model; only ACTION_DOWN emits, so one tap counts
        // once.
        binding.videoPlayer2VideoView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                screenClickSubject.onNext(Unit)
            }
            true
        }
        // Taps on the controller itself are consumed and reported the same way.
        mediaController.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                screenClickSubject.onNext(Unit)
            }
            true
        }

        // Visibility 0 means the system bars came back, for example after a swipe, and is treated
        // like a tap.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == 0) { screenClickSubject.onNext(Unit) }
        }

        viewModel = ViewModelProvider(this, videoPlayerViewModelFactory)[VideoPlayerViewModel::class.java]
        // hide() gives the view model read-only streams so it cannot push events into the
        // subjects; the fourth stream never emits.
        viewModel.init(videoScreenTracker, onResumeEventSubject.hide(), screenClickSubject.hide(), Observable.never(), videoUri,
            metricData, intent.getStringExtra(ARG_SCREEN_NAME), intent.getSerializableExtra(ARG_VIDEO_TYPE) as? VideoScreenTracker.VideoType, null)
        viewModel.subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // viewModel is unset when onCreate returned early for a missing URI.
        if (this::viewModel.isInitialized) {
            viewModel.dispose()
        }
    }

    override fun onPause() {
        super.onPause()

        // Clearing disposes the buffering stream too, whose cancellable removes the VideoView's
        // info listener.
        compositeDisposable.clear()

        // Store the time of the video to later go back to the same time.
        viewModel.pauseVideoPosition = binding.videoPlayer2VideoView.currentPosition
    }

    override fun onResume() {
        super.onResume()
        compositeDisposable.addAll(
            viewModel.shouldShowControls
                .observeOnMainThread()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { changeControlsVisibility(it) }),
            binding.videoPlayer2VideoView.isLoading()
                .observeOnMainThread()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { handleSpinnerVisibility(it) })
        )

        // Seeks to the position stored in onPause before starting, then signals the resume to the
        // view model.
        binding.videoPlayer2VideoView.seekTo(viewModel.pauseVideoPosition)
        binding.videoPlayer2VideoView.start()
        onResumeEventSubject.onNext(Unit)
    }

    override fun onStop() {
        super.onStop()
        // Integer division drops the fraction: 95400 ms becomes 95 seconds; a completed video
        // reports videoLength instead.
        val seconds = if (!isVideoCompleted) viewModel.pauseVideoPosition / 1000 else videoLength

        trackVideo(open = false, time = seconds)
    }

    private fun changeControlsVisibility(shouldShow: Boolean) {
        if (shouldShow) {
            // A timeout of 0 keeps the controller up until it is hidden explicitly.
            mediaController.show(0)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        } else {
            // Besides hiding the controller, the flags below hide the navigation and status bars;
            // if the user swipes them back in, the visibility listener from onCreate reports a
            // tap.
            mediaController.hide()
            // Hide the nav bar and status bar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    private fun handleSpinnerVisibility(isVisible: Boolean) {
        when (isVisible) {
            true -> spinnerDialog.showDialog()
            else -> spinnerDialog.hideDialog()
        }
    }

    private fun logError(e: Throwable) =
            VLog.error(LOG_TAG, "Stream error $e", e)

    /**
     * One object serves as error, prepared and completion listener; as an inner class it updates
     * the activity's fields directly.
     */
    private inner class VideoViewListener constructor(private val context: Context) :
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnCompletionListener {


        // The flag is set before finish so the later onStop reports the full length.
        override fun onCompletion(mp: MediaPlayer) {
            isVideoCompleted = true
            finish()
        }

        // Falls back to a default title when there is no primary coach. Returning true marks the
        // error as handled, so MediaPlayer does not go on to call onCompletion; the dialog cannot
        // be cancelled, so only OK closes it and finishes.
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            val coachTitle = userManager.findPrimaryCoach()?.coachTitle ?: getString(R.string.default_coach_title)
            UserAlert.Builder(context)
                .setMessage(getString(R.string.format_video_playback_error, coachTitle.lowercase(Locale.getDefault())))
                .setNeutralButtonWithCancelAction(android.R.string.ok) { _, _ -> finish() }
                .setCancelable(false)
                .showSafely()
            return true
        }

        override fun onPrepared(mp: MediaPlayer) {
            // Milliseconds to whole seconds, e.g. 125700 becomes 125; the open event is sent only
            // after the length is known.
            videoLength = mp.duration / 1000
            trackVideo(open = true, time = null)
        }
    }

    /** Emits true while the view has no prepared player or is buffering, false once frames render again. */
    private fun VideoView.isLoading(): Observable<Boolean> = Observable.create { emitter ->
        emitter.onNext(duration < 0)
        // Other info codes are ignored, and returning false leaves the info marked unhandled.
        setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> emitter.onNext(true)
                MediaPlayer.MEDIA_INFO_BUFFERING_END, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> emitter.onNext(false)
            }
            false
        }
        // Disposing the subscription removes the listener, so the next resume installs a fresh
        // one.
        emitter.setCancellable { setOnInfoListener(null) }
    }

    companion object {
        private const val PAGE_KEY = "fullscreen_video_view"
        private val LOG_TAG = this::class.simpleName
        private const val ARG_VIDEO_URI = "videoURI"
        private const val ARG_TITLE = "title"
        private const val ARG_VIDEO_METRIC_DATA = "video_metric_data"
        private const val ARG_SCREEN_NAME = "screen_name"
        private const val ARG_VIDEO_TYPE = "video_type"

        /**
         * Builds the launch intent with the URI extra; it carries no link target, so onCreate
         * takes the URI from ARG_VIDEO_URI.
         */
        fun createIntent(context: Context, videoUri: Uri, title: String?, screenName: String,
                         videoType: VideoScreenTracker.VideoType, videoMetricData: VideoMetricData?) =
                Intent(context, FullscreenVideoPlayerActivity::class.java).apply {
                    putExtra(ARG_VIDEO_URI, videoUri)
                    putExtra(ARG_TITLE, title)
                    putExtra(ARG_SCREEN_NAME, screenName)
                    putExtra(ARG_VIDEO_TYPE, videoType)
                    putExtra(ARG_VIDEO_METRIC_DATA, videoMetricData)
                }
    }
}
