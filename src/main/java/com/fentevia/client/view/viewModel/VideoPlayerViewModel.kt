/*
 * Wraps one ExoPlayer for fullscreen playback and reports its progress to the screen through Rx
 * subjects. After init stores the inputs, initializePlayer builds the player with a custom buffer
 * policy and a DefaultTrackSelector, and start then picks an HLS or progressive media source from
 * the URI. The shared playerListener turns player callbacks into modal, state and analytics
 * events. While few track changes have been seen, it also reapplies the stored caption language
 * through updateCaptionLanguage and setCaptionIndex. subscribe wires screen and caption clicks
 * into control-visibility and caption-dialog streams; dispose clears those, and onCleared releases
 * the player.
 */
package com.fentevia.client.view.viewModel

import android.net.Uri

import androidx.lifecycle.ViewModel

import coil.compose.base.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.VideoMetricData
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.VidaApplication

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * init must run before initializePlayer, subscribe, pausePlayer or the track-switch methods,
 * because they read lateinit fields and throw UninitializedPropertyAccessException otherwise.
 */
class VideoPlayerViewModel(
    private val appContext: VidaApplication,
    private val teamsManager: TeamsManager,
    private val storageHelper: StorageHelper
) : ViewModel(), BaseViewModel, TrackNameProvider {

    companion object {
        private val LOG_TAG = javaClass.canonicalName

        private const val USE_SIDECAR_CAPTIONS = false

        /**
         * These values are milliseconds for DefaultLoadControl: keep between 10 s and 50 s
         * buffered, start playback once 2 s are buffered, and resume after a rebuffer once 4 s are
         * buffered.
         */
        private const val MIN_BUFFER_DURATION = 10000
        private const val MAX_BUFFER_DURATION = 50000
        private const val MIN_PLAYBACK_START_BUFFER = 2000
        private const val MIN_PLAYBACK_RESUME_BUFFER = 4000

        // The starting caption language is selected only while fewer track changes than this
        // have occurred, i.e. during the initial video setup.
        private const val TRACKS_CHANGED_COUNT_FOR_DEFAULT_SUBTITLE = 2
        /**
         * Controls are hidden this many milliseconds after the last show event, through the
         * debounce in subscribe.
         */
        const val INITIAL_AUTO_HIDE_DELAY_MILLIS = 3000
    }

    /**
     * For the language entries, index is a position in the caption track group array, and value is
     * the code stored in preferences and compared with Format.language. The negative indexes are
     * markers: -2 makes setCaptionIndex disable the caption renderer, and -1 matches no group, so
     * no override is set.
     */
    enum class ExoplayerVidaCaptionLanguage(val index: Int, val value: String) {
        DISABLED(-2, "disabled"),
        AUTO(-1, "auto"),
        ENGLISH(0, "en"),
        SPANISH(1, "es"),
        GERMAN(2, "de")
    }

    private lateinit var videoScreenTracker: VideoScreenTracker
    private lateinit var onResumeEvent: Observable<Unit>
    private lateinit var screenClick: Observable<Unit>
    private lateinit var captionClick: Observable<Unit>
    private val compositeDisposable = CompositeDisposable()
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var videoUri: Uri
    var videoMetricData: VideoMetricData? = null
    private var screenName: String? = null
    private var mediaType: ExoplayerVidaMediaType = ExoplayerVidaMediaType.INVALID

    // This value keeps track of the number of time tracks are changed.
    private var tracksChangedCount = 0
    private var isPlaybackCompleted = false
    /**
     * Stays null until the first STATE_READY, so the open event is tracked only once per player.
     */
    var playbackDuration: Long? = null
    // Position in ms saved by FullscreenVideoPlayerActivity on pause, sought back to on resume.
    var pauseVideoPosition: Int = 0
    private var videoType: VideoScreenTracker.VideoType? = null
    private var contentCardUrn: String? = null

    private var coachTitle: String? = null
    /**
     * Refreshed on every onTracksChanged; before the first one, caption lookups see null and
     * return an empty list or no groups.
     */
    private var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null
    /**
     * Set only when the player reports a non-null manifest on a timeline change; the cast expects
     * the manifest to come from the HLS source.
     */
    private var hlsManifest: HlsManifest? = null

    /**
     * A PublishSubject, so late subscribers miss earlier show or hide events, while the
     * BehaviorSubjects below replay their latest value.
     */
    private val shouldShowControlsSubject: PublishSubject<Boolean> = PublishSubject.create()
    val shouldShowControls: Observable<Boolean> = shouldShowControlsSubject.hide()

    private var player: ExoPlayer? = null
    private val videoPlayerSubject: BehaviorSubject<ExoPlayer> = BehaviorSubject.create()
    val videoPlayer: Observable<ExoPlayer> = videoPlayerSubject.hide()

    private val modalStateSubject: BehaviorSubject<ExoplayerModalState> = BehaviorSubject.create()
    val exoplayerModalState: Observable<ExoplayerModalState> = modalStateSubject.hide()

    /**
     * Starts at STATE_BUFFERING so the screen shows a loading state before the player reports
     * anything.
     */
    private val playerStateSubject: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(Player.STATE_BUFFERING)
    val videoPlayerState: Observable<Int> = playerStateSubject.hide()

    private val showCaptionDialogSubject = PublishSubject.create<DefaultTrackSelector>()
    val showCaptionDialog = showCaptionDialogSubject.hide()

    /**
     * Saved by pausePlayer and used by resumePlayer to seek back into the same media item.
     */
    private var currentWindow = 0
    /**
     * Reads 0 once onCleared has nulled the player.
     */
    val playbackPosition: Long
        get() = player?.currentPosition ?: 0L

    private val playerListener =
        object : Player.Listener {
            // Only ENDED, BUFFERING and READY are forwarded; IDLE is ignored.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        isPlaybackCompleted = true
                        modalStateSubject.onNext(ExoplayerModalState.Finish)
                    }
                    Player.STATE_BUFFERING -> {
                        playerStateSubject.onNext(Player.STATE_BUFFERING)
                    }
                    Player.STATE_READY -> {
                        playerStateSubject.onNext(Player.STATE_READY)

                        if (playbackDuration == null) {
                            playbackDuration = player?.duration
                            isPlaybackCompleted = playbackPosition < (playbackDuration ?: 0L)
                            trackVideoOpen()
                        }

                        // The stored caption preference is reapplied on READY only while
                        // onTracksChanged has fired zero or one time; later READY transitions,
                        // such as after a rebuffer, leave the current caption choice alone.
                        if (tracksChangedCount < TRACKS_CHANGED_COUNT_FOR_DEFAULT_SUBTITLE) {
                            selectStartingCaptionLanguage()
                        }
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                logError(error)
                // coachTitle is still null if the coach lookup in subscribe has not produced a
                // result yet.
                modalStateSubject.onNext(ExoplayerModalState.ErrorDialog(coachTitle))
            }

            override fun onTracksChanged(tracks: Tracks) {
                // trackSelector is assigned in initializePlayer before this listener is attached,
                // so it is always set here.
                mappedTrackInfo = trackSelector.currentMappedTrackInfo
                tracksChangedCount += 1
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                player?.currentManifest?.let { hlsManifest = it as HlsManifest }
            }
        }

    val captionAlwaysOn: Boolean
        get() = storageHelper["captionAlwaysOnToggle", Boolean::class.java, false]!!

    /**
     * Defaults to the DISABLED code; the setter writes to storage immediately.
     */
    var captionLanguage: String
        get() =
            storageHelper[
                    "captionLanguage",
                    String::class.java,
                    ExoplayerVidaCaptionLanguage.DISABLED.value]!!
        set(language) {
            storageHelper.put("captionLanguage", language)
        }

    /**
     * Null without a player; otherwise only the text groups, which may be an empty list.
     */
    val currentCaptionGroups: List<Tracks.Group>?
        get() {
            player?.currentTracks?.groups?.let { groups ->
                return groups.filter { group -> group.type == C.TRACK_TYPE_TEXT }
            }
            return null
        }

    private fun getCaptionTrackGroups(): TrackGroupArray? {
        // The CAPTION entry's value is used as the renderer index into the mapped track info.
        return mappedTrackInfo?.getTrackGroups(ExoplayerRendererTrack.CAPTION.value)
    }

    /**
     * Returns one entry per group, in group order, so a list index equals the group index that
     * setCaptionIndex expects. For example, groups with languages en, none and es give ["en",
     * "auto", "es"].
     */
    private fun getCaptionLanguages(): List<String> {
        val languages = mutableListOf<String>()

        getCaptionTrackGroups()?.let { trackGroups ->
            var index = 0
            while (index < trackGroups.length) {
                // Only the first format of each group is checked for its language.
                trackGroups[index].getFormat(0).language?.let { language -> languages.add(language) }
                    ?: run { languages.add(ExoplayerVidaCaptionLanguage.AUTO.value) }
                index++
            }
        }
        return languages
    }

    private fun getDeviceLanguage(): String {
        // Gives the language part of the default locale, for example "en" for en_US.
        return Locale.getDefault().language.take(2)
    }

    /**
     * Returns the first group whose language equals the device language, or -1 (AUTO) if none
     * matches or no track info is mapped yet.
     */
    private fun findAutoCaptionIndex(): Int {
        val deviceLanguage = getDeviceLanguage()

        getCaptionTrackGroups()?.let { trackGroups ->
            var index = 0
            while (index < trackGroups.length) {
                if (trackGroups[index].getFormat(0).language == deviceLanguage) {
                    return index
                }
                index++
            }
        }
        return ExoplayerVidaCaptionLanguage.AUTO.index
    }

    private fun getBackupCaptionIndex(language: String): Int {
        return when (language) {
            ExoplayerVidaCaptionLanguage.AUTO.value -> ExoplayerVidaCaptionLanguage.AUTO.index

            ExoplayerVidaCaptionLanguage.ENGLISH.value -> ExoplayerVidaCaptionLanguage.ENGLISH.index

            ExoplayerVidaCaptionLanguage.SPANISH.value -> ExoplayerVidaCaptionLanguage.SPANISH.index

            ExoplayerVidaCaptionLanguage.GERMAN.value -> ExoplayerVidaCaptionLanguage.GERMAN.index

            else -> ExoplayerVidaCaptionLanguage.DISABLED.index
        }
    }

    /**
     * Example: a saved "disabled" with always-on set and a German device tries "de", but the
     * preference stays "disabled". A saved "auto" also tries the device language and stays "auto".
     * A saved "es" is applied and written back unchanged.
     */
    private fun selectStartingCaptionLanguage() {
        val savedCaptionLanguage = captionLanguage
        var startingCaptionLanguage = savedCaptionLanguage

        if (startingCaptionLanguage == ExoplayerVidaCaptionLanguage.DISABLED.value &&
                captionAlwaysOn
        ) {
            startingCaptionLanguage = getDeviceLanguage()
        } else if (startingCaptionLanguage == ExoplayerVidaCaptionLanguage.AUTO.value) {
            startingCaptionLanguage = getDeviceLanguage()
        }

        updateCaptionLanguage(startingCaptionLanguage)

        // Don't save the device language as the caption language preference.
        if ((savedCaptionLanguage != ExoplayerVidaCaptionLanguage.DISABLED.value) &&
                (savedCaptionLanguage != ExoplayerVidaCaptionLanguage.AUTO.value)) {
            captionLanguage = startingCaptionLanguage
        }
    }

    /**
     * Uses the format's label, or the string resource as the fallback when the label is null.
     */
    override fun getTrackName(format: Format): String {
        val autoCaptionName = appContext.getString(R.string.off)
        return format.label?.toString() ?: autoCaptionName
    }

    /**
     * Only stores its arguments; no player or subscription is created here.
     */
    fun init(
        videoScreenTracker: VideoScreenTracker,
        onResumeEvent: Observable<Unit>,
        screenClick: Observable<Unit>,
        captionClick: Observable<Unit>,
        videoUri: Uri,
        videoMetricData: VideoMetricData?,
        screenName: String?,
        videoType: VideoScreenTracker.VideoType?,
        contentCardUrn: String?
    ) {
        this.videoScreenTracker = videoScreenTracker
        this.onResumeEvent = onResumeEvent
        this.screenClick = screenClick
        this.captionClick = captionClick
        this.videoUri = videoUri
        this.videoMetricData = videoMetricData
        this.screenName = screenName
        this.videoType = videoType
        this.contentCardUrn = contentCardUrn
    }

    fun initializePlayer() {
        // A repeated call keeps the existing player and its position instead of building a second
        // one.
        if (player != null) {
            return
        }

        val loadControl =
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    MIN_BUFFER_DURATION,
                    MAX_BUFFER_DURATION,
                    MIN_PLAYBACK_START_BUFFER,
                    MIN_PLAYBACK_RESUME_BUFFER
                )
                .build()

        trackSelector = DefaultTrackSelector(appContext)

        val builtPlayer =
            ExoPlayer.Builder(appContext)
                .setLoadControl(loadControl)
                .setTrackSelector(trackSelector)
                .build()
        player = builtPlayer
        player?.let {
            // videoPlayerSubject is a BehaviorSubject, so a view that subscribes later still
            // receives this player.
            videoPlayerSubject.onNext(it)
            it.playWhenReady = true
            it.addListener(playerListener)

            // start runs after the listener is added, so state changes and errors from preparation
            // reach it.
            start(videoUri)
        }
    }

    override fun onCleared() {
        player?.let {
            // The field is nulled before release, so playbackPosition and pause or resume no
            // longer touch the released player.
            this.player = null
            it.release()
        }
        super.onCleared()
    }

    fun pausePlayer() {
        player?.let {
            currentWindow = it.currentMediaItemIndex
            it.playWhenReady = false
            isPlaybackCompleted = it.playbackState == Player.STATE_ENDED
        }

        // This runs even without a player; stopTime is in whole seconds, for example 83500 ms
        // becomes 83.
        videoScreenTracker.trackVideoClosed(
            pageKey = "fullscreen_player_video_view",
            stopTime = (playbackPosition / 1000).toInt(),
            videoUrl = videoUri.toString(),
            videoLength = playbackDuration?.div(1000)?.toInt(),
            screenName = screenName,
            componentId = "fullscreen_player_video_view",
            videoType = videoType,
            contentCardUrn = contentCardUrn
        )
    }

    fun resumePlayer() {
        player?.let {
            // Seeks to the player's own current position within the item saved at pause.
            it.seekTo(currentWindow, playbackPosition)
            it.playWhenReady = true
        }
    }

    override fun subscribe() {
        // publish shares one subscription to the merged sources between both subscribers, and
        // connect at the end starts it only after both are attached, so neither misses an event.
        val showControlsEvent = Observable.merge(onResumeEvent, screenClick).publish()
        compositeDisposable.addAll(
                showControlsEvent.subscribeBy(onError = this::logError) {
                    shouldShowControlsSubject.onNext(true)
                },
                showControlsEvent
                        .debounce(
                                INITIAL_AUTO_HIDE_DELAY_MILLIS.toLong(),
                                TimeUnit.MILLISECONDS,
                        )
                        .subscribeBy { shouldShowControlsSubject.onNext(false) },
                teamsManager
                        .getPrimaryTeamCoach()
                        .subscribeOn(Schedulers.io())
                        .takeUntil { it.isSuccess() }
                        .subscribeBy(
                                onNext = { userResult -> coachTitle = userResult.toOptional()?.coachTitle },
                                onError = this::logError
                        ),
                captionClick
                        .throttleFirst(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS)
                        .withLatestFrom(playerStateSubject.filter { it == Player.STATE_READY })
                        .subscribeBy(
                                onNext = { showCaptionDialogSubject.onNext(trackSelector) },
                                onError = this::logError
                        )
        )
        showControlsEvent.connect()
    }

    /**
     * buildUponParameters keeps all other selector settings and changes only this renderer's
     * disabled flag.
     */
    fun switchTrackOff(track: ExoplayerRendererTrack) {
        trackSelector.setParameters(
                trackSelector
                        .buildUponParameters()
                        .setRendererDisabled(track.value, true)
                        .build()
        )
    }

    fun switchTrackOn(track: ExoplayerRendererTrack) {
        trackSelector.setParameters(
                trackSelector
                        .buildUponParameters()
                        .setRendererDisabled(track.value, false)
                        .build()
        )
    }

    /**
     * -2 disables the caption renderer. An in-range index overrides it to the first track of that
     * group. Any other index, such as -1 or an out-of-range backup, leaves the renderer enabled
     * with any earlier override cleared, so the selector chooses.
     */
    private fun setCaptionIndex(captionIndex: Int) {
        getCaptionTrackGroups()?.let {
            val disable = captionIndex == ExoplayerVidaCaptionLanguage.DISABLED.index

            val selectionOverride =
                    when {
                        disable -> null
                        captionIndex >= 0 && captionIndex < it.length ->
                                DefaultTrackSelector.SelectionOverride(captionIndex, 0)
                        else -> null
                    }

            trackSelector.setParameters(
                    TrackSelectionUtil.updateParametersWithOverride(
                            trackSelector.parameters,
                            ExoplayerRendererTrack.CAPTION.value,
                            it,
                            disable,
                            selectionOverride
                    )
            )
        }
    }

    fun updateCaptionLanguage(language: String) {
        // Only HLS sources get caption handling; progressive files return here.
        if (mediaType != ExoplayerVidaMediaType.HLS) {
            return
        }

        if (language == ExoplayerVidaCaptionLanguage.AUTO.value) {
            setCaptionIndex(findAutoCaptionIndex())
            return
        }

        // The first group whose language code matches wins.
        getCaptionLanguages().forEachIndexed { index, caption ->
            if (caption == language) {
                setCaptionIndex(index)
                return
            }
        }

        // If no caption is found for the specified language, select Disabled or first backup
        // option as caption
        setCaptionIndex(getBackupCaptionIndex(language))
    }

    private fun start(uri: Uri) {
        // The detected type decides both the source built below and whether updateCaptionLanguage
        // does anything.
        mediaType = ExoplayerVidaMediaType.fromUri(uri)
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            val tag = logTag()
            // The message is built inside runCatching, and the exception text is logged instead if
            // formatting fails.
            val message = runCatching { "Video player media type = $mediaType : uri = $uri" }
            VLog.d(tag, message.exceptionOrNull()?.message ?: message.getOrNull())
        }

        val mediaSource: MediaSource
        when (mediaType) {
            ExoplayerVidaMediaType.HLS -> {
                mediaSource = buildHlsMediaSource(uri)
            }
            ExoplayerVidaMediaType.MOV,
            ExoplayerVidaMediaType.MP4,
            ExoplayerVidaMediaType.QUICKTIME -> {
                mediaSource = buildMediaSource(uri)
            }
            else -> {
                // No source is set, so the player stays unprepared and the screen shows the
                // Unavailable modal.
                logError(PlaybackException("Unsupported media type in uri: $uri", null, PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED))
                modalStateSubject.onNext(ExoplayerModalState.Unavailable)
                return
            }
        }
        // resetPosition is false, so the player keeps its current position for the new source.
        player?.setMediaSource(mediaSource, false)
        player?.prepare()
    }

    private fun buildHlsMediaSource(uri: Uri): MediaSource {
        // The HLS source reads over HTTP only, while buildMediaSource uses
        // DefaultDataSourceFactory, which also reads local file and content URIs.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val mediaSourceFactory = DefaultHlsDataSourceFactory(dataSourceFactory)
        return HlsMediaSource.Factory(mediaSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(appContext)
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private fun trackVideoOpen() {
        // startTime is the raw millisecond position, whereas videoLength is given in whole
        // seconds.
        videoScreenTracker.trackVideoOpen(
            pageKey = "fullscreen_player_video_view",
            startTime = playbackPosition.toInt(),
            videoUrl = videoUri.toString(),
            videoLength = playbackDuration?.div(1000)?.toInt(),
            screenName = screenName,
            componentId = "fullscreen_player_video_view",
            videoType = videoType,
            contentCardUrn = contentCardUrn
        )
    }

    internal fun logError(e: Throwable) {
        VLog.error(LOG_TAG, "Stream error $e", e)
    }

    override fun dispose() {
        // clear leaves the composite usable, so subscribe can add subscriptions again; the player
        // is released only in onCleared.
        compositeDisposable.clear()
    }
}
