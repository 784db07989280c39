/*
 * Shows an error screen for a failed attempt to join a scheduled video call, built from fragment
 * arguments that newInstance derives from the thrown error. onCreate reads the error type and
 * optional scheduled call out of the arguments. onViewCreated styles the call's time and date,
 * then picks the title, subtitle, button label and button action from the error type. Each button
 * click first reports to the tracker on the injected twilioManager, then either shows the home tab
 * in the host MessagingActivity or dismisses the modal and opens scheduling for a new
 * consultation. The host activity must be a MessagingActivity, and injection must happen before
 * any click.
 */
package com.fentevia.client.schedule_consultation.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.extensions.colorFor
import com.fentevia.client.extensions.getSerialized
import com.fentevia.client.global.Injector
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.schedule_consultation.model.JoinRoomErrorType
import com.fentevia.client.twilio.JoinRoomException
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentJoinRoomErrorBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import javax.inject.Inject

class JoinRoomErrorFragment :
    BaseMessagingFragment<FragmentJoinRoomErrorBinding>(FragmentJoinRoomErrorBinding::inflate, true) {

    /**
     * Host activity, cast in onAttach; the button listeners use it to swap in the home tab or to
     * build the scheduling intent.
     */
    private lateinit var messagingActivity: MessagingActivity

    override val showUpButton: Boolean = true
    override val topBarsColor = R.color.white_tertiary
    override val feature = "link_based_join_mobile"

    /**
     * Read each time it is asked for, so it follows errorType. Before onCreate, and for INVALID,
     * it falls to the unknown name.
     */
    override val screen: String
        get() = when (errorType) {
            JoinRoomErrorType.CANCELLED, JoinRoomErrorType.NO_SHOW -> "call_error_screen_canceled_call"
            JoinRoomErrorType.RESCHEDULED -> "call_error_screen_rescheduled_call"
            JoinRoomErrorType.EXPIRED -> "call_error_screen_expired_call"
            JoinRoomErrorType.EARLY -> "call_error_screen_call_too_early_to_join"
            else -> "call_error_screen_unknown"
        }

    @Inject
    lateinit var twilioManager: TwilioManager

    /**
     * Starts as UNKNOWN and is replaced in onCreate; the screen getter and onViewCreated both
     * branch on it.
     */
    private var errorType: JoinRoomErrorType = JoinRoomErrorType.UNKNOWN
    /**
     * Null when the error carried no call, which hides the time and date and changes the button
     * label and action.
     */
    private var scheduledCall: ScheduledCall? = null

    /**
     * Returns a pair of paint flags and a text color. Typeface.NORMAL is 0, so OR-ing it into
     * paintFlags leaves the flags as they are. For example, ordinal 3 keeps the flags and turns
     * the text red, while ordinals 0 and 2 add strike-through in the current color.
     */
    private fun getDateTimeStyle(errorType: JoinRoomErrorType): Pair<Int, Int> {
        val binding = this.binding
        val baseTypeFace = Typeface.NORMAL
        val strikeThrough = Paint.STRIKE_THRU_TEXT_FLAG
        val baseColor = binding.scheduleJoinScheduledStartTime.currentTextColor
        // Style is picked by the declaration position of the error type
        return when (errorType.ordinal) {
            0, 2 -> Pair(strikeThrough, baseColor)
            3 -> Pair(baseTypeFace, binding.root.context.colorFor(R.color.status_red))
            // Any ordinal outside 0 to 6 throws, so adding enum constants needs a matching branch
            // here.
            1, 4, 5, 6 -> Pair(baseTypeFace, baseColor)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fills in and styles the start time and date when a scheduled call is present, and hides both
     * views otherwise.
     */
    private fun setUpDateTime() {
        val binding = this.binding
        scheduledCall?.let {
            val (typeFace, color) = getDateTimeStyle(errorType)
            // Flags are OR-ed in, never cleared, so calling this again cannot remove
            // strike-through.
            binding.scheduleJoinScheduledStartTime.paintFlags = binding.scheduleJoinScheduledStartTime.paintFlags or typeFace
            binding.scheduleJoinScheduledDate.paintFlags = binding.scheduleJoinScheduledDate.paintFlags or typeFace
            binding.scheduleJoinScheduledStartTime.setTextColor(color)
            binding.scheduleJoinScheduledDate.setTextColor(color)
            // The time string adds the short zone name for the call's own zone at its start
            // instant, so daylight saving picks the right abbreviation.
            binding.scheduleJoinScheduledStartTime.text = getString(
                R.string.waiting_room_start_time_message,
                DateUtil.TimeDisplayFormat.timeDisplayString(it.scheduledStartTime.toLocalTime()),
                it.scheduledStartTime.zone.getShortName(it.scheduledStartTime.millis)
            )
            binding.scheduleJoinScheduledDate.text = getString(
                R.string.waiting_room_start_date_message,
                DateUtil.DateDisplayFormat.monthDateYearString(it.scheduledStartTime.toLocalDate())
            )
        } ?: run {
            binding.scheduleJoinScheduledStartTime.visibility = View.GONE
            binding.scheduleJoinScheduledDate.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so twilioManager is set before any view or click
        // handler can use it.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any other activity.
        messagingActivity = context as MessagingActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to UNKNOWN when arguments are absent or the lookup returns null.
        errorType = arguments?.getSerialized("errorType", JoinRoomErrorType::class.java)
            ?: JoinRoomErrorType.UNKNOWN

        scheduledCall = arguments?.getSerialized("scheduledCall", ScheduledCall::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view is binding.root, so the binding must be set up by the time
        // super.onCreateView returns.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Runs before the branch below, so the INVALID and UNKNOWN branches hide the time and date
        // after they have been styled.
        setUpDateTime()

        when (errorType) {
            JoinRoomErrorType.EARLY -> {
                // Bold is applied on top of whatever setUpDateTime set, keeping any strike-through
                // flag.
                binding.scheduleJoinScheduledStartTime.setTypeface(binding.scheduleJoinScheduledStartTime.typeface, Typeface.BOLD)
                binding.scheduleJoinScheduledDate.setTypeface(binding.scheduleJoinScheduledStartTime.typeface, Typeface.BOLD)

                binding.scheduleConsultationConfirmedSubtitle.visibility = View.VISIBLE
                // With no call, or no check-in start time, this is false and the general early
                // description is shown.
                val isBeforeCheckInTime = scheduledCall?.checkInStartTime?.isAfterNow ?: false
                binding.scheduleConsultationConfirmedSubtitle.text = if (isBeforeCheckInTime) {
                    getString(R.string.schedule_consultation_check_in_24_hours_early)
                } else {
                    getString(R.string.schedule_consultation_early_description)
                }

                binding.scheduleConsultationConfirmedTitle.text =
                    getString(R.string.schedule_consultation_early_heading)

                binding.joinScheduleConsultationCta.text =
                    getString(R.string.schedule_consultation_home_cta)

                binding.joinScheduleConsultationCta.setOnClickListener {
                    twilioManager.twilioTracker.trackTwilioHomeClick(scheduledCall?.uuid)
                    messagingActivity.showFragment(HomeTabFragment.newInstance())
                }
            }

            // All four share one layout. Only the title differs, and NO_SHOW and EXPIRED both get
            // the expired heading.
            JoinRoomErrorType.CANCELLED,
            JoinRoomErrorType.RESCHEDULED,
            JoinRoomErrorType.NO_SHOW,
            JoinRoomErrorType.EXPIRED,
            -> {
                binding.scheduleConsultationConfirmedSubtitle.visibility = View.GONE

                binding.scheduleConsultationConfirmedTitle.text = when (errorType) {
                    JoinRoomErrorType.CANCELLED -> getString(R.string.schedule_consultation_cancelled_heading)
                    JoinRoomErrorType.RESCHEDULED -> getString(R.string.schedule_consultation_rescheduled_heading)
                    else -> getString(R.string.schedule_consultation_expired_heading)
                }
                // The label matches the listener below: reschedule when a call exists, home
                // otherwise.
                binding.joinScheduleConsultationCta.text = if (scheduledCall != null) getString(R.string.schedule_consultation_reschedule_cta) else getString(R.string.schedule_consultation_home_cta)

                binding.joinScheduleConsultationCta.setOnClickListener {
                    scheduledCall?.let {
                        twilioManager.twilioTracker.trackTwilioRescheduleClick(it, screenTrackingId().parentId)
                        val target: LinkTarget = LinkTarget.ScheduleNewConsultation(
                            it.coachUuid,
                            it,
                            it.callType.isInitialConsult()
                        )
                        // The modal is dismissed before the scheduling activity starts, so
                        // returning from it does not land back on this error screen.
                        dismissModal()
                        startActivity(target.generateIntent(messagingActivity, null))
                    } ?: kotlin.run {
                        twilioManager.twilioTracker.trackTwilioHomeClick(null)
                        messagingActivity.showFragment(HomeTabFragment.newInstance())
                    }
                }
            }

            // Has no call details to show, so time, date and subtitle are all hidden whatever
            // setUpDateTime did.
            JoinRoomErrorType.INVALID,
            -> {
                binding.scheduleJoinScheduledStartTime.visibility = View.GONE
                binding.scheduleJoinScheduledDate.visibility = View.GONE
                binding.scheduleConsultationConfirmedSubtitle.visibility = View.GONE
                binding.scheduleConsultationConfirmedTitle.text =
                    getString(R.string.schedule_consultation_not_found)
                binding.joinScheduleConsultationCta.text = getString(R.string.schedule_consultation_home_cta)

                binding.joinScheduleConsultationCta.setOnClickListener {
                    twilioManager.twilioTracker.trackTwilioHomeClick(scheduledCall?.uuid)
                    messagingActivity.showFragment(HomeTabFragment.newInstance())
                }
            }

            JoinRoomErrorType.UNKNOWN,
            -> {
                binding.scheduleJoinScheduledStartTime.visibility = View.GONE
                binding.scheduleJoinScheduledDate.visibility = View.GONE
                // Shows the raw error message that newInstance stored, and hides the subtitle when
                // the error had none.
                arguments?.getString("message")?.let {
                    binding.scheduleConsultationConfirmedSubtitle.visibility = View.VISIBLE
                    binding.scheduleConsultationConfirmedSubtitle.text = it
                } ?: run {
                    binding.scheduleConsultationConfirmedSubtitle.visibility = View.GONE
                }
                binding.scheduleConsultationConfirmedTitle.text = getString(R.string.error_generic_message)
                binding.joinScheduleConsultationCta.text = getString(R.string.ok)

                binding.joinScheduleConsultationCta.setOnClickListener {
                    twilioManager.twilioTracker.trackTwilioHomeClick(scheduledCall?.uuid)
                    messagingActivity.showFragment(HomeTabFragment.newInstance())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(error: Throwable) = JoinRoomErrorFragment().apply {
            arguments = Bundle().apply {
                putSerializable("errorType", JoinRoomErrorType.fromError(error))
                putSerializable("scheduledCall", (error as? JoinRoomException)?.scheduledCall)
                putString("message", error.message)
            }
        }
    }
}
