/*
 * Drives a debug screen that takes a join-room link or a bare reservation UUID from a text field,
 * checks it, looks up scheduled calls for it, and connects to or leaves the matching video room
 * through twilioManager. onCreate wires every button to onClick, which sends each button to one
 * action, and each action reports its outcome through updateStatus into the sessionInfo text. The
 * field's text is saved to private shared preferences in onPause and restored in onCreate. The
 * companion's debugUpdateLinkTarget reads that same saved value to set a JoinRoom link target
 * while DEBUG_JOIN_ROOM is on. Room changes arrive from twilioManager.roomIdObservable and are
 * shown by updateRoom, which shares lastError with updateError.
 */
package com.fentevia.client.debug

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import com.fentevia.client.extensions.colorFor
import com.fentevia.client.extensions.getClipboardManager
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.navigation.DeepLinkPath
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.schedule_consultation.requests.GetScheduledCallsRequest
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.view.span.appendTitled
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityTwilioConsoleBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject

/**
 * Debug console for joining, leaving and closing Twilio video rooms by reservation link.
 */
class TwilioConsoleActivity : VidaSecureActivity() {

    companion object {

        /**
         * Preference key for the reservation field's text: written in onPause and read both in
         * onCreate and in debugUpdateLinkTarget.
         */
        private const val ROOM_LINK_KEY = "ROOM_LINK"

        /**
         * Gate for debugUpdateLinkTarget; while it is false that method does nothing.
         */
        @JvmField
        var DEBUG_JOIN_ROOM = false

        @JvmStatic
        @Suppress("unused")
        fun newInstance(context: Context): Intent {
            return Intent(context, TwilioConsoleActivity::class.java)
        }

        /**
         * Reads the saved field text and, when it is not blank and
         * LinkTarget.JoinRoom.getReservationId finds an id in it, sets loginManager.linkTarget to
         * a JoinRoom for that id. A missing key, blank text or a null id leaves linkTarget
         * unchanged.
         */
        internal fun debugUpdateLinkTarget(context: Context, loginManager: LoginManager) {
            if (DEBUG_JOIN_ROOM) {
                context.getSharedPreferences(TwilioConsoleActivity::class.simpleName, Context.MODE_PRIVATE)
                    .getString(ROOM_LINK_KEY, "")
                    ?.takeIf { it.isNotBlank() }
                    ?.let { url ->
                        LinkTarget.JoinRoom.getReservationId(Uri.parse(url))
                    }
                    ?.let { reservationId ->
                        loginManager.linkTarget = LinkTarget.JoinRoom(reservationId)
                    }
            }
        }
    }

    @Inject
    lateinit var globalConfig: GlobalConfig

    @Inject
    lateinit var teamsManager: TeamsManager

    @Inject
    lateinit var scheduledCallManager: ScheduledCallManager

    /**
     * Lazy so the preferences are opened on first use, once the activity has a context; the file
     * name matches the one debugUpdateLinkTarget reads.
     */
    private val config by lazy {
        getSharedPreferences(TwilioConsoleActivity::class.java.simpleName, Context.MODE_PRIVATE)
    }

    /**
     * Colour for the titled span headings, set in onCreate before any titled text is built.
     */
    @ColorInt
    private var headerColor: Int = 0

    private lateinit var binding: ActivityTwilioConsoleBinding

    /**
     * Set by updateError and consumed by the next updateRoom call.
     */
    private var lastError : Throwable? = null

    override fun getToolbar(): Toolbar = binding.consoleToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so globalConfig and the managers are set before the summary text
        // and requests below read them.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)

        headerColor = colorFor(R.color.blue_primary)

        // binding is lateinit and getToolbar reads it, so it is assigned before anything below
        // touches consoleToolbar.
        binding = ActivityTwilioConsoleBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        setupTopBarsConfigHandling(binding.consoleToolbar)
        refreshTopBars(defaultToolbarConfig.copy(toolbarTitle = title?.toString()))

        // A missing user email or uuid is shown as UNKNOWN.
        binding.configSummaryText.text = SpannableStringBuilder()
            .appendTitled(headerColor, "Server Config", globalConfig.serverSetName)
            .appendTitled(headerColor, getString(R.string.debug_user_email), loginManager.loggedInUser?.email ?: "UNKNOWN")
            .appendTitled(headerColor, getString(R.string.debug_user_uuid), loginManager.loggedInUserUuid ?: "UNKNOWN")
        // Each room id emission goes to updateRoom, and an error goes to binding.logError; the
        // subscription is disposed along with the other onCreate subscriptions.
        twilioManager.roomIdObservable
            .subscribe(this::updateRoom, binding::logError)
            .addTo(onCreateDisposables)

        // Go and Done on the keyboard act like tapping Join and return performClick's result; any
        // other action returns true, so it counts as handled.
        binding.reservationInput.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE ->
                    binding.joinRoomButton.performClick()
                else -> true
            }
        }
        // Restores the text saved in onPause; with no saved value the field starts empty.
        val link = config.getString(ROOM_LINK_KEY, null)
        setReservationField(link ?: "")

        listOf(
            binding.reservationNextButton,
            binding.reservationVerifyButton,
            binding.reservationClearButton,
            binding.reservationPasteButton,
            binding.joinRoomButton,
            binding.exitRoomButton,
            binding.closeRoomButton,
        ).forEach { it.setOnClickListener(::onClick) }
    }

    /**
     * Saved before super.onPause. getReservationField may also rewrite a bare UUID in the field
     * into a full link as it is read here.
     */
    override fun onPause() {
        config.edit {
            putString(ROOM_LINK_KEY, getReservationField())
        }
        super.onPause()
    }

    /**
     * Matches by view identity; a view that is not one of the listed buttons does nothing.
     */
    fun onClick(v: View) {
        when (v) {
            binding.joinRoomButton -> joinRoom()
            binding.exitRoomButton -> exitRoom()
            binding.closeRoomButton -> closeRoom()
            binding.reservationPasteButton -> reservationPasteAndJoin()
            binding.reservationClearButton -> reservationClear()
            binding.reservationNextButton -> reservationNext()
            binding.reservationVerifyButton -> reservationVerify()
        }
    }

    // A bare reservation UUID is expanded to a full join-room link and written back to the field.
    private fun getReservationField(): String {
        // The text counts as a bare UUID only when it equals the parsed UUID's canonical string.
        // Example: 123e4567-e89b-12d3-a456-426614174000 becomes a JoinRoom link. An uppercase UUID
        // parses, but its lowercase string differs, so it is returned as typed. Unparsable text
        // gives a null guid and is returned unchanged.
        return binding.reservationInput.text.toString().trim().let { text ->
            val guid = runCatching { UUID.fromString(text).toString() }.getOrNull()
            if (text == guid) LinkTarget.JoinRoom(text).toUri().toString().also(::setReservationField)
            else text
        }
    }

    private fun setReservationField(value: String) {
        binding.reservationInput.setText(value)
    }

    /**
     * With a non-blank room id, asks twilioManager to close the room. With none, it only calls
     * updateRoom with an empty id, which shows Disconnected unless an error is pending.
     */
    private fun closeRoom() {
        twilioManager.roomId.let { id ->
            if (!id.isNullOrBlank()) {
                updateStatus("Closing room id\n$id")
                twilioManager.closeRoom(close = true)
            } else {
                updateRoom("")
            }
        }
    }

    /**
     * Same flow as closeRoom, but calls disconnectVideo instead of closeRoom.
     */
    private fun exitRoom() {
        twilioManager.roomId.let { id ->
            if (!id.isNullOrBlank()) {
                updateStatus("Leaving room id\n$id")
                twilioManager.disconnectVideo()
            } else {
                updateRoom("")
            }
        }
    }

    private fun reservationClear() {
        setReservationField("")
    }

    /**
     * Clears the participant details, requests scheduled calls without a reservation id, and shows
     * the next scheduled call; isFinishing is passed as the request's expiration check.
     */
    private fun reservationNext() {
        binding.reservationParticipants.text = ""
        updateStatus("Checking for upcoming scheduled call...")
        GetScheduledCallsRequest(scheduledCallManager)
            .withExpiration(::isFinishing)
            .withHandler { _, response ->
                updateLink(response?.nextScheduledCall())
            }
            .executeAsync()
    }

    /**
     * No clip or an empty clip leaves the field empty, which joinRoom then reports as having no
     * reservation id.
     */
    private fun reservationPasteAndJoin() {
        setReservationField(
            getClipboardManager(this)
                .primaryClip
                ?.takeIf { it.itemCount > 0 }
                ?.getItemAt(0)
                ?.coerceToText(this)
                ?.toString()
                ?: ""
        )
        joinRoom()
    }

    /**
     * Checks run in order and stop at the first failure: scheme, then the authority expected for
     * that scheme, then the path (https only), then the reservation id. A vidahealthcoach link
     * passes the authority check when its authority equals the JOIN_ROOM path with everything up
     * to and including the first slash removed.
     */
    private fun reservationVerify() {
        binding.reservationParticipants.text = ""

        val text = getReservationField()
        val uri = Uri.parse(text)
        val uuid = LinkTarget.JoinRoom.getReservationId(uri)

        if (uri.scheme != "https" && uri.scheme != "vidahealthcoach") {
            updateStatus("Missing https or vidahealthcoach scheme")
        } else if (uri.scheme == "https" && uri.authority != "join.app.example") {
            updateStatus("Missing join.app.example authority")
        } else if (uri.scheme == "vidahealthcoach" && uri.authority != DeepLinkPath.JOIN_ROOM.path.substringAfter('/')) {
            updateStatus("Missing ${DeepLinkPath.JOIN_ROOM.path.substringAfter('/')} authority")
        } else if (uri.scheme == "https" && uri.path != DeepLinkPath.JOIN_ROOM.path) {
            updateStatus("Missing ${DeepLinkPath.JOIN_ROOM.path} path")
        } else if (uuid.isNullOrEmpty()){
            updateStatus("Missing reservation uuid query parameter value")
        } else {
            updateStatus("Verifying reservation...")
            // The request is scoped to this uuid and the response is searched for the same uuid;
            // no match reaches updateLink as null and shows the schedule_call text.
            GetScheduledCallsRequest(scheduledCallManager, uuid)
                .withExpiration(::isFinishing)
                .withHandler { _, response ->
                    updateLink(response?.findScheduledCall(uuid))
                }
                .executeAsync()
        }
    }


    private fun joinRoom() {
        val text = getReservationField()
        val reservationId = text
            .let(Uri::parse)
            .let { uri -> LinkTarget.JoinRoom.getReservationId(uri) }

        // Empty or unparsable text stops here without calling twilioManager.
        if (reservationId.isNullOrEmpty()) {
            updateStatus("Could not find reservation id in\n\"$text\"")
            return
        } else {
            updateStatus("Joining room\n$reservationId")
            // A success result carries an Intent that is started directly, and a failure result is
            // shown through updateError; any other result is ignored. Errors from the stream
            // itself also go to updateError.
            twilioManager.connectVideo(reservationId)
                .subscribeBy(
                    onError = ::updateError,
                    onNext = { result ->
                        when {
                            result.isSuccess -> startActivity(result.getOrThrow())
                            result.isFail -> updateError(result.getFailureOrThrow())
                            else -> {
                            }
                        }
                    }
                )
                .addTo(onCreateDisposables)
        }
    }


    /**
     * A null call or a call with no uuid clears the status and shows the schedule_call string.
     * Otherwise the field and the status get the call's join link, and the details list the call.
     */
    private fun updateLink(scheduledCall: ScheduledCall?) {
        val uuid = scheduledCall?.uuid
        if (scheduledCall == null || uuid == null) {
            updateStatus("")
            binding.reservationParticipants.setText(R.string.schedule_call)
        } else {
            val link = LinkTarget.JoinRoom(uuid).toUri().toString()
            setReservationField(link)
            updateStatus(link)
            binding.reservationParticipants.text = SpannableStringBuilder()
                .appendTitled(headerColor, "State", scheduledCall.state.getTrackingString())
                .appendTitled(headerColor, "Type", scheduledCall.callType.getTrackingString())
                .appendTitled(headerColor, "When", DateUtil.DateDisplayFormat.abbreviatedDayMonthYearString(scheduledCall.scheduledStartTime))
                .appendTitled(headerColor, "Ends", DateUtil.DateDisplayFormat.abbreviatedDayMonthYearString(scheduledCall.scheduledEndTime))
                .appendTitled(headerColor, "Participants",
                    scheduledCall.participants.joinToString("\n", "\n", limit = 25) {
                        "${it.uuid} ${it.displayName}"
                    }
                )
        }
    }

    /**
     * Logs only when logging is not OFF, then shows the message and scrolls the console.
     */
    private fun updateStatus(message: String) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.i(logTag(this), "updateStatus(): " + message)
        }
        binding.sessionInfo.text = message
        val consoleScrollView = binding.consoleScrollView
        consoleScrollView.run {
            runOnUiThread {
                // The view's own height is used as the y target, and the scroll view clamps it, so
                // the scroll moves toward the bottom and keeps the latest status in view.
                smoothScrollTo(0, height)
            }
        }
    }

    /**
     * Posted to the UI thread because it sets views and is also called from the connectVideo
     * subscription callbacks.
     */
    private fun updateError(fault: Throwable) = runOnUiThread {
        lastError = fault
        updateStatus(fault.message ?: "failed")
    }

    /**
     * A pending error takes priority: the first room update after updateError only clears
     * lastError and leaves the error message on screen. Later updates show Disconnected for an
     * empty id and the connected id otherwise.
     */
    private fun updateRoom(roomId: String) {
        when {
            lastError != null -> lastError = null
            roomId.isEmpty() -> updateStatus("Disconnected")
            else -> updateStatus("Connected to room id\n$roomId")
        }
    }
}
