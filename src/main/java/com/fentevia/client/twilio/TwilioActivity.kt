/*
 * Runs the video-call screen: an incoming-call overlay with a ringer, a waiting room, and the
 * ongoing call with a main remote video, a local preview, a strip of participant thumbnails and
 * picture-in-picture. onCreate builds TwilioViewModel from session data in the intent and finishes
 * at once when none can be resumed; onStart then rings or asks for permissions and subscribes to
 * view-model streams. Those streams arrive on the main thread and go either to activity handlers
 * or to TwilioAdapter, which patches bound thumbnail holders in place and otherwise asks
 * RecyclerView to rebind. User actions return to the view model through click handlers and three
 * PublishSubjects. Shared state (isFillScreen, mainVideoTrack, ringerMediaPlayer and the view
 * model's waiting-room and present-screen flags) decides what updatePresentation and
 * updateCallStatus draw, and video sinks are attached or removed as the screen resumes, pauses or
 * leaves the waiting room.
 */
package com.fentevia.client.twilio

import android.Manifest
import android.animation.ValueAnimator
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Rational
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.util.PermissionConstants
import com.fentevia.client.view.ViewHolderTypes
import com.getstream.sdk.chat.utils.Utils
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.VideoScaleType
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.extensions.colorStateListFor
import com.fentevia.client.extensions.convertDpToPx
import com.fentevia.client.extensions.dimensionFor
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.drawableFor
import com.fentevia.client.extensions.editLayoutParams
import com.fentevia.client.extensions.inflate
import com.fentevia.client.extensions.mediaProjectionManager
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.setAutoSize
import com.fentevia.client.extensions.setClipCircle
import com.fentevia.client.extensions.setRoundedCorners
import com.fentevia.client.extensions.setupStatusBar
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.model.TwilioParticipant
import com.fentevia.client.model.UserDetail
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.SpaceViewHolderModel
import com.fentevia.client.util.StringFormatterUtil
import com.fentevia.client.util.animateFade
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.view.OnBackPressedHandler
import com.fentevia.client.view.TrackableScreen
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityTwilioBinding
import com.fentevia.healthcoach.databinding.HolderVideoThumbnailBinding
import com.fentevia.healthcoach.databinding.TwilioOngoingCallOverlayBinding
import com.fentevia.healthcoach.databinding.TwilioReceivingCallOverlayBinding
import com.fentevia.healthcoach.databinding.TwilioWaitingRoomOverlayBinding
import com.fentevia.healthcoach.notification.NotificationIntentService
import com.fentevia.healthcoach.notification.VidaNotifications
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Used by the thumbnail strip: a confirmed single tap is copied into a fresh event and handed to
 * the call overlay's root view, so a tap on the strip acts like a tap on the overlay; double taps
 * are consumed with no action.
 */
internal class ParticipantsGestureListener(private val binding: TwilioOngoingCallOverlayBinding) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // MotionEvent.obtain builds a new event with the same times, action and meta state, but
        // with the raw screen coordinates as its x and y instead of the strip-relative ones.
        return binding.root.dispatchTouchEvent(
            MotionEvent.obtain(e.downTime, e.eventTime, e.action, e.rawX, e.rawY, e.metaState)
        )
    }

    override fun onDoubleTap(e: MotionEvent): Boolean = true
}

/**
 * Lets a double tap on the main video area do what a press on changeZoomButton does, which in
 * onClick flips isFillScreen and redraws.
 */
internal class TwilioViewContainerGestureListener(private val binding: TwilioOngoingCallOverlayBinding) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        binding.changeZoomButton.callOnClick()
        return true
    }
}

class TwilioActivity :
    VidaSecureActivity(),
    EasyPermissions.PermissionCallbacks,
    ExitListener,
    TrackableScreen {

    /**
     * Installed on the call overlay root on API 26+ so picture-in-picture parameters follow the
     * overlay's bounds: after attach, every layout pass rebuilds them through updatePipParams,
     * skipped while the activity is finishing, with any thrown error logged rather than
     * propagated.
     */
    private inner class LayoutChangeAttachListener(
        private val root: View,
        private val activity: TwilioActivity
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(view: View) {
            // The lambda's root parameter is the same view as the root field; the rect built from
            // its new bounds becomes the source rect hint and the basis of the PiP aspect ratio.
            root.addOnLayoutChangeListener { root, left, top, right, bottom, _, _, _, _ ->
                if (activity.isFinishing) return@addOnLayoutChangeListener
                runCatching {
                    activity.updatePipParams(
                        Rect(
                            root.left + left,
                            root.top + top,
                            root.left + right,
                            root.top + bottom
                        )
                    )
                }.onFailure {
                    activity.logError(it)
                }
            }
        }

        override fun onViewDetachedFromWindow(view: View) = Unit
    }

    /**
     * Shows one remote participant as a thumbnail. bindData caches the participant's first audio
     * and video tracks, pushes each visual state through a property whose setter writes the views,
     * and adds the video track's sink to the thumbnail video view; unbindData removes that sink
     * again. The TwilioAdapter update methods call the same setters directly to change one aspect
     * without a full rebind.
     */
    inner class TwilioThumbnailHolder(private val binding: HolderVideoThumbnailBinding) :
        BaseViewHolder<TwilioThumbnailHolderModel>(binding.root) {

        /**
         * Last URL given to displayImage; the getter reads it back from here rather than from the
         * image view.
         */
        private var sourceImage: String? = null
        private var sourceAudio: RemoteAudioTrack? = null
        private var sourceVideo: RemoteVideoTrack? = null

        /**
         * Assigned first in bindData; the isVideoEnabled setter reads participant.camera and the
         * networkQuality getter reads the remote participant, so neither may run before a bind.
         */
        private lateinit var participant: TwilioParticipant

        override fun bindData(vModel: TwilioThumbnailHolderModel) {
            participant = vModel.participant

            // The tracks are cached before the setters below run, because the isAudioEnabled and
            // isVideoEnabled getters read these fields.
            sourceAudio = participant.firstAudioTrack
            sourceVideo = participant.firstVideoTrack

            isPinned = participant.isPinned
            isDominantSpeaker = participant.isDominantSpeaker
            isAudioEnabled = sourceAudio?.isEnabled == true
            isVideoEnabled = sourceVideo?.isEnabled == true
            // The reconnecting flag travels with the quality level because updateNetworkQuality
            // lets it override the level and show the reconnect icon.
            networkQuality = participant.remote.networkQualityLevel to participant.isReconnecting
            displayImage = participant.displayImage
            displayName = participant.displayName
            // The avatar badge is shown only for participants whose user is a coach.
            binding.videoThumbnailAvatar.isVisible = participant.user.isCoach

            // Tapping asks the view model to flip this participant's pin: a pinned participant is
            // unpinned and an unpinned one is pinned.
            binding.root.setOnClickListener {
                viewModel.showParticipant(participant, !participant.isPinned)
            }
            // The sink is added on each bind and removed by unbindData; TwilioAdapter's
            // disableVideoSinks and enableVideoSinks rely on this pair to stop and restart
            // thumbnail rendering.
            sourceVideo?.addSink(binding.videoThumbnailView)
        }

        override fun unbindData() {
            // The field is cleared before removeSink so a second unbind finds null and does
            // nothing.
            sourceVideo?.let {
                sourceVideo = null
                it.removeSink(binding.videoThumbnailView)
            }
        }

        /**
         * Pin state lives in the pin icon's visibility; there is no separate field.
         */
        var isPinned: Boolean
            get() = binding.videoThumbnailPin.isVisible
            set(value) {
                binding.videoThumbnailPin.isVisible = value
            }

        /**
         * The ring background doubles as the stored state: a non-null background means this
         * thumbnail is marked as dominant speaker.
         */
        var isDominantSpeaker: Boolean
            get() = binding.videoThumbnailRingView.background != null
            set(value) {
                binding.videoThumbnailRingView.background = if (value) speakOutline else null
            }

        /**
         * The getter reports the live track state, not what the setter last drew. The setter shows
         * the muted badge and moves the title's start padding from titlePadding (6 dp) to
         * mutedPadding (18 dp) while audio is off, keeping the other three paddings.
         */
        var isAudioEnabled: Boolean
            get() = sourceAudio?.isEnabled == true
            set(value) {
                binding.videoThumbnailMuted.isVisible = !value
                binding.videoThumbnailTitle.setPadding(
                    if (value) {
                        titlePadding
                    } else {
                        mutedPadding
                    },
                    binding.videoThumbnailTitle.paddingTop,
                    binding.videoThumbnailTitle.paddingRight,
                    binding.videoThumbnailTitle.paddingBottom
                )
            }

        /**
         * The setter recomputes the view's aspect ratio on every call, so after isFillScreen
         * flips, a rebind refits the thumbnail; the still image is shown only while video is off.
         */
        var isVideoEnabled: Boolean
            get() = sourceVideo?.isEnabled == true
            set(value) {
                binding.videoThumbnailView.apply {
                    // fill screen drops the camera aspect ratio
                    val config = if (isFillScreen) null else participant.camera
                    aspectRatio = if (config != null) {
                        // Width is height times the camera ratio, rounded: height 720 with
                        // aspectRatio 1.7778 gives Rational(1280, 720).
                        Rational((config.height * config.aspectRatio).roundToInt(), config.height)
                    } else {
                        // NaN is used in fill-screen mode and when the participant has no camera
                        // config.
                        Rational.NaN
                    }
                    setVideoScaleType(VideoScaleType.ASPECT_FIT)
                    isVisible = value
                }

                binding.videoThumbnailImageView.isGone = value
            }

        /**
         * The getter reads the participant's current values, not the icon last drawn.
         */
        var networkQuality: Pair<NetworkQualityLevel, Boolean>
            get() = participant.remote.networkQualityLevel to participant.isReconnecting
            set(value) {
                updateNetworkQuality(value, binding.videoThumbnailNetwork)
            }

        var displayImage: String?
            get() = sourceImage
            set(value) {
                sourceImage = value
                // A null URL reaches the loader as an empty string.
                imageLoader.load(value.orEmpty(), binding.videoThumbnailImageView)
            }

        var displayName: String
            get() = binding.videoThumbnailTitle.text.toString()
            set(value) {
                binding.videoThumbnailTitle.text = value
            }
    }

    /**
     * Row model for one participant. Its stable id is participant.stableId, which
     * TwilioAdapter.getItemId and getViewHolder use to match rows and holders across list updates.
     */
    inner class TwilioThumbnailHolderModel(
        val participant: TwilioParticipant
    ) : BaseViewHolderModel(
        ViewHolderTypes.TWILIO_VIDEO_THUMBNAIL,
        R.layout.holder_video_thumbnail,
        participant.stableId
    ) {

        /**
         * Rounded corners on the wrapper and the circular clip on the pin icon are applied once
         * per inflated view, not on each bind.
         */
        override fun createViewHolder(parent: ViewGroup): TwilioThumbnailHolder {
            return TwilioThumbnailHolder(
                HolderVideoThumbnailBinding.bind(
                    parent.inflate(viewHolderResId)
                ).apply {
                    videoThumbnailWrapper.setRoundedCorners(cornerRadius)
                    videoThumbnailPin.setClipCircle()
                }
            )
        }
    }

    /**
     * Adapter for the thumbnail strip. Each onX update first looks for the holder already showing
     * that participant and patches it through its property setters; when none is found in
     * holderCache it falls back to notifyItemChanged at the participant's index in
     * holderModelList.
     */
    inner class TwilioAdapter : DynamicRecyclerAdapter(eventTracker) {

        init {
            // Stable ids let RecyclerView keep a participant's holder across updateHolderModels
            // calls; getItemId below supplies them.
            setHasStableIds(true)
        }

        /**
         * Linear scan over holderModelList comparing stableId and skipping spacer rows; returns -1
         * when no thumbnail matches.
         */
        private fun findPosition(participant: TwilioParticipant?): Int {
            for ((index, model) in holderModelList.withIndex()) {
                if (model is TwilioThumbnailHolderModel) {
                    if (model.participant.stableId == participant?.stableId) {
                        return index
                    }
                }
            }
            return -1
        }

        /**
         * Searches holderCache for a thumbnail holder whose itemId equals the participant's stable
         * id, and returns null when that participant has no holder there.
         */
        private fun getViewHolder(participant: TwilioParticipant): TwilioThumbnailHolder? {
            for (holder in holderCache) {
                if (holder is TwilioThumbnailHolder) {
                    if (holder.itemId == participant.stableId) return holder
                }
            }
            return null
        }

        /**
         * Detaches the video sink of every cached holder through unbindData; used while the
         * waiting room is open and when the activity pauses outside PiP and multi-window mode.
         */
        fun disableVideoSinks() {
            for (holder in holderCache) {
                holder.unbindData()
            }
        }

        /**
         * Marks every position changed so RecyclerView rebinds all rows; called when leaving the
         * waiting room and after a fill/fit change so thumbnails pick up the new aspect ratio.
         */
        fun enableVideoSinks() {
            notifyItemRangeChanged(0, itemCount)
        }

        fun onAudioEnabled(participant: TwilioParticipant) {
            val holder = getViewHolder(participant)
            if (holder != null) {
                holder.isAudioEnabled = participant.isAudioEnabled
            } else {
                notifyItemChanged(findPosition(participant))
            }
        }

        /**
         * Counts only thumbnail rows: a list of [spacer, A, B, spacer] gives 2, never the spacers.
         */
        val participantCount: Int
            get() {
                var count = 0
                for (model in holderModelList) {
                    if (model is TwilioThumbnailHolderModel) count += 1
                }
                return count
            }

        fun onNetworkQuality(participant: TwilioParticipant) {
            val holder = getViewHolder(participant)
            if (holder != null) {
                holder.networkQuality = participant.remote.networkQualityLevel to participant.isReconnecting
            } else {
                notifyItemChanged(findPosition(participant))
            }
        }

        /**
         * The pair holds the participant whose pin changed and a second participant that may be
         * null; both rows are refreshed, and when the second is null or has no holder,
         * notifyItemChanged is called with whatever findPosition returns for it.
         */
        fun onPinChanged(changed: Pair<TwilioParticipant, TwilioParticipant?>) {
            val (participant, pinned) = changed
            val holder = getViewHolder(participant)
            if (holder != null) {
                holder.isPinned = participant.isPinned
            } else {
                notifyItemChanged(findPosition(participant))
            }
            val lastHolder = pinned?.let { getViewHolder(it) }
            if (pinned != null && lastHolder != null) {
                lastHolder.isPinned = pinned.isPinned
            } else {
                notifyItemChanged(findPosition(pinned))
            }
        }

        /**
         * Besides name and image, the video state is reapplied because the isVideoEnabled setter
         * also recomputes the aspect ratio from the participant's camera.
         */
        fun onProfileChanged(participant: TwilioParticipant) {
            val holder = getViewHolder(participant)
            if (holder != null) {
                holder.displayName = participant.displayName
                holder.displayImage = participant.displayImage
                holder.isVideoEnabled = participant.isVideoEnabled
            } else {
                notifyItemChanged(findPosition(participant))
            }
        }

        /**
         * Same two-row refresh as onPinChanged, applied to the dominant-speaker ring.
         */
        fun onSpeakerChanged(changed: Pair<TwilioParticipant, TwilioParticipant?>) {
            val (participant, dominant) = changed
            val holder = getViewHolder(participant)
            if (holder != null) {
                holder.isDominantSpeaker = participant.isDominantSpeaker
            } else {
                notifyItemChanged(findPosition(participant))
            }
            val lastHolder = dominant?.let { getViewHolder(it) }
            if (dominant != null && lastHolder != null) {
                lastHolder.isDominantSpeaker = dominant.isDominantSpeaker
            } else {
                notifyItemChanged(findPosition(dominant))
            }
        }

        fun onVideoEnabled(participant: TwilioParticipant) {
            val holder = getViewHolder(participant)
            if (holder != null) {
                holder.isVideoEnabled = participant.isVideoEnabled
            } else {
                notifyItemChanged(findPosition(participant))
            }
        }

        /**
         * A thumbnail's id is its participant's (from 1); spacers get negative ids by position.
         */
        override fun getItemId(position: Int): Long {
            // Worked example of the spacer rule: a spacer at position 0 gets -1 and one at
            // position 3 gets -4, while thumbnails keep their participant's id.
            return (holderModelList[position] as? TwilioThumbnailHolderModel)?.participant?.stableId ?: (-1L - position)
        }
    }

    /**
     * Attached to the thumbnail strip. Every event is fed to the gesture detector, and returning
     * true from onInterceptTouchEvent claims the gesture for this listener, so taps on the strip
     * go through ParticipantsGestureListener; the remaining callbacks do nothing.
     */
    internal class ParticipantsItemTouchListener(
        private val gestureDetector: GestureDetectorCompat
    ) : RecyclerView.OnItemTouchListener {

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(e)
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

        override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) = Unit
    }

    /**
     * A fresh id per activity instance, so each opening of the screen is tracked separately.
     */
    override val trackingID: UUID = UUID.randomUUID()

    @Inject lateinit var coachProfilesRepository: CoachProfilesRepository

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var eventTracker: EventTracker

    @Inject lateinit var vidaApplication: VidaApplication

    private lateinit var binding: ActivityTwilioBinding

    private lateinit var ongoingCallBinding: TwilioOngoingCallOverlayBinding
    private lateinit var waitingRoomBinding: TwilioWaitingRoomOverlayBinding
    private lateinit var receiveCallBinding: TwilioReceivingCallOverlayBinding
    private lateinit var shareScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var videoThumbnailAdapter: TwilioAdapter
    private lateinit var viewModel: TwilioViewModel

    /**
     * Handed to TwilioViewModel in onCreate: acceptCallSubject carries the video flag from
     * onPermissionsGranted, and the two toggle subjects are fed by the microphone and camera
     * buttons.
     */
    private val acceptCallSubject = PublishSubject.create<Boolean>()
    private val toggleAudioEnabledSubject = PublishSubject.create<Unit>()
    private val toggleVideoEnabledSubject = PublishSubject.create<Unit>()

    /**
     * Alias of this for lambdas and anonymous objects where this would name the inner receiver.
     */
    private val twilioActivity = this

    /**
     * Lazy, so the dp conversion runs on first use rather than during construction.
     */
    private val titlePadding by lazy { convertDpToPx(6) }
    private val mutedPadding by lazy { convertDpToPx(18) }
    /**
     * Widths of the leading and trailing spacer rows that pad the thumbnail strip.
     */
    private val firstPadding by lazy { convertDpToPx(16) }
    private val finalPadding by lazy { convertDpToPx(120) }
    private val cornerRadius by lazy { convertDpToPx(8f) }
    /**
     * Shared by system back and the toolbar close button. If the waiting room was still open,
     * exitWaitingRoom closes it and the screen exits only while waitingRoomEmpty holds. Otherwise
     * a ringing call is declined first; since a live ringer makes isPipPossible false, that path
     * always ends in exit(), while an accepted call drops into picture-in-picture when allowed.
     */
    private val onBackPressedHandler = OnBackPressedHandler(this) {
        if (exitWaitingRoom()) {
            if (waitingRoomEmpty) {
                ongoingCallBinding.twilioViewContainer.isGone = true
                exit()
            }
        } else {
            if (ringerMediaPlayer != null) {
                twilioManager.handleExit(declineCall = true)
            }
            if (isPipPossible()) {
                enterPictureInPictureMode(pipParams as PictureInPictureParams)
            } else {
                exit()
            }
        }
    }
    /**
     * The close icon in the toolbar runs the same handler as system back.
     */
    private val toolbarConfig = defaultToolbarConfig.copy(
        showUpButton = true,
        upButtonIcon = R.drawable.ic_close_blue_24,
        onUpClickListener = onBackPressedHandler::handleOnBackPressed
    )
    /**
     * Fill/fit choice flipped by changeZoomButton; when true, the main video and thumbnails use
     * Rational.NaN instead of the camera's ratio.
     */
    private var isFillScreen = false
    /**
     * Remote track currently sinking into primaryVideoView; onMainVideoChanged swaps it and
     * removeMainVideoSink detaches from it.
     */
    private var mainVideoTrack: RemoteVideoTrack? = null
    /**
     * Kept so setUpUITouchResponse can remove the previous instance before adding a new one on
     * each resume.
     */
    private var participantsItemTouchListener: ParticipantsItemTouchListener? = null
    /**
     * Built only by updatePipParams on API 26+; typed Any and cast at each use, and isPipPossible
     * checks that it is initialized and is a PictureInPictureParams before any cast there.
     */
    private lateinit var pipParams: Any
    /**
     * Set while the incoming-call ringer plays; MediaPlayer.create may return null, leaving this
     * null. updateCallStatus shows the receiving overlay only when it is non-null, and
     * isPipPossible refuses PiP while it is set.
     */
    private var ringerMediaPlayer: MediaPlayer? = null
    /**
     * Only one of the two vibrator fields is filled in onCreate, chosen by whether the device is
     * before API 31.
     */
    private var vibratorManager: VibratorManager? = null
    private var vibratorService: Vibrator? = null
    /**
     * Cleared only by onRemoteJoined; the back handler exits from the waiting room only while it
     * is still true.
     */
    private var waitingRoomEmpty = true
    /**
     * Parsed from the intent in onCreate; its room id, scheduled call and message feed exit, the
     * waiting room and the status texts.
     */
    var twilioSessionData: TwilioSessionData? = null
        private set
    override val trackingContexts: List<VidaContext> = emptyList()
    override val feature: String = "link_based_join_mobile"
    override fun getToolbar(): Toolbar = waitingRoomBinding.waitingRoomToolbar
    /**
     * Tracking screen name switches from the waiting room to the call once the view model marks
     * the waiting room closed.
     */
    override val screen: String
        get() = if (viewModel.isWaitingRoomClosed) {
            "twilio_video_call"
        } else {
            "waiting_room"
        }

    override val canDisplayJoinCallAlert: Boolean = false
    override val canDisplayNoShowDialog: Boolean = false

    /**
     * On API 31+ Bluetooth access is the BLUETOOTH_CONNECT runtime permission, so that replaces
     * BLUETOOTH in the request.
     */
    private val permissions by lazy {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            if (isAtLeastApi31()) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH
        )
    }

    /**
     * Ring drawable used as the dominant-speaker background on thumbnails.
     */
    private val speakOutline by lazy {
        drawableFor(R.drawable.twilio_thumbnail_background_selected)
    }

    @Inject lateinit var vidaNotifications: VidaNotifications

    /**
     * If the view model already marks the waiting room closed, this goes straight to
     * exitWaitingRoom so the local media and sinks are set up for the call. Otherwise it shows the
     * waiting-room overlay and toolbar, fills in the scheduled start time and date, and wires the
     * footer links.
     */
    private fun enterWaitingRoom() {
        if (viewModel.isWaitingRoomClosed) {
            exitWaitingRoom()
        } else {
            waitingRoomBinding.root.isVisible = true
            refreshTopBars(toolbarConfig)
            // The time line pairs the local time with the zone's short name at that instant; both
            // texts stay as they were when there is no scheduled start time.
            twilioSessionData?.scheduledCall?.scheduledStartTime?.let {
                waitingRoomBinding.scheduledStartTime.text =
                    getString(
                        R.string.waiting_room_start_time_message,
                        DateUtil.TimeDisplayFormat.timeDisplayString(it.toLocalTime()),
                        it.zone.getShortName(it.millis)
                    )
                waitingRoomBinding.scheduledStartDate.text =
                    getString(
                        R.string.waiting_room_start_date_message,
                        DateUtil.DateDisplayFormat.monthDateYearString(it.toLocalDate())
                    )
            }
            // Footer link taps are tracked first; a URL is opened with ACTION_VIEW only when it is
            // not null or blank.
            waitingRoomBinding.scheduledCallFooter.movementMethod =
                object : Utils.TextViewLinkHandler() {
                    override fun onLinkClick(url: String?) {
                        twilioManager.twilioTracker.trackTwilioHomeClick(
                            twilioSessionData?.scheduledCallUuid
                        )
                        if (!url.isNullOrBlank()) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }
                }
            twilioManager.twilioTracker.trackTwilioScreen(
                twilioSessionData?.scheduledCallUuid,
                this
            )
        }
    }

    /**
     * Returns whether the room was open before this call, so a caller can tell a first close from
     * a repeat. The ordering matters: the flag is read, then the room is closed, then
     * updateLocalStatus enables sinks and the notification is refreshed with the now-closed state.
     */
    private fun exitWaitingRoom(): Boolean {
        // true when the waiting room was still open
        val ret = !viewModel.isWaitingRoomClosed
        viewModel.closeWaitingRoom()
        updateLocalStatus()
        // The arguments are: in the foreground unless the app is truly backgrounded, whether the
        // screen is being shared, and whether the waiting room is still open.
        TwilioService.updateCallActiveNotification(
            this,
            !VidaApplication.isTrueBackgrounded(),
            viewModel.isSharingScreen(),
            !viewModel.isWaitingRoomClosed
        )
        return ret
    }

    /**
     * Reacts to a camera switch: the local preview is mirrored only for a front camera, the
     * presentation is redrawn, and the call notification is refreshed.
     */
    internal fun onCameraSelected(info: Triple<String, Boolean, CameraConfig>) {
        val (cameraId, isFront, config) = info
        // The message is built only when logging is on, inside runCatching so a failure while
        // formatting the config logs the exception message instead of throwing.
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.d(
                logTag(this),
                runCatching {
                    "onCameraSelected(): cameraId = $cameraId : isFront = $isFront : $config"
                }.getOrElse { it.message }
            )
        }
        ongoingCallBinding.localVideoView.mirror = isFront
        updatePresentation()
        TwilioService.updateCallActiveNotification(
            this,
            !VidaApplication.isTrueBackgrounded(),
            viewModel.isSharingScreen(),
            !viewModel.isWaitingRoomClosed
        )
    }

    /**
     * isInMultiWindowMode exists from API 24, so older devices report false.
     */
    private fun isMultiMode(): Boolean {
        return isAtLeastApi24() && isInMultiWindowMode
    }

    /**
     * isInPictureInPictureMode exists from API 26, so older devices report false.
     */
    private fun isPipActive(): Boolean {
        return isAtLeastApi26() && isInPictureInPictureMode
    }

    /**
     * Single click dispatcher keyed on the view's identity, wired to the buttons in
     * setUpUITouchResponse.
     */
    private fun onClick(view: View) {
        when (view) {
            ongoingCallBinding.twilioViewContainer, ongoingCallBinding.participantsView -> {
                // Tapping the video area or the strip flips present-screen mode; reSink is false
                // so the main video is only resinked when its track has no sinks.
                viewModel.isPresentScreenMode = !viewModel.isPresentScreenMode
                updatePresentation(false)
            }
            // Accepting does not join directly; it asks for permissions, and the call proceeds in
            // onPermissionsGranted.
            receiveCallBinding.acceptWithVideoButton -> {
                requestPermissionsForVideoChat(true)
            }
            receiveCallBinding.declineCallButton -> {
                twilioManager.handleExit(declineCall = true)
                exit()
            }
            ongoingCallBinding.hangUpButton -> {
                twilioManager.disconnectVideo()
            }
            ongoingCallBinding.toggleSpeakerphoneButton -> {
                TwilioService.toggleSpeakerphone(this)
            }
            ongoingCallBinding.toggleMicrophoneButton -> {
                toggleAudioEnabledSubject.onNext(Unit)
            }
            ongoingCallBinding.toggleCameraButton -> {
                toggleVideoEnabledSubject.onNext(Unit)
            }
            ongoingCallBinding.localVideoContainer,
            ongoingCallBinding.localSwitchCameraView -> {
                viewModel.switchCamera(ongoingCallBinding.localVideoView)
            }
            // The zoom toggle redraws the main video with the new ratio rule, then rebinds the
            // thumbnails so they follow it too.
            ongoingCallBinding.changeZoomButton -> {
                isFillScreen = !isFillScreen
                updatePresentation()
                videoThumbnailAdapter.enableVideoSinks()
            }
            // While sharing, the button goes back to the camera through switchCamera; otherwise it
            // starts the system screen-capture consent, whose result shareScreenLauncher passes to
            // viewModel.shareScreen.
            ongoingCallBinding.shareScreenButton -> {
                if (viewModel.isSharingScreen()) {
                    viewModel.switchCamera(ongoingCallBinding.localVideoView)
                } else {
                    shareScreenLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
                }
            }
        }
    }

    internal fun onConnectionLost(code: Int) {
        Toast.makeText(twilioActivity, getText(R.string.video_unavailable), Toast.LENGTH_SHORT).show()
    }

    private fun onCoachEndedCall() {
    }

    /**
     * Updates the microphone button, the local muted badge and the local title padding, which
     * mirrors the thumbnail rule of 6 dp normally and 18 dp while muted.
     */
    internal fun onLocalAudioEnabled(enabled: Boolean) {
        // select communication device
        if (enabled) {
            // Turning audio on switches the audio mode to MODE_IN_COMMUNICATION; turning it off
            // leaves the mode unchanged.
            TwilioService.changeAudioMode(this, AudioManager.MODE_IN_COMMUNICATION)
        }
        ongoingCallBinding.toggleMicrophoneButton.apply {
            // The button shows the action a press would take: with audio on it offers disabling,
            // with the off icon.
            if (enabled) {
                contentDescription = getString(R.string.microphone_disable)
                setImageResource(R.drawable.ic_microphone_off)
            } else {
                contentDescription = getString(R.string.microphone_enable)
                setImageResource(R.drawable.ic_microphone_on)
            }
        }
        ongoingCallBinding.localMuted.isGone = enabled
        ongoingCallBinding.localTitle.setPadding(
            if (enabled) {
                titlePadding
            } else {
                mutedPadding
            },
            ongoingCallBinding.localTitle.paddingTop,
            ongoingCallBinding.localTitle.paddingRight,
            ongoingCallBinding.localTitle.paddingBottom
        )
    }

    /**
     * Local quality uses the same icon and colour mapping as the thumbnails.
     */
    internal fun onLocalNetworkQuality(quality: Pair<NetworkQualityLevel, Boolean>) {
        updateNetworkQuality(quality, ongoingCallBinding.localNetworkQuality)
    }

    /**
     * The camera button follows the same rule as the microphone: it shows the action a press would
     * take.
     */
    internal fun onLocalVideoEnabled(enabled: Boolean) {
        updateLocalVideo(enabled)
        ongoingCallBinding.toggleCameraButton.apply {
            if (enabled) {
                contentDescription = getString(R.string.video_disable)
                setImageResource(R.drawable.ic_videocam_off)
            } else {
                contentDescription = getString(R.string.video_enable)
                setImageResource(R.drawable.ic_videocam_on)
            }
        }
    }

    /**
     * Points primaryVideoView at the given remote track. Work is done when the track differs from
     * the current one, when the current track has no sinks, or when reSink is true; with the same
     * track, existing sinks and reSink false, only the status is refreshed.
     */
    internal fun onMainVideoChanged(
        remoteVideo: RemoteVideoTrack?,
        reSink: Boolean = true
    ) {
        // Example: onMainVideoEnabled passes the current track with reSink false, so nothing is
        // resinked unless the track has lost all its sinks.
        if (mainVideoTrack != remoteVideo || mainVideoTrack?.sinks?.isEmpty() == true || reSink) {
            // The old sink is removed before mainVideoTrack is replaced, since removeMainVideoSink
            // acts on the field's current track.
            removeMainVideoSink()
            mainVideoTrack = remoteVideo
            ongoingCallBinding.primaryVideoView.let { view ->

                view.alpha = 1f
                view.setVideoScaleType(VideoScaleType.ASPECT_FIT)

                val config = if (isFillScreen) {
                    null
                } else {
                    viewModel.findParticipant(remoteVideo)?.camera
                }

                if (config != null) {
                    // Width is derived from height: a portrait camera with height 1280 and
                    // aspectRatio 0.5625 gives Rational(720, 1280).
                    val ratio = config.height * config.aspectRatio
                    view.aspectRatio = Rational(
                        ratio.roundToInt(),
                        config.height
                    )
                } else {
                    view.aspectRatio = Rational.NaN
                }

                // A null track leaves the view with no sink, at the alpha set above.
                remoteVideo?.addSink(view)
            }
        }
        // Runs on every call, whether or not the sink changed, so the status text follows the
        // current main participant.
        updateCallStatus()
    }

    /**
     * Shows or hides the main video, then reapplies the current track without forcing a resink.
     */
    internal fun onMainVideoEnabled(enabled: Boolean) {
        ongoingCallBinding.primaryVideoView.isVisible = enabled
        onMainVideoChanged(mainVideoTrack, false)
    }

    private fun onJoinCallError() {
        Toast.makeText(twilioActivity, getText(R.string.error_joining_call), Toast.LENGTH_SHORT).show()
    }

    /**
     * The reconnecting banner also hides the call status, which updateCallStatus reads from its
     * visibility.
     */
    internal fun onReconnecting(reconnecting: Boolean) {
        ongoingCallBinding.reconnectingContainer.isVisible = reconnecting
        updateCallStatus()
    }

    internal fun onRecording(recording: Boolean) {
    }

    /**
     * The first remote join clears waitingRoomEmpty and closes the waiting room; later joins do
     * nothing here because the room is already closed.
     */
    internal fun onRemoteJoined(remote: UserDetail) {
        // close the waiting room once a remote participant joins
        if (!viewModel.isWaitingRoomClosed) {
            waitingRoomEmpty = false
            exitWaitingRoom()
        }
    }

    /**
     * The strip is shown only with more than one remote participant and outside
     * picture-in-picture. The list always has a 16 dp spacer first and a 120 dp spacer last, so
     * two participants A and B give [spacer, A, B, spacer].
     */
    internal fun onRemoteParticipantsChanged(participants: List<TwilioParticipant>) {
        ongoingCallBinding.participantsContainer.isVisible =
            participants.size > 1 && !isPipActive()
        val holderModels = mutableListOf<BaseViewHolderModel>().apply {
            // space at beginning of list
            add(SpaceViewHolderModel(width = firstPadding))
            // add participant thumbnails
            addAll(participants.map { TwilioThumbnailHolderModel(it) })
            // space at end of list
            add(SpaceViewHolderModel(width = finalPadding))
        }
        videoThumbnailAdapter.updateHolderModels(holderModels)
        // update call status when participants drop to zero
        if (participants.isEmpty()) updateCallStatus()
    }

    /**
     * Stops vibration on whichever vibrator was obtained for the API level, then releases the
     * player if there is one; safe to call when nothing is ringing.
     */
    private fun releaseRinger() {
        if (isBeforeApi31()) {
            vibratorService?.cancel()
        } else {
            vibratorManager?.cancel()
        }
        // The field is cleared before release so a repeated call finds null and does not release
        // twice.
        ringerMediaPlayer?.let {
            ringerMediaPlayer = null
            it.release()
        }
    }

    /**
     * Detaches primaryVideoView only when the current track has sinks, and fades the view to alpha
     * 0; failures are logged rather than thrown. mainVideoTrack itself is kept.
     */
    private fun removeMainVideoSink() {
        if (mainVideoTrack?.sinks?.isNotEmpty() == true) {
            runCatching {
                mainVideoTrack?.removeSink(ongoingCallBinding.primaryVideoView)
                ongoingCallBinding.primaryVideoView.alpha = 0f
            }.onFailure {
                this.logError(it)
            }
        }
    }

    /**
     * The request code records whether video was chosen; onPermissionsGranted and
     * onPermissionsDenied read it back to set the speakerphone flag and the retry mode.
     */
    private fun requestPermissionsForVideoChat(isSpeakerPhoneOn: Boolean) {
        val justification = getString(
            R.string.twilio_activity_vida_needs_mic_and_camera_permission_justification
        )
        val requestCode = if (isSpeakerPhoneOn) {
            PermissionConstants.RC_TWILIO_ACTIVITY_VIDEO_PERMISSIONS
        } else {
            PermissionConstants.RC_TWILIO_ACTIVITY_AUDIO_ONLY_PERMISSIONS
        }
        EasyPermissions.requestPermissions(
            twilioActivity,
            justification,
            requestCode,
            *permissions
        )
    }

    /**
     * One-time setup of the call overlay: rounded corners, the thumbnail strip and the logged-in
     * user's image and first name; it needs videoThumbnailAdapter already built.
     */
    private fun setUpOngoingCallViews() {
        binding.ongoingCallOverlay.run {
            // set radius
            localVideoWrapper.setRoundedCorners(cornerRadius)
            // set up participant thumbnails
            participantsView.run {
                adapter = videoThumbnailAdapter
                overScrollMode = View.OVER_SCROLL_NEVER
                setHasFixedSize(true)
                // With a view cache size of 0, views scrolled off are not kept in RecyclerView's
                // per-position cache.
                setItemViewCacheSize(0)
                // set radius
                setRoundedCorners(cornerRadius)
            }
            // set user image and name
            loginManager.loggedInUser?.let {
                // The default profile image serves as both placeholder and error image.
                imageLoader.load(
                    it.image,
                    binding.ongoingCallOverlay.localImageView,
                    R.drawable.profile_default,
                    R.drawable.profile_default
                )
                localTitle.text = it.firstName
            }
            // PiP params exist from API 26, so the attach listener is only installed there.
            if (isAtLeastApi26()) {
                // update pip params on layout changes
                root.addOnAttachStateChangeListener(LayoutChangeAttachListener(root, twilioActivity))
            }
        }
    }

    @UiThread
    override fun exit() {
        twilioManager.twilioActivity = null
        val roomId = twilioSessionData?.roomId ?: twilioManager.roomId
        twilioManager.handleExit(roomId)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && !isFinishing) {
            finishAndRemoveTask()
        }
    }

    /**
     * With auto-answer the permission request starts at once; otherwise the ringer plays until the
     * user answers. Called from every onStart, and startRinger releases any prior ringer first, so
     * repeats do not stack players.
     */
    private fun setUpUI(autoAnswer: Boolean) {
        if (autoAnswer) {
            requestPermissionsForVideoChat(true)
        } else {
            startRinger()
        }
    }

    /**
     * Order matters: the ringer stops first so updateCallStatus hides the receiving overlay, the
     * call controls appear, then the waiting room is entered or skipped.
     */
    private fun setUpUIAfterCallAccepted() {
        stopRinger()
        receiveCallBinding.root.isGone = true
        ongoingCallBinding.run {
            ongoingCallButtonsContainer.isVisible = true
            localVideoContainer.isVisible = true
            callStatusTextView.text = getString(R.string.ongoing_call_waiting)
        }
        enterWaitingRoom()
    }

    /**
     * Runs on every onResume. setOnClickListener replaces earlier listeners, but item touch
     * listeners accumulate, so the previous one is removed before a new one is added.
     */
    private fun setUpUITouchResponse() {
        receiveCallBinding.run {
            acceptWithVideoButton.setOnClickListener { onClick(it) }
            declineCallButton.setOnClickListener { onClick(it) }
        }

        ongoingCallBinding.run {
            arrayOf(
                twilioViewContainer,
                participantsView,
                localVideoContainer,
                localSwitchCameraView,
                toggleSpeakerphoneButton,
                toggleMicrophoneButton,
                toggleCameraButton,
                hangUpButton,
                changeZoomButton,
                shareScreenButton
            ).forEach { view ->
                view.setOnClickListener { onClick(it) }
            }

            twilioViewContainer.setOnTouchListener(
                GestureDetectorCompat(
                    twilioActivity,
                    TwilioViewContainerGestureListener(binding.ongoingCallOverlay)
                ).run {
                    View.OnTouchListener { _, event ->
                        onTouchEvent(event)
                    }
                }
            )
            // Without this removal each resume would add another listener to the strip.
            participantsItemTouchListener?.let { participantsView.removeOnItemTouchListener(it) }
            participantsView.addOnItemTouchListener(
                ParticipantsItemTouchListener(
                    gestureDetector = GestureDetectorCompat(
                        twilioActivity,
                        ParticipantsGestureListener(binding.ongoingCallOverlay)
                    )
                ).also { participantsItemTouchListener = it }
            )
        }
    }

    /**
     * Releases any previous ringer, switches audio to MODE_RINGTONE, then loops the ring sound and
     * starts a repeating vibration.
     */
    private fun startRinger() {
        releaseRinger()
        TwilioService.changeAudioMode(this, AudioManager.MODE_RINGTONE)
        // MediaPlayer.create returns null if the sound cannot be prepared; then no sound plays and
        // ringerMediaPlayer stays null.
        ringerMediaPlayer = MediaPlayer.create(this, R.raw.rtcsound)?.also {
            it.isLooping = true
            it.start()
        }
        // start ringer vibrator
        if (isBeforeApi31()) {
            // The pattern waits 1500 ms then vibrates 500 ms, and repeat index 0 loops it until
            // releaseRinger cancels it.
            vibratorService?.vibrate(longArrayOf(1500, 500), 0)
        } else {
            vibratorManager?.vibrate(
                CombinedVibration.createParallel(
                    VibrationEffect.createWaveform(longArrayOf(1500, 500), 0)
                )
            )
        }
    }

    private fun stopRinger() {
        releaseRinger()
    }

    /**
     * Subscribes to the call-level streams once per creation, collecting them in
     * onCreateDisposables. Participant lists pass through throttleLatest(1 s): out of five updates
     * in 300 ms, the first is delivered at once and the last about a second later, with the ones
     * between dropped.
     */
    private fun subscribeToViewModel() {
        viewModel.subscribe()
        onCreateDisposables.addAll(
            viewModel.recording
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onRecording
                ),
            viewModel.remoteParticipants
                .throttleLatest(1, TimeUnit.SECONDS)
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onRemoteParticipantsChanged
                ),
            viewModel.callEnded
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = {
                        exit()
                    }
                ),
            viewModel.coachEndedCall
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = { onCoachEndedCall() }
                ),
            viewModel.joinCallError
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = { onJoinCallError() }
                ),
            viewModel.connectionLost
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onConnectionLost
                )
        )
    }

    /**
     * Runs on every onStart and collects into onStartDisposables. Main-video streams are throttled
     * to one per second with the latest kept; thumbnail updates go straight to
     * videoThumbnailAdapter, so the adapter must exist before the first start.
     */
    private fun subscribeToViewModelUIEvents() {
        onStartDisposables.addAll(
            viewModel.cameraSelected
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onCameraSelected
                ),
            viewModel.localAudioEnabled
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onLocalAudioEnabled
                ),
            viewModel.localVideoEnabled
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onLocalVideoEnabled
                ),
            viewModel.mainVideoEnabled
                .throttleLatest(1, TimeUnit.SECONDS)
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onMainVideoEnabled
                ),
            viewModel.mainVideoChanged
                .throttleLatest(1, TimeUnit.SECONDS)
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onMainVideoChanged
                ),
            viewModel.profileChanged
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = videoThumbnailAdapter::onProfileChanged
                ),
            viewModel.pinChanged
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = videoThumbnailAdapter::onPinChanged
                ),
            viewModel.speakerChanged
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = videoThumbnailAdapter::onSpeakerChanged
                ),
            viewModel.audioEnabled
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = videoThumbnailAdapter::onAudioEnabled
                ),
            viewModel.videoEnabled
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = videoThumbnailAdapter::onVideoEnabled
                ),
            viewModel.remoteNetworkQuality
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = videoThumbnailAdapter::onNetworkQuality
                ),
            viewModel.localNetworkQuality
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onLocalNetworkQuality
                ),
            viewModel.reconnecting
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onReconnecting
                ),
            viewModel.remoteJoined
                .observeOnMainThread()
                .subscribeBy(
                    onError = { this.logError(it) },
                    onNext = this@TwilioActivity::onRemoteJoined
                )
        )
    }

    /**
     * Redraws every status text and indicator from the current state; called after main-video
     * changes, reconnect changes, participant list changes and coach profile updates.
     */
    private fun updateCallStatus() {
        // Without a coach profile the plain your_coach string is used, and the reassurance line
        // uses a title-cased copy of it.
        val coachString = viewModel.coachUser?.displayName ?: getString(R.string.your_coach)
        val reassuranceString =
            viewModel.coachUser?.displayName ?: StringFormatterUtil.titlecase(
                getString(R.string.your_coach)
            )
        waitingRoomBinding.scheduledCallMessage.text =
            getString(R.string.waiting_room_message, coachString)
        waitingRoomBinding.scheduledCallReassurance.text =
            getString(R.string.waiting_room_reassurance, reassuranceString)
        // A no-show is a scheduled call that has started and is flagged as no-show; then the
        // reassurance line replaces the date and time lines.
        val noShow = twilioSessionData?.scheduledCall?.let { it.isStarted && it.isNoShow } == true
        waitingRoomBinding.scheduledCallReassurance.isVisible = noShow
        waitingRoomBinding.scheduledStartDate.isGone = noShow
        waitingRoomBinding.scheduledStartTime.isGone = noShow
        receiveCallBinding.coachTextView.text = twilioSessionData?.message
            ?: getString(R.string.incoming_video_call)
        receiveCallBinding.incomingCallCoachPictureImageView.apply {
            imageLoader.load(viewModel.coachUser?.displayImage, this)
            isVisible = viewModel.coachUser != null
        }
        // The receiving overlay is tied to the ringer, so it disappears as soon as releaseRinger
        // clears the player.
        receiveCallBinding.root.isVisible = ringerMediaPlayer != null
        // Picture-in-picture and present-screen mode share one layout for the status and the zoom
        // and share buttons.
        val isRightSide = isPipActive() || viewModel.isPresentScreenMode
        val remoteParticipant = viewModel.findParticipant(mainVideoTrack)
        val remoteCount = videoThumbnailAdapter.participantCount
        // Main video counts as shown only when at least one thumbnail exists and the primary view
        // is visible.
        val hasMainVideo = remoteCount > 0 && ongoingCallBinding.primaryVideoView.isVisible
        ongoingCallBinding.callStatusContainer.apply {
            // position status vertically by orientation
            val currentParams = layoutParams as ConstraintLayout.LayoutParams
            val coveredProportion = 0.5f
            // Target vertical bias: 0.23 in portrait, 0.1 in landscape, 0.5 in any other
            // orientation, and 0.5 whenever isRightSide is true.
            val topMargin = when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> 0.23f
                Configuration.ORIENTATION_LANDSCAPE -> 0.1f
                else -> coveredProportion
            }
            val startProportion = currentParams.verticalBias
            val endProportion = if (isRightSide) {
                coveredProportion
            } else {
                topMargin
            }
            // In PiP the bias jumps straight to the target; otherwise it animates from the current
            // bias over FADE_DURATION, such as 0.5 to 0.23 in 333 ms when leaving present mode in
            // portrait.
            if (isPipActive()) {
                with(this) {
                    editLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = endProportion
                    }
                }
            } else {
                ValueAnimator.ofFloat(startProportion, endProportion).apply {
                    interpolator = DecelerateInterpolator()
                    duration = FADE_DURATION
                    addUpdateListener {
                        ongoingCallBinding.callStatusContainer.editLayoutParams<ConstraintLayout.LayoutParams> {
                            this.verticalBias = it.animatedValue as Float
                        }
                    }
                }.start()
            }
            // hide status while main video or reconnecting is shown
            isInvisible = hasMainVideo || ongoingCallBinding.reconnectingContainer.isVisible
        }
        // set text font size between pip and default
        if (isPipActive()) {
            // PiP uses the smaller detail font with uniform auto-size on API 27+ and hides the
            // status image.
            ongoingCallBinding.callStatusTextView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionFor(R.dimen.font_detail))
                if (isAtLeastApi27()) {
                    setAutoSize(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }
            }
            ongoingCallBinding.callStatusImageView.isGone = true
        } else {
            // Outside PiP the title font is restored and auto-size turned off on API 27+, since
            // the auto-size from PiP would otherwise stay applied.
            ongoingCallBinding.callStatusTextView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionFor(R.dimen.font_title_default))

                if (isAtLeastApi27()) {
                    setAutoSize(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                }
            }

            // The participant's image is loaded only when one is known, and fades with the main
            // video's visibility.
            if (remoteParticipant?.displayImage != null) {
                imageLoader.load(
                    remoteParticipant.displayImage,
                    ongoingCallBinding.callStatusImageView
                )
                ongoingCallBinding.callStatusImageView.animateFade(
                    hasMainVideo,
                    FADE_DURATION
                )
            } else {
                ongoingCallBinding.callStatusImageView.isGone = true
            }
        }
        // set text
        ongoingCallBinding.callStatusTextView.text = when {
            // The main video's participant names the status; with no thumbnails it reads as
            // waiting, and otherwise the generic ongoing-call text is shown.
            remoteParticipant != null -> getString(
                R.string.ongoing_call_from_coach, remoteParticipant.displayName
            )
            remoteCount == 0 -> getString(R.string.ongoing_call_waiting)
            else -> getString(R.string.ongoing_call)
        }
        // The zoom button shows the mode a press would switch to: fit while filling, fill while
        // fitting.
        ongoingCallBinding.changeZoomButton.animateFade(isRightSide, FADE_DURATION)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ongoingCallBinding.changeZoomButton,
            0,
            0,
            if (isFillScreen) R.drawable.ic_fit_screen else R.drawable.ic_fill_screen,
            0
        )
        ongoingCallBinding.changeZoomButton.setText(
            if (isFillScreen) {
                R.string.ongoing_call_change_zoom_button_fit
            } else {
                R.string.ongoing_call_change_zoom_button_fill
            }
        )
        ongoingCallBinding.shareScreenButton.animateFade(isRightSide, FADE_DURATION)
        // The share button offers to stop while sharing and to start otherwise.
        val (shareIcon, title) = if (viewModel.isSharingScreen()) {
            R.drawable.ic_share_screen_stop to
                R.string.ongoing_call_share_screen_button_stop
        } else {
            R.drawable.ic_share_screen_start to
                R.string.ongoing_call_share_screen_button_start
        }
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ongoingCallBinding.shareScreenButton,
            0,
            0,
            shareIcon,
            0
        )
        ongoingCallBinding.shareScreenButton.setText(title)
    }

    /**
     * Switches local media between the waiting room and the call. Once the room is closed, local
     * and thumbnail sinks are attached and the presentation redrawn; while it is open, local audio
     * and video are turned off and all sinks detached.
     */
    private fun updateLocalStatus() {
        setupStatusBar(isFullScreen = true)
        if (viewModel.isWaitingRoomClosed) {
            waitingRoomBinding.root.isGone = true
            viewModel.enableLocalVideoSink(ongoingCallBinding.localVideoView)
            videoThumbnailAdapter.enableVideoSinks()
            updatePresentation()
        } else {
            viewModel.localAudioEnable(false)
            viewModel.localVideoEnable(false)
            viewModel.disableLocalVideoSink(ongoingCallBinding.localVideoView)
            videoThumbnailAdapter.disableVideoSinks()
        }
    }

    /**
     * Shows the local video or the profile image, sets the preview ratio from the local camera's
     * dimensions, and decides whether the switch-camera control is offered.
     */
    private fun updateLocalVideo(enabled: Boolean) {
        ongoingCallBinding.localImageView.isGone = enabled
        ongoingCallBinding.localVideoView.isVisible = enabled
        ongoingCallBinding.localVideoView.aspectRatio = viewModel.getLocalCameraFormat().dimensions.let {
            Rational(it.width, it.height)
        }
        // The switch control shows when video is on and either the front list is null or empty or
        // there is more than one back camera: no front and one back shows it, one front and one
        // back hides it.
        val (front, back) = viewModel.getCameras()
        ongoingCallBinding.localSwitchCameraView.isVisible =
            enabled && (front.isNullOrEmpty() || back.size > 1)
    }

    /**
     * Chooses an icon and tint for a quality level and hides the view when there is nothing to
     * show.
     */
    private fun updateNetworkQuality(
        quality: Pair<NetworkQualityLevel, Boolean>,
        imageView: ImageView
    ) {
        // Reconnecting overrides the level and shows the red ping icon.
        val mapped = if (quality.second) {
            R.drawable.ic_strength_ping to R.color.status_red
        } else {
            when (quality.first) {
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE ->
                    R.drawable.ic_strength_3 to R.color.status_green
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FOUR ->
                    R.drawable.ic_strength_3 to R.color.status_green
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_THREE ->
                    R.drawable.ic_strength_2 to R.color.status_yellow
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_TWO ->
                    R.drawable.ic_strength_2 to R.color.status_red
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ONE ->
                    R.drawable.ic_strength_warn to R.color.status_red
                // Level zero and unknown map to null, which hides the indicator.
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ZERO -> null
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN -> null
            }
        }
        val isShowingQuality = if (mapped != null) {
            val (drawable, color) = mapped
            imageView.setImageResource(drawable)
            imageView.imageTintList = colorStateListFor(color)
            true
        } else {
            false
        }
        imageView.isVisible = isShowingQuality
    }

    /**
     * Rebuilds and applies the PiP params on API 26+: the source rect hint, an aspect ratio kept
     * between 1:2 and 2:1, a hang-up action, and on API 31+ seamless resize and auto-enter.
     */
    internal fun updatePipParams(sourceRectHint: Rect) {
        if (isAtLeastApi26()) {
            pipParams = PictureInPictureParams.Builder().run {
                setSourceRectHint(sourceRectHint)

                var aspect = Rational(sourceRectHint.width(), sourceRectHint.height())

                // Clamps the ratio: a 400×1000 rect gives 0.4, below 0.5, so 1:2 is used; a
                // 1200×400 rect gives 3.0 and becomes 2:1; 1000×800 stays as is.
                when {
                    aspect.toFloat() < 0.5f -> {
                        aspect = Rational(1, 2) // 1:2 bounding box
                    }
                    aspect.toFloat() > 2.0f -> {
                        aspect = Rational(2, 1) // 2:1 bounding box
                    }
                }

                setAspectRatio(aspect)
                // The hang-up action starts NotificationIntentService with a hangup intent for the
                // manager's current room; FLAG_CANCEL_CURRENT replaces the previous PendingIntent
                // on each rebuild.
                setActions(
                    listOf(
                        RemoteAction(
                            Icon.createWithResource(
                                this@TwilioActivity,
                                R.drawable.ic_phone_hangup
                            ),
                            getString(R.string.hang_up),
                            getString(R.string.hang_up),
                            PendingIntent.getService(
                                this@TwilioActivity,
                                4,
                                NotificationIntentService.makeCallHangupIntent(
                                    this@TwilioActivity,
                                    twilioManager.roomId
                                ),
                                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        )
                    )
                )

                // On API 31+ the system enters PiP on its own when auto-enter is set, which is why
                // onUserLeaveHint only enters it manually before API 31.
                if (isAtLeastApi31()) {
                    setSeamlessResizeEnabled(true)
                    setAutoEnterEnabled(isPipActive() || isPipPossible())
                }

                build()
            }

            setPictureInPictureParams(pipParams as PictureInPictureParams)
        }
    }

    /**
     * Shows or hides the overlay groups for the current mode, then reapplies the main video
     * (resinking unless reSink is false) and the local video.
     */
    private fun updatePresentation(reSink: Boolean = true) {
        // fade in and out ui elements for ongoingCallBinding
        if (isPipActive()) {
            // In picture-in-picture only the main video stays; local preview, strip, buttons and
            // waiting room are hidden outright.
            ongoingCallBinding.localVideoContainer.isGone = true
            ongoingCallBinding.participantsContainer.isGone = true
            ongoingCallBinding.ongoingCallButtonsContainer.isGone = true
            waitingRoomBinding.root.isGone = true
        } else {
            ongoingCallBinding.localVideoContainer.animateFade(
                viewModel.isPresentScreenMode,
                FADE_DURATION
            )
            // The strip follows present mode only with more than one thumbnail; with one or none
            // it stays gone.
            if (videoThumbnailAdapter.participantCount > 1) {
                ongoingCallBinding.participantsContainer.animateFade(
                    viewModel.isPresentScreenMode,
                    FADE_DURATION
                )
            } else {
                ongoingCallBinding.participantsContainer.isGone = true
            }

            ongoingCallBinding.ongoingCallButtonsContainer.animateFade(
                viewModel.isPresentScreenMode,
                FADE_DURATION
            )

            // The waiting room's fade follows the closed flag rather than present mode.
            waitingRoomBinding.root.animateFade(
                viewModel.isWaitingRoomClosed,
                FADE_DURATION
            )
        }
        onMainVideoChanged(mainVideoTrack, reSink)
        updateLocalVideo(viewModel.isLocalVideoEnabled)
    }

    /**
     * Rotation and size changes are passed to the view model, then the layout is redrawn with the
     * new proportions.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.onConfigurationChanged(newConfig)
        updatePresentation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so injected fields exist for anything the base
        // class runs during creation.
        Injector.getVidaComponent().inject(twilioActivity)
        super.onCreate(savedInstanceState)
        // Keeps the screen awake for as long as this window is shown.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // VibratorManager exists from API 31; older devices use the Vibrator service.
        if (isBeforeApi31()) {
            vibratorService = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        } else {
            vibratorManager =
                getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
        }

        // inflate views and full binding
        binding = ActivityTwilioBinding.inflate(layoutInflater).also {
            // The three overlay bindings are pulled from the root binding so later code can reach
            // them directly.
            ongoingCallBinding = it.ongoingCallOverlay
            waitingRoomBinding = it.waitingRoomOverlay
            receiveCallBinding = it.receivingCallOverlay
        }.also {
            setContentView(it.root)
        }

        // initialize adapter
        videoThumbnailAdapter = TwilioAdapter()

        // set ongoing call views parameters
        setUpOngoingCallViews()

        // extract twilio session data from intent
        val sessionData = TwilioSessionData.fromJson(
            intent?.extras?.getString("TWILIO_SESSION_DATA")
        )

        // The view model is built only when session data was parsed and the manager could start or
        // resume it; otherwise the check below finishes the activity before any other setup.
        twilioSessionData = sessionData

        // start or resume the session
        if (sessionData != null && twilioManager.startOrResumeSession(sessionData) != null) {
            // initialize view model
            viewModel = TwilioViewModel(
                coachProfilesRepository,
                twilioManager,
                twilioManager.resumeSession(sessionData),
                acceptCallSubject,
                toggleAudioEnabledSubject,
                toggleVideoEnabledSubject
            )
        }

        // Early return: after finish here, shareScreenLauncher and the subscriptions are never set
        // up, and onDestroy checks the view model before disposing it.
        if (!::viewModel.isInitialized) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(
                    logTag(this),
                    "session and connection data cannot be null or connection already started"
                )
            }
            finish()
            return
        }

        // register this activity with the manager
        twilioManager.twilioActivity = twilioActivity

        setupTopBarsConfigHandling(toolbar)

        // Activity-result launchers must be registered before the activity is started, so this is
        // done in onCreate.
        shareScreenLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            viewModel.shareScreen(result)
        }

        // Each coach profile update redraws the status texts; the collection is bound to the
        // lifecycle scope.
        viewModel.coachUserFlow.onEach {
            updateCallStatus()
        }.launchIn(lifecycleScope)

        // update speakerphone button on audio state changes
        TwilioService.observeAudioStateChanges(this)
            .observeOnMainThread().subscribeBy(
                onError = { this.logError(it) },
                onNext = { (enabled, visible) ->
                    ongoingCallBinding.toggleSpeakerphoneButton.run {
                        // The speakerphone button's visibility and icon follow the audio state
                        // stream: enabled shows the disable action with the headset icon.
                        isVisible = visible
                        if (enabled) {
                            contentDescription = getString(R.string.speakerphone_disable)
                            setImageResource(R.drawable.ic_headset_on)
                        } else {
                            contentDescription = getString(R.string.speakerphone_enable)
                            setImageResource(R.drawable.ic_speaker_phone)
                        }
                    }
                }
            ).addTo(onCreateDisposables)

        // Call-level subscriptions start only once the view model exists.
        subscribeToViewModel()

        vidaApplication.endAppLaunchTrace()
    }

    /**
     * Clears the thumbnail strip before disposing the view model, then releases any ringer left
     * from an unanswered call.
     */
    override fun onDestroy() {
        // assume ui cleared before calling view model disposal
        binding.ongoingCallOverlay.participantsView.dispose()
        if (::viewModel.isInitialized) {
            viewModel.dispose()
        }
        releaseRinger()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.i(
                logTag(this),
                runCatching { "onNewIntent(): ${AndroidUtil.printIntent(intent)}" }.getOrElse { it.message }
            )
        }
        // A new intent clears the call invite notification and leaves present-screen mode so the
        // full controls show again.
        vidaNotifications.clearRTCInviteNotification()
        if (::viewModel.isInitialized) viewModel.isPresentScreenMode = false
        super.onNewIntent(intent)
    }

    /**
     * Sinks stay attached in PiP or multi-window mode, where the call is still visible; otherwise,
     * or when finishing, local, thumbnail and main video sinks are removed.
     */
    override fun onPause() {
        if (isFinishing || (!isPipActive() && !isMultiMode())) {
            viewModel.disableLocalVideoSink(ongoingCallBinding.localVideoView)
            videoThumbnailAdapter.disableVideoSinks()
            removeMainVideoSink()
        }
        // update call notification for the background state
        TwilioService.updateCallActiveNotification(
            this,
            false,
            viewModel.isSharingScreen(),
            !viewModel.isWaitingRoomClosed
        )
        super.onPause()
    }

    /**
     * If a permission is denied permanently, the app settings dialog is shown and the call is
     * declined. Otherwise a confirmation names the coach (or a default title) and lets the user
     * decline or retry with the same video choice.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(twilioActivity, perms)) {
            AppSettingsDialog.Builder(twilioActivity).build().show()
            twilioManager.handleExit(declineCall = true)
        } else {
            // confirm decline permission - and allow retry
            val isWithVideo = requestCode == PermissionConstants.RC_TWILIO_ACTIVITY_VIDEO_PERMISSIONS
            val displayName =
                viewModel.coachUser?.displayName ?: getString(
                    R.string.default_coach_title
                )
            val confirmationMessage = getString(
                R.string.format_video_permission_denied_confirmation_message, displayName
            )
            UserAlert.Builder(twilioActivity)
                .setTitle(R.string.permission_denied)
                .setMessage(confirmationMessage)
                .setPositiveButton(R.string.im_sure) { _, _ ->
                    twilioManager.handleExit(declineCall = true)
                }
                .setNegativeButton(R.string.retry) { _, _ ->
                    requestPermissionsForVideoChat(isWithVideo)
                }
                .show()
        }
    }

    /**
     * The call is accepted only when both camera and microphone were granted; Bluetooth is not
     * required. The view model is told first, then the UI switches, and only then is the video
     * flag emitted on acceptCallSubject.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (perms.contains(Manifest.permission.CAMERA) &&
            perms.contains(Manifest.permission.RECORD_AUDIO)
        ) {
            val isSpeakerPhoneOn = requestCode == PermissionConstants.RC_TWILIO_ACTIVITY_VIDEO_PERMISSIONS
            viewModel.permissionsGranted()
            setUpUIAfterCallAccepted()
            acceptCallSubject.onNext(isSpeakerPhoneOn)
        }
    }

    /**
     * Entering or leaving PiP changes the available size, so the view model gets the new
     * configuration and the layout is redrawn.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        viewModel.onConfigurationChanged(newConfig)
        updatePresentation()
    }

    /**
     * PiP is possible only on API 26+ devices with the feature, once params have been built, when
     * not already in PiP, with no ringer playing, an active session, the activity not finishing
     * and the waiting room closed.
     */
    private fun isPipPossible() = isAtLeastApi26() &&
        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
        ::pipParams.isInitialized &&
        pipParams is PictureInPictureParams &&
        !isPipActive() &&
        ringerMediaPlayer == null &&
        twilioManager.isSessionActive() &&
        !isFinishing &&
        viewModel.isWaitingRoomClosed

    /**
     * Results are forwarded to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            twilioActivity
        )
    }

    /**
     * Listeners are reattached, the notification marked as foreground, local media reapplied for
     * the waiting-room state, and the full-screen status bar applied again after a delay.
     */
    override fun onResume() {
        super.onResume()
        // reassign listeners
        setUpUITouchResponse()
        // show call notification while in the foreground
        TwilioService.updateCallActiveNotification(
            this,
            true,
            viewModel.isSharingScreen(),
            !viewModel.isWaitingRoomClosed
        )
        updateLocalStatus()
        runOnHandler(WINDOW_UPDATE_DELAY_SECONDS) {
            setupStatusBar(isFullScreen = true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Auto-answer applies when the service is already showing or the session data asks for it;
        // otherwise the ringer starts.
        setUpUI(TwilioService.isShowing || twilioSessionData?.autoAnswer == true)
        subscribeToViewModelUIEvents()
    }

    override fun onUserLeaveHint() {
        // Before API 31 leaving the app enters PiP manually; on API 31+ auto-enter in the params
        // handles it.
        if (isBeforeApi31() && isPipPossible()) {
            enterPictureInPictureMode(pipParams as PictureInPictureParams)
        }
    }

    companion object {

        /**
         * Duration in milliseconds for every fade and for the status bias animation.
         */
        private const val FADE_DURATION = 333L
        private const val WINDOW_UPDATE_DELAY_SECONDS = 1.0f
    }
}
