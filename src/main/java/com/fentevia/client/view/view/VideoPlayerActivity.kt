package com.fentevia.client.view.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.google.android.exoplayer2.C.TRACK_TYPE_TEXT
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.systemUiVisibilityChanges
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.eventtracking.VideoScreenTracker.VideoType
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.setMargin
import com.fentevia.client.extensions.setupStatusBar
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.model.MetricPointSubSource
import com.fentevia.client.model.PartialWebSettings
import com.fentevia.client.model.VideoMetricData
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.viewModel.ExoplayerModalState
import com.fentevia.client.view.viewModel.ExoplayerVidaMediaType
import com.fentevia.client.view.viewModel.VideoPlayerViewModel
import com.fentevia.client.view.viewModel.VideoPlayerViewModel.ExoplayerVidaCaptionLanguage
import com.fentevia.client.view.viewModel.VideoPlayerViewModelFactory
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityVideoPlayerBinding
import com.fentevia.healthcoach.notification.VidaNotifications
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class VideoPlayerActivity : VidaSecureActivity() {

    @Inject
    lateinit var historicalDataRxManager: HistoricalDataRxManager

    @Inject
    lateinit var metricManager: MetricManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var vidaNotifications: VidaNotifications

    @Inject
    lateinit var videoScreenTracker: VideoScreenTracker

    @Inject
    lateinit var videoPlayerViewModelFactory: VideoPlayerViewModelFactory

    private val viewModel: VideoPlayerViewModel by viewModels { videoPlayerViewModelFactory }

    private lateinit var binding: ActivityVideoPlayerBinding
    override val toolbar: Toolbar? = null
    override val canDisplayNoShowDialog = false
    override val canDisplayJoinCallAlert = false

    /**
     * A PublishSubject delivers only to current subscribers. hide() hands the view model a
     * read-only view of it.
     */
    private val onResumeEventSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected factory is set before the lazy
        // viewModels delegate first reads it.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A WatchVideo link target under "key_link_target" takes priority; the plain KEY_URL
        // string is only used when that extra or its url is absent.
        val videoUrl = intent?.
            getParcelableExtra<LinkTarget.WatchVideo>("key_link_target")?.url
            ?: intent?.getStringExtra(KEY_URL)

        val videoUri = videoUrl?.let { Uri.parse(it) }
        // This is null only when neither extra supplied a URL. Finishing here happens before the
        // activity has any view model state, which finish() checks for.
        if (videoUri == null) {
            VLog.error(LOG_TAG, "Video URI not present")
            finish()
            return
        }
        binding.closeButton.setOnClickListener { finish() }
        // On API 30+ the status bar height is read while ignoring visibility, so the close button
        // keeps the same top margin whether the bars are shown or hidden.
        binding.root.setOnApplyWindowInsetsListener { v, windowInsets ->
            if (isAtLeastApi30()) {
                val statusBarBounds =
                    windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                binding.closeButton.setMargin(null, statusBarBounds.top, null, null)
            }
            v.onApplyWindowInsets(windowInsets)
        }

        val exoPlayerController = binding.exoPlayerView.findViewById<StyledPlayerControlView>(R.id.exo_controller)
        val exoSubtitleButton = binding.exoPlayerView.findViewById<ImageView>(R.id.exo_subtitle)
        // The subtitle button is offered only for HLS sources.
        exoPlayerController.setShowSubtitleButton(ExoplayerVidaMediaType.fromUri(videoUri) == ExoplayerVidaMediaType.HLS)

        configureSubtitleStyle()

        window?.apply {
            statusBarColor = Color.TRANSPARENT
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // A system UI visibility change to 0 means the bars came back, so it counts as a screen
        // tap, just like a tap on the player view.
        val videoScreenClicks =
            Observable.merge(
                binding.exoPlayerView.clicks(),
                window.decorView.systemUiVisibilityChanges()
                    .filter { it == 0 }
                    .map { Unit }
            )

        viewModel.init(
            videoScreenTracker,
            onResumeEventSubject.hide(),
            videoScreenClicks,
            exoSubtitleButton.clicks(),
            videoUri,
            intent.getSerializableExtra(ARG_VIDEO_METRIC_DATA) as? VideoMetricData,
            intent.getStringExtra(ARG_SCREEN_NAME),
            intent.getSerializableExtra(ARG_VIDEO_TYPE) as? VideoType,
            intent.getStringExtra(ARG_CONTENT_CARD_URN)
        )
        viewModel.subscribe()
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // Below API 24 the player is paused and resumed here. On newer levels onPause leaves
        // playback running.
        if (isBeforeApi24()) {
            viewModel.pausePlayer()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (isBeforeApi24()) {
            viewModel.resumePlayer()
        }
        // These subscriptions are made again on every resume.
        onResumeDisposables.addAll(
            viewModel.shouldShowControls.observeOnMainThread().subscribeBy(
                onError = { logError(it) },
                onNext = this@VideoPlayerActivity::changeSystemUIVisibility
            ),
            viewModel.videoPlayer.observeOnMainThread().subscribeBy(
                onError = { logError(it) },
                onNext = { binding.exoPlayerView.player = it }
            ),
            viewModel.exoplayerModalState.observeOnMainThread().subscribeBy(
                onError = { logError(it) },
                onNext = { processModalState(it) }
            ),
            viewModel.videoPlayerState.observeOnMainThread().subscribeBy(
                onError = { logError(it) },
                onNext = { handleVideoPlayerState(it) }
            ),
            viewModel.showCaptionDialog.observeOnMainThread().subscribeBy(
                onError = { logError(it) },
                onNext = { trackSelector -> showTrackSelectionDialog(trackSelector)}
            )
        )
        // This is emitted only after the subscriptions above are attached, so anything the view
        // model emits in response reaches them.
        onResumeEventSubject.onNext(Unit)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on first creation.
        viewModel.initializePlayer()
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    internal fun changeSystemUIVisibility(shouldShowUI: Boolean) {
        // API 30+ uses setupStatusBar. Older levels use the legacy flags. Both flag sets keep the
        // LAYOUT_* flags so content stays laid out behind the bars; hiding adds FULLSCREEN and
        // HIDE_NAVIGATION.
        if (isAtLeastApi30()) {
            setupStatusBar(false, !shouldShowUI)
        } else {
            window.decorView.systemUiVisibility = if (shouldShowUI) {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }

        }
        binding.closeButton.isVisible = shouldShowUI
        if (shouldShowUI) {
            binding.exoPlayerView.showController()
        } else {
            binding.exoPlayerView.hideController()
        }
    }

    private fun configureSubtitleStyle() {
        binding.exoPlayerView.subtitleView?.apply {
            // Embedded sizes and styles are ignored so the fixed style and 28sp size below always
            // apply.
            setApplyEmbeddedFontSizes(false)
            setApplyEmbeddedStyles(false)
            // Captions sit 10% of the view height above the bottom.
            setBottomPaddingFraction(0.10F)
            // The background is black with alpha 0xBF (191/255, about 75%).
            setStyle(CaptionStyleCompat(
                /* foregroundColor = */ Color.WHITE,
                /* backgroundColor = */ Color.parseColor("#BF000000"),
                /* windowColor = */ Color.TRANSPARENT,
                /* edgeType = */ CaptionStyleCompat.EDGE_TYPE_NONE,
                /* edgeColor = */ Color.TRANSPARENT,
                /* typeface = */ Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            ))
            setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 28F)
        }
    }

    internal fun handleVideoPlayerState(playbackState: Int) {
        // These match ExoPlayer's STATE_BUFFERING (2) and STATE_READY (3). Idle and ended leave
        // the spinner as it is.
        val playingState = 3
        val bufferingState = 2
        when (playbackState) {
            bufferingState -> binding.progressBar.visibility = View.VISIBLE
            playingState -> binding.progressBar.visibility = View.INVISIBLE
        }
    }

    internal fun processModalState(stateExoplayer: ExoplayerModalState) {
        when (stateExoplayer) {
            is ExoplayerModalState.Unavailable -> UserAlert.Builder(binding.root.context)
                .setMessage(R.string.video_unavailable_error)
                .setNeutralButton(R.string.ok, null)
                .setOnDismissListener {
                    finish()
                }.setCancelable(true)
                .show()
            is ExoplayerModalState.Finish -> finish()
            is ExoplayerModalState.ErrorDialog -> {
                val coachTitle = stateExoplayer.coachTitle
                    ?: getString(R.string.default_coach_title)
                val playbackMessage = getString(
                    R.string.format_video_playback_error,
                    coachTitle.lowercase(Locale.getDefault())
                )
                // This dialog is not cancelable, so only OK dismisses it, which also finishes the
                // activity.
                UserAlert.Builder(binding.root.context)
                    .setMessage(playbackMessage)
                    .setNeutralButton(R.string.ok, null)
                    .setOnDismissListener {
                        finish()
                    }.setCancelable(false)
                    .show()
            }
        }
    }

    internal fun showTrackSelectionDialog(trackSelector : DefaultTrackSelector) {
        // When no caption groups are known yet, no dialog is shown.
        viewModel.currentCaptionGroups?.let { captionGroups ->
            val dialogCallback = TrackSelectionDialogBuilder.DialogCallback { isDisabled, overrides ->
                val language =
                    if(isDisabled) {
                        ExoplayerVidaCaptionLanguage.DISABLED.value
                    } else {
                        // The language comes from the first format of the first text-type
                        // override. When no text override exists, AUTO is used.
                        overrides.entries.firstNotNullOfOrNull {
                            if (it.key.type == TRACK_TYPE_TEXT) {
                                it.key.getFormat(0)?.language
                            } else null
                        }
                            ?: ExoplayerVidaCaptionLanguage.AUTO.value
                    }

                // The chosen language is stored before updateCaptionLanguage runs.
                viewModel.captionLanguage = language
                viewModel.updateCaptionLanguage(captionLanguage = language)
            }
            val selectedLanguage = viewModel.captionLanguage
            // The dialog shows "disabled" only when DISABLED is stored and captions are not forced
            // always-on.
            val isDisabled =
                ExoplayerVidaCaptionLanguage.DISABLED.value == selectedLanguage && !viewModel.captionAlwaysOn
            // The group whose first track matches the stored language is preselected, using its
            // track 0. When no group matches, there is no override.
            val existingOverride = captionGroups.firstOrNull { captionGroup ->
                captionGroup.getTrackFormat(0).language == selectedLanguage
            }?.let { captionGroup ->
                TrackSelectionOverride(captionGroup.mediaTrackGroup, 0)
            }

            TrackSelectionDialogBuilder(
                this,
                getString(R.string.track_selection_dialog_title),
                captionGroups,
                dialogCallback
            ).setTrackNameProvider(viewModel)
                .setShowDisableOption(true)
                .setIsDisabled(isDisabled)
                .setOverride(existingOverride)
                .setAllowAdaptiveSelections(true)
                .build().show()
        }
    }

    override fun finish() {
        // finish() can run from onCreate before the binding exists. In that case the result and
        // metric work is skipped.
        if (!::binding.isInitialized) {
            super.finish()
            return
        }
        val playbackDuration: Number? = viewModel.playbackDuration
        val playbackPosition = viewModel.playbackPosition
        // A video counts as complete when less than 10000 remains. For example, a duration of
        // 600000 at position 595000 leaves 5000, which counts. A null duration sets no result and
        // grants no credit.
        if (playbackDuration != null && playbackDuration.toLong() - playbackPosition < 10000) {
            val intent = Intent().apply {
                putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
            }
            setResult(Activity.RESULT_OK, intent)

            val autoCreditMetrics: MutableList<MetricPoint> = mutableListOf()
            viewModel.videoMetricData?.apply {
                completionMetrics.forEach {
                    val metricDef = metricManager.getMetricByKey(it.metricKey)
                    // Only mindful-minutes metrics become auto-credit points, timestamped now in
                    // the device time zone. Other completion metrics are dropped.
                    val metricPoint = if (metricDef?.key == MINDFUL_MINUTES_KEY) {
                        MetricPoint.fromDecimal(
                            metricDef,
                            DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())),
                            BigDecimal.valueOf(it.value)
                        ).apply {
                            setSubsource(MetricPointSubSource.AUTO_CREDIT)
                        }
                    } else null
                    if (metricPoint != null)
                        autoCreditMetrics.add(metricPoint)
                }

                // This is called even when the list is empty.
                historicalDataRxManager.createMetricPointsWithoutMessage(autoCreditMetrics)
                // sends a credit notification to the user
                val context = binding.root.context
                // At most one notification is sent: the break stops at the first primary
                // mindful-minutes metric.
                for (completionMetric in completionMetrics) {
                    val metricDef = metricManager.getMetricByKey(completionMetric.metricKey)
                    if (metricDef?.key == MINDFUL_MINUTES_KEY && completionMetric.isPrimary) {
                        val metricValue = metricDef.formatValue(completionMetric.value, false)
                        val notificationText =
                            context.resources.getQuantityString(R.plurals.auto_credit_notification_title, completionMetric.value.toInt(), metricValue)
                        vidaNotifications.showAutoCreditNotification(
                            title = notificationText,
                            metricDefinition = metricDef,
                            isTracked = metricDef.isTracked,
                            imageLoader = imageLoader
                        )
                        break
                    }
                }
            }
        }
        // super.finish() always runs, whether or not the video counted as complete.
        super.finish()
    }

    companion object {
        const val PAGE_KEY = "fullscreen_player_video_view"
        private val LOG_TAG = VideoPlayerActivity::class.java.name
        private const val KEY_URL = "KEY_URL"
        private const val ARG_VIDEO_METRIC_DATA = "video_metric_data"
        private const val ARG_SCREEN_NAME = "screen_name"
        private const val ARG_VIDEO_TYPE = "video_type"
        private const val ARG_CONTENT_CARD_URN = "content_card_urn"
        private const val MINDFUL_MINUTES_KEY = "mindful-minutes"

        /**
         * Uses the media type of [videoUrl] to determine which activity to open.
         * An invalid media type is opened in the browser,
         * otherwise it is handled in this activity.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            videoUrl: String,
            screenName: String,
            videoType: VideoType,
            videoMetricData: VideoMetricData? = null,
            contentCardUrn: String? = null
        ): Intent {
            val videoUri = Uri.parse(videoUrl)
            val type = ExoplayerVidaMediaType.fromUri(videoUri)

            return when (type) {
                // Unsupported media types get a browser intent, and the screen, type, metric and
                // URN arguments are not passed on.
                ExoplayerVidaMediaType.INVALID -> {
                    GenericWebViewActivity.getOpenBrowserLinkTarget(videoUrl, PartialWebSettings())
                        .generateIntent(context, null)
                }
                else -> {
                    Intent(context, VideoPlayerActivity::class.java)
                        .putExtra(KEY_URL, videoUrl)
                        .putExtra(ARG_SCREEN_NAME, screenName)
                        .putExtra(ARG_VIDEO_TYPE, videoType)
                        .putExtra(ARG_VIDEO_METRIC_DATA, videoMetricData)
                        .putExtra(ARG_CONTENT_CARD_URN, contentCardUrn)
                }
            }
        }
    }
}
