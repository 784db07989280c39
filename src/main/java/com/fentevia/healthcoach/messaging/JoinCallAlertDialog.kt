/*
 * Shows a full-screen, transparent-backed alert that invites the user to join a scheduled call,
 * and records analytics through the injected TwilioManager's tracker. create() packs the call and
 * coach name into the fragment arguments, and onCreate reads them back after injection.
 * onCreateView then uses the call's waiting state to pick the title and decide whether the later
 * button shows. Every button tap goes through onClick, which tracks join or later taps, passes the
 * button id to onClose and dismisses; a screen view is tracked on each onStart.
 */
package com.fentevia.healthcoach.messaging

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AppCompatDialogFragment
import com.fentevia.client.extensions.getSerialized
import com.fentevia.client.global.Injector
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.view.TrackableScreen
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.getScreenID
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.JoinCallAlertBinding
import java.util.UUID
import javax.inject.Inject

/**
 * Build through create() so scheduledCall and coachName arrive as arguments. onClose receives the
 * id of the tapped button; a dialog the fragment manager recreates has an empty one.
 */
class JoinCallAlertDialog(val onClose: (closeButtonId: Int) -> Unit = {}) :
    AppCompatDialogFragment(), View.OnClickListener, TrackableScreen {

    @Inject
    lateinit var twilioManager: TwilioManager

    lateinit var scheduledCall: ScheduledCall
    lateinit var coachName: String

    // These values identify this dialog to the tracker calls; trackingID is a fresh random UUID
    // per instance, so a recreated dialog gets a different one.
    override val feature: String = "link_based_join_mobile"
    override val screen: String = "join_call_notification_alert"
    override val trackingID: UUID = UUID.randomUUID()
    override val trackingContexts: List<VidaContext> = listOf()

    override fun onClick(view: View?) {
        // A null view skips both tracking and onClose, but the dialog is still dismissed below.
        // The close button matches neither branch, so it reaches onClose without being tracked.
        view?.run {
            val twilioTracker = twilioManager.twilioTracker
            when (id) {
                R.id.join_call_alert_join ->
                    twilioTracker.trackTwilioJoinRoomClick(scheduledCall, this@JoinCallAlertDialog.getScreenID())
                R.id.join_call_alert_later ->
                    twilioTracker.trackTwilioAlertLaterClick(scheduledCall, this@JoinCallAlertDialog.getScreenID())
            }

            onClose(id)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that twilioManager is already set when later
        // lifecycle steps use it.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Dialog)

        // A missing call argument fails fast here, because every later method dereferences
        // scheduledCall; a missing coach name becomes an empty string in the title.
        scheduledCall = arguments?.getSerialized("scheduledCall", ScheduledCall::class.java)
            ?: throw NullPointerException("scheduledCall is null")
        coachName = arguments?.getString("coachName") ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawableResource(R.color.transparent)
            // A tap outside cancels the dialog without passing through onClick, so onClose is not
            // invoked in that case.
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A waiting call gets the soon title and shows the later button; otherwise the now title
        // is used and later is hidden.
        val titleTextId = if (scheduledCall.isWaiting) {
            R.string.join_call_alert_soon_title
        } else {
            R.string.join_call_alert_now_title
        }
        var titleText = this.context?.getString(titleTextId, coachName)

        val binding = JoinCallAlertBinding.inflate(inflater, container, false).apply {
            joinCallAlertTitle.text = titleText
            joinCallAlertLater.visibility = if (scheduledCall.isWaiting) View.VISIBLE else View.GONE
            joinCallAlertLater.setOnClickListener(this@JoinCallAlertDialog)
            joinCallAlertClose.setOnClickListener(this@JoinCallAlertDialog)
            joinCallAlertJoin.setOnClickListener(this@JoinCallAlertDialog)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        twilioManager.twilioTracker.trackTwilioScreen(scheduledCall.uuid, this)
    }

    companion object {
        @JvmStatic
        fun create(scheduledCall: ScheduledCall, coachName: String, onClose: (closeButtonId: Int) -> Unit): JoinCallAlertDialog =
            JoinCallAlertDialog(onClose).apply {
                val bundle = Bundle()
                bundle.putSerializable("scheduledCall", scheduledCall)
                bundle.putString("coachName", coachName)
                arguments = bundle
            }
    }
}
