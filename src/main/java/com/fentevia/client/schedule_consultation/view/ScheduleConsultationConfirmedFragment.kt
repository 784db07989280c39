/*
 * Shows the confirmation screen after a consultation call is booked. It reads the booked call and
 * coach from the fragment arguments, fills in the confirmation views and sends button clicks to a
 * view model. Clicks in the dialogs reach the view model through PublishSubjects handed to it in
 * onCreateView. The view model's state streams come back through subscriptions made in onResume
 * and become dialogs, navigation or a calendar intent. Injection in onAttach must come before
 * anything reads containerViewModel, and viewModel must exist before the lazy dialogs, finish or
 * the onResume subscriptions use it.
 */
package com.fentevia.client.schedule_consultation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.colorStateListFor
import com.fentevia.client.extensions.convertDpToPx
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.getSerialized
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.UserAlert
import com.fentevia.client.model.CoachType
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.schedule_consultation.ScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.view_model.ScheduleConsultationConfirmedViewModel
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.util.IntentUtil
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.getScreenID
import com.fentevia.client.view.screenID
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.DialogEditAppointmentBinding
import com.fentevia.healthcoach.databinding.FragmentScheduleConsultationConfirmedBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.reflect.KFunction

/**
 * The base class receives the binding's inflate function, and every view here is reached through
 * binding.
 */
class ScheduleConsultationConfirmedFragment : ScreenTrackingFragment<FragmentScheduleConsultationConfirmedBinding>(FragmentScheduleConsultationConfirmedBinding::inflate) {

    /**
     * Its isFromOnboarding flag decides the tracking names, the up button, the secondary button's
     * role and whether join-room controls appear. The getters below read it, so they are only
     * usable after onAttach has injected it.
     */
    @Inject
    lateinit var containerViewModel: ScheduleConsultationContainerViewModel
    @Inject
    lateinit var coachProfilesRepository: CoachProfilesRepository
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var scheduleConsultationManager: ScheduleConsultationManager
    @Inject
    lateinit var scheduleConsultationTracker: ScheduleConsultationTracker
    @Inject
    lateinit var twilioManager: TwilioManager

    /**
     * Built by hand in onCreateView rather than injected, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ScheduleConsultationConfirmedViewModel

    override val feature: String
        get() = if (containerViewModel.isFromOnboarding) "onboarding_schedule_confirmed" else "schedule_consultation"

    override val screen: String
        get() = if (containerViewModel.isFromOnboarding) "onboarding_consultation_confirmed" else "consultation_confirmation"

    override val upButtonIcon: Int = R.drawable.ic_close_blue_24

    /**
     * Bound to the private finish below, which reads viewModel, so the up button only works once
     * the view has been created.
     */
    override val onUpClickListener: (() -> Unit)? = ::finish

    override val showUpButton: Boolean
        get() = !containerViewModel.isFromOnboarding

    override val topBarsColor: Int = R.color.white_tertiary

    // --------
    // Calendar
    // --------

    private val addToCalendarLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The calendar app's result code is ignored: returning from it, whether saved or not,
        // finishes the container flow with true.
        containerViewModel.finish(true)
    }

    /**
     * Called only from processState when the view model emits ADD_TO_CALENDAR.
     */
    private fun addToCalendar(coach: User, scheduledCall: ScheduledCall) {
        addToCalendarLauncher.launch(
            IntentUtil.getAddToCalendarIntent(
                context = binding.root.context,
                coach = coach,
                scheduledCall = scheduledCall,
                isJoinRoomEnabled = twilioManager.isJoinRoomEnabled(),
            )
        )

        // Runs on the io scheduler right after launching the calendar intent, without waiting for
        // the user to save the event.
        scheduleConsultationManager.updateMemberAddedToCalendar(scheduledCall)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    // ------------
    // Cancellation
    // ------------

    private val loadingDialog by lazy { VidaSpinnerDialog(binding.root.context) }

    /**
     * Emits true for the dialog's yes button and false for no; the view model receives this
     * subject in onCreateView and reacts to it.
     */
    private val confirmCancelClickSubject = PublishSubject.create<Boolean>()
    /**
     * Lazy because it needs binding.root and viewModel.coach, which exist only after onCreateView
     * has read the arguments.
     */
    private val confirmCancelDialog: AlertDialog by lazy {
        UserAlert.Builder(binding.root.context)
            .setMessage(getString(R.string.confirm_cancel_question, viewModel.coach.coachName))
            .setPositiveButton(R.string.yes) { _, _ -> confirmCancelClickSubject.onNext(true) }
            .setNegativeButton(R.string.no) { _, _ -> confirmCancelClickSubject.onNext(false) }
            .create()
    }

    /**
     * Fed by the edit-appointment bottom sheet; the view model receives it in onCreateView.
     */
    private val rescheduleClickSubject = PublishSubject.create<Unit>()
    private val cancelClickSubject = PublishSubject.create<Unit>()

    companion object {
        private const val KEY_SCHEDULED_CALL = "SCHEDULED_CALL"
        private const val KEY_COACH = "COACH"

        // Stores both objects as Serializable under the keys that onCreateView reads back; if
        // either is missing there, the hosting activity is finished.
        fun newInstance(scheduledCall: ScheduledCall, coach: User): ScheduleConsultationConfirmedFragment = ScheduleConsultationConfirmedFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_SCHEDULED_CALL, scheduledCall)
                putSerializable(KEY_COACH, coach)
            }
        }
    }

    // The dialog has to be lazy because it depends on binding.root
    inner class EditAppointmentDialog(context: Context) : BottomSheetDialog(context, R.style.ThemeOverlay_Vida_BottomSheet) {

        /**
         * Each action button emits on its subject before dismissing, so the view model gets the
         * click even though the sheet closes.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val editAppointmentBinding = DialogEditAppointmentBinding.inflate(LayoutInflater.from(context))

            editAppointmentBinding.editAppointmentClose.setOnClickListener {
                dismiss()
            }

            editAppointmentBinding.editAppointmentReschedule.setOnClickListener {
                rescheduleClickSubject.onNext(Unit)
                dismiss()
            }

            editAppointmentBinding.editAppointmentCancel.setOnClickListener {
                cancelClickSubject.onNext(Unit)
                dismiss()
            }

            setContentView(editAppointmentBinding.root)
        }
    }

    /**
     * A single lazy instance is reused, so the sheet's listeners are set in onCreate, not on every
     * show.
     */
    private val editAppointmentDialog: EditAppointmentDialog by lazy { EditAppointmentDialog(binding.root.context) }

    // --------------------------------------------------------------------------------------------
    // UI
    // --------------------------------------------------------------------------------------------

    private fun finish() {
        // A call that is upcoming and already checked in starts the Home screen before the view
        // model's finish runs.
        if (viewModel.scheduledCall.isUpcoming && viewModel.scheduledCall.isCheckedIn()) {
            startActivity(LinkTarget.Home().generateIntent(binding.root.context))
        }

        viewModel.finish()
    }

    /**
     * Also used as the onError handler for the cancel stream, so a stream error hides the spinner
     * just as a failed Result does.
     */
    private fun logNetworkErrorWithUi(error: Throwable) {
        loadingDialog.hideDialog()

        Toast.makeText(binding.root.context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    /**
     * An empty Result means the cancel request is in flight and shows the spinner; success hides
     * it; failure hides it, shows a toast and logs.
     */
    private fun processCancelNetworkState(cancelResult: Result<ScheduledCall>) {
        cancelResult.bind(success = {
            loadingDialog.hideDialog()
        }, empty = {
            loadingDialog.showDialog()
        }, failure = this::logNetworkErrorWithUi)
    }

    /**
     * Only CANCEL_DIALOG shows the confirmation dialog; every other state is ignored.
     */
    private fun processConfirmCancelState(confirmCancelState: ScheduleConsultationConfirmedViewModel.ConfirmCancelState) {
        when (confirmCancelState) {
            ScheduleConsultationConfirmedViewModel.ConfirmCancelState.CANCEL_DIALOG -> confirmCancelDialog.show()
            else -> { /* No-op */ }
        }
    }

    /**
     * States not listed here cause no change on this screen.
     */
    private fun processState(state: ScheduleConsultationConfirmedViewModel.State) {
        when (state) {
            ScheduleConsultationConfirmedViewModel.State.EDIT_APPOINTMENT -> editAppointmentDialog.show()
            ScheduleConsultationConfirmedViewModel.State.SKIP -> skip(viewModel.coach)
            ScheduleConsultationConfirmedViewModel.State.ADD_TO_CALENDAR -> addToCalendar(viewModel.coach, viewModel.scheduledCall)
            else -> { /* No-op */ }
        }
    }

    /**
     * Both join controls are hidden first, so they stay hidden on either early return below.
     */
    private fun setUpJoinRoomButtons(scheduledCall: ScheduledCall) {
        val infoBinding = binding.scheduleConsultationConfirmedInfo

        infoBinding.scheduleCallJoinCall.isVisible = false
        infoBinding.scheduleCallCheckIn.isVisible = false

        // The call's uuid doubles as the room identifier for both links; with no uuid the
        // explanation's visibility is left as the layout set it.
        val twilioRoomSid = scheduledCall.uuid ?: return

        // Join-room controls appear only when the feature is enabled and the screen is outside
        // onboarding.
        val showJoinRoom = twilioManager.isJoinRoomEnabled() && !containerViewModel.isFromOnboarding

        infoBinding.scheduleCallExplanation.isVisible = showJoinRoom

        if (!showJoinRoom) {
            return
        }

        // Each stage from the timer re-evaluates which join button and explanation to show, using
        // the checked-in flag captured when setup ran.
        viewModel.appointmentTimer
            .subscribeBy(
                onError = infoBinding::logError,
                onNext = { appointmentStage ->
                    ScheduledCallInfoHelper.updateJoinRoomButtons(
                        isPreconsultCheckInEnabled = viewModel.isPreconsultCheckInEnabled,
                        isCheckedIn = scheduledCall.isCheckedIn(),
                        stage = appointmentStage,
                        scheduleCallJoinCall = infoBinding.scheduleCallJoinCall,
                        scheduleCallCheckIn = infoBinding.scheduleCallCheckIn,
                        scheduleCallExplanation = infoBinding.scheduleCallExplanation,
                    )
                }
            )
            .addTo(onCreateViewDisposables)

        infoBinding.scheduleCallJoinCall.setOnClickListener {
            twilioManager.twilioTracker.trackTwilioJoinRoomClick(scheduledCall, screenID)
            // finish runs first, so when it starts Home, the join-room activity is still started
            // after it.
            finish()

            startActivity(
                LinkTarget.JoinRoom(twilioRoomSid).generateIntent(infoBinding.root.context)
            )
        }

        infoBinding.scheduleCallCheckIn.setOnClickListener {
            twilioManager.twilioTracker.trackTwilioCheckInClick(scheduledCall, screenID)
            finish()

            startActivity(
                LinkTarget.PreconsultCheckIn(twilioRoomSid).generateIntent(infoBinding.root.context)
            )
        }

        // Only reached when join-room controls are shown: the calendar button is then restyled to
        // a white fill with blue text, a 1 dp blue stroke and no elevation.
        val white = infoBinding.root.context.colorStateListFor(R.color.white_primary)
        val blue = infoBinding.root.context.colorStateListFor(R.color.blue_primary)

        binding.scheduleConsultationConfirmedAddToCalendar.apply {
            backgroundTintList = white
            setTextColor(blue)
            strokeColor = blue
            strokeWidth = infoBinding.root.context.convertDpToPx(1)
            elevation = 0f
        }
    }

    private fun setUpViews(coach: User, scheduledCall: ScheduledCall) {
        // The checked-in title and subtitle need both the pre-consult check-in flag and a
        // checked-in call; otherwise the standard confirmation text is used.
        binding.scheduleConsultationConfirmedTitle.text =
            if (viewModel.isPreconsultCheckInEnabled && scheduledCall.isCheckedIn()) {
                getString(R.string.schedule_consultation_checked_in_title)
            } else {
                getString(R.string.your_call_is_confirmed)
            }

        binding.scheduleConsultationConfirmedSubtitle.text =
            if (viewModel.isPreconsultCheckInEnabled && scheduledCall.isCheckedIn()) {
                getString(R.string.schedule_consultation_checked_in_subtitle)
            } else {
                getString(R.string.schedule_with_coach_subtitle, coach.displayName)
            }

        binding.scheduleConsultationConfirmedAddToCalendar.setOnClickListener {
            viewModel.addToCalendarClick()
        }

        // In onboarding the secondary button skips the step; elsewhere it opens the
        // edit-appointment sheet.
        if (containerViewModel.isFromOnboarding) {
            binding.scheduleConsultationConfirmedSecondaryButton.setText(R.string.skip)
            binding.scheduleConsultationConfirmedSecondaryButton.setOnClickListener {
                viewModel.skipClick()
            }
        } else {
            binding.scheduleConsultationConfirmedSecondaryButton.setText(R.string.edit_appointment)
            binding.scheduleConsultationConfirmedSecondaryButton.setOnClickListener {
                viewModel.editAppointmentClick()
            }
        }
    }

    /**
     * Returns null and does nothing when the fragment is detached. Otherwise it sets RESULT_OK
     * with the coach and a COMPLETE status, then finishes the whole activity.
     */
    private fun skip(coach: User): FragmentActivity? =
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent().putExtra("coach_profile", coach).putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE))
            finish()
        }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the component must already be reachable from
        // the context.
        context.getComponent<ScheduleConsultationComponent>().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The three click subjects are passed in so that clicks in dialogs created later still
        // reach this view model; experimentClient and screenTrackingId come from the base class.
        viewModel = ScheduleConsultationConfirmedViewModel(
            rescheduleClickSubject,
            cancelClickSubject,
            confirmCancelClickSubject,
            scheduleConsultationManager,
            containerViewModel,
            scheduleConsultationTracker,
            experimentClient,
            screenTrackingId(),
        )

        // Missing arguments or a missing call or coach finishes the activity and returns a null
        // view, so none of the setup below runs.
        arguments?.let { bundle ->
            viewModel.scheduledCall = bundle.getSerialized(KEY_SCHEDULED_CALL, ScheduledCall::class.java) ?: return onCreateViewFail()
            viewModel.coach = bundle.getSerialized(KEY_COACH, User::class.java) ?: return onCreateViewFail()
        } ?: return onCreateViewFail()

        setUpViews(viewModel.coach, viewModel.scheduledCall)
        ScheduledCallInfoHelper.setUpScheduledCallInfoViews(viewModel.coach, viewModel.scheduledCall, binding.scheduleConsultationConfirmedInfo, imageLoader)
        setUpJoinRoomButtons(viewModel.scheduledCall)

        // The note that calls may be recorded is hidden for therapist coaches and shown for any
        // other coach type; a lookup failure only logs and leaves the layout default.
        coachProfilesRepository.getCoachProfileFromResourceUri(viewModel.coach.resourceURI)
            .observeOnMainThread()
            .subscribeBy(onError = {
                logError(it)
            }, onNext = { result ->
                result.bind(success = {
                    binding.scheduleConsultationConfirmedCallMaybeRecorded.isVisible = it.coachType != CoachType.THERAPIST
                }, failure = {
                    logError(it)
                })
            })
            .addTo(onCreateViewDisposables)

        // Subscribed only after the views and helpers are set up with the call and coach.
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is disposed before the base class tears down the view.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Touching the lazy dialog here creates it if it was never shown, which reads binding and
        // viewModel.coach.
        confirmCancelDialog.dismiss()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // These subscriptions are renewed on every resume and go into onResumeDisposables, so
        // dialogs and navigation react only while the screen is resumed.
        viewModel.state
            .observeOnMainThread()
            .subscribeBy(onError = {
                logError(it)
            }, onNext = this::processState)
            .addTo(onResumeDisposables)

        viewModel.confirmCancelState
            .observeOnMainThread()
            .subscribeBy(onError = {
                logError(it)
            }, onNext = this::processConfirmCancelState)
            .addTo(onResumeDisposables)

        viewModel.cancelNetwork
            .observeOnMainThread()
            .subscribeBy(onError = this::logNetworkErrorWithUi, onNext = this::processCancelNetworkState)
            .addTo(onResumeDisposables)

        // Signals the base class that rendering is done, after all three state streams are
        // subscribed.
        screenDidRender.onNext(true)
    }

    /**
     * Finishes the hosting activity and returns a null view.
     */
    private fun onCreateViewFail(): View? {
        activity?.finish()
        return null
    }
}
