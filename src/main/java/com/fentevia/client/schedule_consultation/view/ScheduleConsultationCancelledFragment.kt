/*
 * Shows the result screen for a consultation call that can no longer go ahead as booked. Fields
 * are injected in onAttach; onCreateView then reads the serialized call, the coach and the call
 * URI from the arguments. It looks up the call's current state through ScheduledCallManager and
 * sets the title and the action button from that state and from whether a next call exists. The
 * button either opens the next call through containerViewModel.callSaved or emits on one of two
 * PublishSubjects owned by ScheduleConsultationCancelledViewModel, which is subscribed in
 * onCreateView and disposed in onDestroyView.
 */
package com.fentevia.client.schedule_consultation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.model.type.ScheduledCallState
import com.fentevia.client.schedule_consultation.ScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.schedule_consultation.model.HandleScheduledCallData
import com.fentevia.client.schedule_consultation.view_model.ScheduleConsultationCancelledViewModel
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.NoShowDialogHandler
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentScheduleConsultationCancelledBinding
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ScheduleConsultationCancelledFragment :
    ScreenTrackingFragment<FragmentScheduleConsultationCancelledBinding>(FragmentScheduleConsultationCancelledBinding::inflate) {

    companion object {
        /**
         * The scheduled call may be null, which hides the call details. The coach is required, and
         * the call URI is used to look up the call's live state.
         */
        fun newInstance(scheduledCall: ScheduledCall?, coach: User, callUri: String): ScheduleConsultationCancelledFragment {
            val fragment = ScheduleConsultationCancelledFragment()
            val args = Bundle()
            args.putSerializable(KEY_SCHEDULED_CALL, scheduledCall)
            args.putSerializable(KEY_COACH, coach)
            args.putString(KEY_CALL_URI, callUri)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_SCHEDULED_CALL = "SCHEDULED_CALL"
        private const val KEY_COACH = "COACH"
        private const val KEY_CALL_URI = "CALL_URI"
        private val LOG_TAG: String = ScheduleConsultationCancelledFragment::class.java.simpleName
    }

    /**
     * This reads the injected containerViewModel, so it is only valid after onAttach has injected
     * the fields.
     */
    override val feature: String
        get() = if (containerViewModel.isFromOnboarding) "onboarding_schedule_confirmed" else
            "schedule_consultation"

    override val screen: String
        get() = "consultation_cancelled"

    override val showUpButton = true

    @DrawableRes
    override val upButtonIcon = R.drawable.ic_close_blue_24

    @Inject
    lateinit var coachProfilesRepository: CoachProfilesRepository

    @Inject
    lateinit var containerViewModel: ScheduleConsultationContainerViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var scheduleConsultationManager: ScheduleConsultationManager

    @Inject
    lateinit var scheduleConsultationTracker: ScheduleConsultationTracker

    @Inject
    lateinit var scheduledCallManager: ScheduledCallManager

    private lateinit var viewModel: ScheduleConsultationCancelledViewModel

    /**
     * Click listeners push into these subjects and the view model receives them at construction.
     * PublishSubject does not replay, so only clicks made after viewModel.subscribe() reach it.
     */
    private val rescheduleClickSubject = PublishSubject.create<Unit>()
    private val newScheduleSubject = PublishSubject.create<Unit>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any
        // base-class lifecycle code runs.
        context.getComponent<ScheduleConsultationComponent>().inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The base class owns the binding built from the inflate reference passed to it. The
        // return value is ignored, and binding.root is returned at the end.
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel = ScheduleConsultationCancelledViewModel(
            rescheduleClickSubject, newScheduleSubject,
            containerViewModel, scheduleConsultationTracker, screenTrackingId())

        (arguments?.getSerializable(KEY_SCHEDULED_CALL) as? ScheduledCall)?.let {
            viewModel.scheduledCall = it
        } ?: run {
            // With no serialized call there is no date, time or avatar to show. setupViews also
            // skips filling these views when the call is null.
            binding.scheduleConsultationConfirmedInfo.visibility = View.GONE
            binding.scheduleConsultationConfirmedCoachAvatar.visibility = View.GONE
        }
        (arguments?.getSerializable(KEY_COACH) as? User)?.let {
            viewModel.coach = it
        } ?: run {
            // This non-local return ends onCreateView with null after finishing the activity.
            // setupViews and viewModel.subscribe never run in this case.
            return onCreateViewFail()
        }

        // If no URI was passed, the whole state lookup is skipped and the title and button keep
        // their layout defaults.
        requireArguments().getString(KEY_CALL_URI)?.let {
            // The next call chooses the button in every branch except no-show. If one exists, the
            // button shows "see upcoming call" and opens it; otherwise the button emits on a
            // subject.
            val nextCall = scheduledCallManager.getNextScheduledCall()
            val thisScheduledCall = scheduledCallManager.findScheduledCall(it)
            // A call the manager cannot find has a null state and falls to the else branch. For
            // example, COMPLETED with no next call gives the "already completed" title and a
            // button that emits on newScheduleSubject.
            when (thisScheduledCall?.state) {
                // Only the cancelled states use rescheduleClickSubject when there is no next call;
                // the other states use newScheduleSubject.
                ScheduledCallState.CANCELED_EX_ANTE, ScheduledCallState.CANCELED_EX_POST -> {
                    nextCall?.let {
                        binding.scheduleConsultationConfirmedTitle.text = getString(R.string.this_call_was_cancelled)
                        with(binding.scheduleConsultationConfirmedAddToCalendar) {
                            text = getString(R.string.see_upcoming_call)
                            setOnClickListener {
                                // The next upcoming call is passed here, not the cancelled one the
                                // URI pointed to.
                                containerViewModel.callSaved(nextCall)
                            }
                        }
                    } ?: run {
                        binding.scheduleConsultationConfirmedTitle.text = getString(R.string.this_call_was_cancelled)
                        with(binding.scheduleConsultationConfirmedAddToCalendar) {
                            text = getString(R.string.reschedule_call)
                            setOnClickListener {
                                rescheduleClickSubject.onNext(Unit)
                            }
                        }
                    }
                }
                ScheduledCallState.RESCHEDULED_FROM -> {
                    nextCall?.let {
                        binding.scheduleConsultationConfirmedTitle.text = getString(R.string.this_call_was_rescheduled)
                        with(binding.scheduleConsultationConfirmedAddToCalendar) {
                            text = getString(R.string.see_upcoming_call)
                            setOnClickListener {
                                containerViewModel.callSaved(nextCall)
                            }
                        }
                    } ?: run {
                        binding.scheduleConsultationConfirmedTitle.text = getString(R.string.this_call_was_rescheduled)
                        with(binding.scheduleConsultationConfirmedAddToCalendar) {
                            text = getString(R.string.schedule_new_call)
                            setOnClickListener {
                                newScheduleSubject.onNext(Unit)
                            }
                        }
                    }
                }
                ScheduledCallState.COMPLETED -> {
                    nextCall?.let {
                        binding.scheduleConsultationConfirmedTitle.text = getString(R.string.this_call_is_already_completed)
                        with(binding.scheduleConsultationConfirmedAddToCalendar) {
                            text = getString(R.string.see_upcoming_call)
                            setOnClickListener {
                                containerViewModel.callSaved(nextCall)
                            }
                        }
                    } ?: run {
                        binding.scheduleConsultationConfirmedTitle.text = getString(R.string.this_call_is_already_completed)
                        with(binding.scheduleConsultationConfirmedAddToCalendar) {
                            text = getString(R.string.schedule_new_call)
                            setOnClickListener {
                                newScheduleSubject.onNext(Unit)
                            }
                        }
                    }
                }
                ScheduledCallState.NO_SHOW, ScheduledCallState.PROVIDER_NO_SHOW -> {
                    // A matched state means thisScheduledCall is non-null here. The coach details
                    // come from containerViewModel rather than the coach argument, and no team is
                    // given.
                    val handleScheduleCallData = HandleScheduledCallData(
                        teamUrn = null,
                        coachUrn = containerViewModel.coach.urn,
                        coachName = containerViewModel.coach.coachName,
                        callType = thisScheduledCall.callType)
                    val dialogHandler = NoShowDialogHandler(requireContext())
                    dialogHandler.showNoShowCallDialog(handleScheduleCallData)
                    binding.scheduleConsultationConfirmedTitle.text = getString(R.string.no_show_survey_dialog_title, containerViewModel.coach.coachName)
                    // No-show leaves no follow-up action on this screen, so the button is hidden
                    // rather than wired.
                    binding.scheduleConsultationConfirmedAddToCalendar.visibility = View.GONE
                }
                else -> {
                    // This covers calls the manager could not find and any state not listed above.
                    nextCall?.let {
                        binding.scheduleConsultationConfirmedTitle.text = getString(R.string.couldnt_find_this_call)
                        with(binding.scheduleConsultationConfirmedAddToCalendar) {
                            text = getString(R.string.see_upcoming_call)
                            setOnClickListener {
                                containerViewModel.callSaved(nextCall)
                            }
                        }
                    } ?: run {
                        binding.scheduleConsultationConfirmedTitle.text = getString(R.string.couldnt_find_this_call)
                        with(binding.scheduleConsultationConfirmedAddToCalendar) {
                            text = getString(R.string.schedule_new_call)
                            setOnClickListener {
                                newScheduleSubject.onNext(Unit)
                            }
                        }
                    }
                }
            }
        }

        // By now viewModel.coach is set, because a missing coach already returned.
        setupViews(viewModel.coach, viewModel.scheduledCall)
        // Subscription starts only after every listener and view is in place.
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        // The view model's subscriptions are released before the base class tears down the view.
        viewModel.dispose()
        super.onDestroyView()
    }

    /**
     * Nothing here runs without a scheduled call, so the avatar, date, times, duration and coach
     * name keep their layout defaults.
     */
    private fun setupViews(coach: User, scheduledCall: ScheduledCall?) {
        scheduledCall?.let {
            imageLoader.loadCircular(coach.image, binding.scheduleConsultationConfirmedCoachAvatar)
            binding.scheduleConsultationConfirmedCoachAvatar.contentDescription = coach.coachName
            // Only the start time's date is shown; a call ending after midnight still shows its
            // start date.
            binding.tvStartDate.text = DateUtil.DateDisplayFormat.abbrevMonthDayYearString(scheduledCall.scheduledStartTime.toLocalDate())

            // Start and end are shown as local 12-hour times. The zone abbreviation is taken at
            // the start instant, so the same zone can show a standard or a daylight name depending
            // on the call's date.
            binding.tvTimes.text = getString(R.string.schedule_with_coach_time,
                scheduledCall.scheduledStartTime.toLocalTime().toString(DateUtil.TimeDisplayFormat.TIME_FORMAT_12),
                scheduledCall.scheduledEndTime.toLocalTime().toString(DateUtil.TimeDisplayFormat.TIME_FORMAT_12),
                scheduledCall.scheduledStartTime.zone.getShortName(scheduledCall.scheduledStartTime.millis)
            )
            binding.tvDuration.text = scheduledCall.scheduleDuration
            binding.tvCoach.text = coach.displayName
        }
    }

    // Closes the hosting activity when no coach was passed in the arguments.
    private fun onCreateViewFail(): View? {
        activity?.finish()
        // When the fragment is already detached, activity is null and only null is returned.
        return null
    }
}
