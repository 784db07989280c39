/*
 * Shows a confirmation screen for checking in to a scheduled call with a coach. It reads the call
 * and coach from the fragment arguments and builds a view model whose only input is a read-only
 * stream of confirm-button clicks. Each click is tracked and then pushed into that stream. The
 * view model's check-in results come back on the main thread. A success opens the new-consultation
 * link for the returned call, and a failure or stream error is logged and shown as a short toast.
 */
package com.fentevia.client.home.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.getSerialized
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.home.model.ConfirmCheckInViewModel
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.schedule_consultation.view.ScheduledCallInfoHelper
import com.fentevia.client.util.logError
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.getScreenID
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentConfirmCheckInBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ConfirmCheckInFragment : BaseMessagingFragment<FragmentConfirmCheckInBinding>(
    FragmentConfirmCheckInBinding::inflate, true) {

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var scheduledCallManager: ScheduledCallManager
    /**
     * Click events feed the view model only through the hidden view taken in onCreateView, so the
     * view model cannot emit into this subject itself.
     */
    private val checkInConfirmSubject: PublishSubject<Unit> = PublishSubject.create()

    private lateinit var viewModel: ConfirmCheckInViewModel

    override val topBarsColor = R.color.white_tertiary
    override val feature = "consult_check_in"
    override val screen = "confirmation_screen"

    /**
     * Serves two paths: errors that end the check-in stream, and failure values carried inside a
     * result.
     */
    fun logNetworkErrorWithUi(error: Throwable) {
        logError(error)
        Toast.makeText(
            binding.root.context,
            R.string.network_error_please_try_again, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the lateinit fields are set before
        // onCreateView reads them.
        Injector.getHomeTabComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // If either argument lookup yields null, the activity is finished and no view is returned,
        // so viewModel stays uninitialized; onDestroyView checks for this.
        val scheduledCall = ensureArguments().getSerialized(KEY_SCHEDULED_CALL, ScheduledCall::class.java) ?: return onCreateViewFail()
        val coach = ensureArguments().getSerialized(KEY_COACH, User::class.java) ?: return onCreateViewFail()
        val checkInConfirm = checkInConfirmSubject.hide()
        viewModel = ConfirmCheckInViewModel(scheduledCall, coach, checkInConfirm, scheduledCallManager)

        // The shared call-info layout has its own action buttons, so the three below are hidden to
        // leave the confirm button as the only action here.
        ScheduledCallInfoHelper.setUpScheduledCallInfoViews(coach, scheduledCall, binding.checkInConfirmInfo, imageLoader)
        binding.checkInConfirmInfo.apply {
            scheduleCallCta.visibility = View.GONE
            scheduleCallJoinCall.visibility = View.GONE
            scheduleCallCheckIn.visibility = View.GONE
        }

        binding.checkInConfirm.setOnClickListener {
            eventTracker.trackClick(ClickEventV1(
                "confirm_and_check_in_button",
                "schedule_consultation.consultation_confirmation",
                getTrackableScreen().getScreenID(),
                scheduledCall.uuid))

            // The click event is tracked before the emission, so it is recorded whatever the
            // check-in outcome is.
            checkInConfirmSubject.onNext(Unit)
        }

        viewModel.observableCheckIn
            .observeOnMainThread()
            .subscribeBy(
                onError = { logNetworkErrorWithUi(it) },
                onNext = { result ->
                    result.bind({ scheduledCall ->
                        messagingActivityOrNull?.let { activity ->
                            val intent = LinkTarget.ScheduleNewConsultation(scheduledCall.coachUuid, scheduledCall, scheduledCall.callType.isInitialConsult())
                                .generateIntent(activity, null)
                            // This runs only while messagingActivityOrNull is non-null; otherwise
                            // a successful result opens nothing.
                            startActivity(intent)
                        }

                    }, failure = {
                        logNetworkErrorWithUi(it)
                    })
                }
            )
            .addTo(onCreateViewDisposables)
        // The result stream is subscribed to first, and the view model is started only after that.
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        // Guards the early-return path in onCreateView, where viewModel was never assigned.
        if (::viewModel.isInitialized) viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        screenDidRender.onNext(true)
    }

    private fun onCreateViewFail(): View? {
        activity?.finish()
        return null
    }

    companion object {
        private const val KEY_COACH = "COACH"
        private const val KEY_SCHEDULED_CALL = "SCHEDULED_CALL"

        fun newInstance(scheduledCall: ScheduledCall, coach: User?) = ConfirmCheckInFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_SCHEDULED_CALL, scheduledCall)
                // A null coach leaves KEY_COACH out of the bundle, which sends onCreateView down
                // the failure path and finishes the activity.
                coach?.let { putSerializable(KEY_COACH, coach) }
            }
        }
    }

}
