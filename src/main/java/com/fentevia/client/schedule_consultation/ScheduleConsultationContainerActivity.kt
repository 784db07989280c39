/*
 * Runs a consultation scheduling flow in one activity. onCreate reads a LinkTarget from saved
 * state or the launching intent, builds the matching component from it, and injects the view model
 * and tracker before calling super.onCreate. While resumed, the activity subscribes to the view
 * model's screen stream. It turns each emitted screen into a fragment in the container, a payment
 * activity launched for result, or a finish with a result. Back presses the current fragment does
 * not handle go to the view model, and any stream error shows a toast and closes the activity.
 */
package com.fentevia.client.schedule_consultation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction

import com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.registration.view.RegistrationFreeTrialFragment
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.FindAnotherTime
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.Finish
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.OnboardingCoachIntro
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.RecommendedScheduleConsultation
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.RoadblockEligibility
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.RoadblockPaywall
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.ScheduleCancelled
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.ScheduleCompleted
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.ScheduleRescheduleConsultation
import com.fentevia.client.schedule_consultation.view.RecommendedScheduleConsultationFragment
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.view.OnBackPressListener
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActionsScheduleConsultationContainerBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Exposes the component built in onCreate through ActivityComponentProvider; component is only
 * assigned when the link target maps to a component, otherwise the activity finishes first.
 */
class ScheduleConsultationContainerActivity : VidaSecureActivity(), ActivityComponentProvider<ScheduleConsultationComponent> {

    @Inject
    lateinit var brazeTracker: BrazeEventTracker

    @Inject
    lateinit var viewModel: ScheduleConsultationContainerViewModel

    private lateinit var binding: ActionsScheduleConsultationContainerBinding
    override lateinit var component: ScheduleConsultationComponent

    /**
     * Restored in onCreate and written back in onSaveInstanceState, so a recreated activity
     * rebuilds the same component from the same target.
     */
    private var consultationLinkTarget: LinkTarget? = null

    private val showEligibilityRoadblockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored here: whatever the eligibility screen returns, this flow
            // ends with RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }

    private val showPaywallRoadblockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only a RESULT_OK from the paywall keeps the flow open by asking the view model
                // to refetch account standing; a cancel or any other code ends the flow with
                // RESULT_OK.
                Activity.RESULT_OK -> viewModel.fetchAccountStanding()
                else -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    /**
     * Same toolbar defaults as the parent class, with only the top bar color overridden.
     */
    override val defaultToolbarConfig = super.defaultToolbarConfig.copy(
        topBarsColor = R.color.white_primary
    )

    /**
     * Result.bind takes three handlers: the first hides the spinner and navigates to the screen,
     * the second shows the spinner, and the third routes the failure to logNetworkErrorWithUi.
     */
    @SuppressLint("CheckResult")
    private fun handleScreenResult(screenResult: Result<ScheduleScreens>) = screenResult.bind(
        { screen ->
            binding.scheduleConsultationLoadingSpinner.visibility = View.GONE
            navigate(screen)
        },
        {
            binding.scheduleConsultationLoadingSpinner.visibility = View.VISIBLE
        },
        ::logNetworkErrorWithUi
    )

    /**
     * Shared by Result failures and by errors from the stream itself; either path always finishes
     * the activity after the toast.
     */
    private fun logNetworkErrorWithUi(it: Throwable) {
        logError(it)
        // An IllegalStateException gets the long "can't schedule" message; every other throwable
        // gets the short network error message.
        if (it is IllegalStateException) {
            Toast.makeText(this, R.string.cant_schedule_at_this_time, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, R.string.network_error_please_try_again, Toast.LENGTH_SHORT)
                .show()
        }
        finish()
    }

    /**
     * The roadblock and Finish cases return early because they launch an activity or finish
     * instead of producing a fragment; every other case falls through to the fragment transaction
     * below.
     */
    private fun navigate(scheduleScreen: ScheduleScreens) {
        val fragment = when (scheduleScreen) {
            is OnboardingCoachIntro -> {
                CoachOnBoardingConfirmationFragment.newInstance()
            }

            is ScheduleScreens.FreeTrial -> {
                RegistrationFreeTrialFragment.newInstance()
            }

            is RecommendedScheduleConsultation -> {
                RecommendedScheduleConsultationFragment.newInstance()
            }

            is ScheduleScreens.ScheduleConsultation,
            is ScheduleRescheduleConsultation,
            is FindAnotherTime -> {
                // Only the reschedule and find-another-time screens carry a scheduled call; for
                // ScheduleScreens.ScheduleConsultation both safe casts give null, which is passed
                // on.
                val scheduledCall = (scheduleScreen as? ScheduleRescheduleConsultation)?.scheduledCall
                    ?: (scheduleScreen as? FindAnotherTime)?.scheduledCall
                ScheduleConsultationFragment.newInstance(scheduledCall)
            }

            is ScheduleCompleted -> {
                // Logged each time a ScheduleCompleted screen is handled, before the confirmation
                // fragment is built.
                brazeTracker.logCustomEvent(CUSTOM_EVENT_SCHEDULED_CONSULT)
                ScheduleConsultationConfirmedFragment.newInstance(scheduleScreen.scheduledCall, viewModel.coach)
            }

            is ScheduleCancelled -> ScheduleConsultationCancelledFragment.newInstance(
                scheduleScreen.scheduledCall,
                viewModel.coach,
                scheduleScreen.scheduledCall?.resourceURI ?: ""
            )

            is RoadblockEligibility -> {
                // Differs from the paywall target below only in the fourth argument (false here,
                // true there); both launch through their own result launcher.
                val intent = LinkTarget.Payment(
                    viewModel.coach,
                    false,
                    false,
                    false,
                    null,
                    true
                ).generateIntent(this, null)
                showEligibilityRoadblockLauncher.launch(intent)
                return
            }
            is RoadblockPaywall -> {
                val intent = LinkTarget.Payment(
                    viewModel.coach,
                    false,
                    false,
                    true,
                    null,
                    true
                ).generateIntent(this, null)
                showPaywallRoadblockLauncher.launch(intent)
                return
            }

            is Finish -> {
                val intent = Intent()
                // The result code is RESULT_OK either way; the caller reads ACTION_RESULT_KEY to
                // tell COMPLETE from IN_PROGRESS.
                if (scheduleScreen.isSuccess) {
                    intent.putExtra(
                        "ACTION_RESULT_KEY",
                        ActionRecommendationStatus.COMPLETE
                    )
                } else {
                    intent.putExtra(
                        "ACTION_RESULT_KEY",
                        ActionRecommendationStatus.IN_PROGRESS
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
                return
            }
        }

        // Fragments are tagged with their class name. If a fragment of the same class is already
        // under that tag, the new instance is discarded and no transaction happens, so a repeated
        // screen is not re-added. For example, a second FindAnotherTime with a different
        // scheduledCall leaves the existing fragment and its arguments in place.
        val currentFragment =
            supportFragmentManager.findFragmentByTag(fragment.javaClass.name)

        if (currentFragment?.javaClass != fragment.javaClass) {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.schedule_consultation_container, fragment, fragment.javaClass.name)
                .commit()
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager
            .findFragmentById(R.id.schedule_consultation_container)
        // The fragment gets the first chance and consumes the press by returning true; otherwise
        // the view model decides what happens on back.
        if (currentFragment is OnBackPressListener && currentFragment.onBackPressed()) {
            return
        } else {
            viewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the intent extras, so a recreated activity keeps the target it
        // started with.
        consultationLinkTarget =
            (savedInstanceState?.getParcelable<LinkTarget>("key_link_target")
                ?: intent.extras?.getParcelable<LinkTarget>("key_link_target"))
        val component = createComponent()

        // super.onCreate must still run before finish; passing null drops any saved state. In this
        // case viewModel and binding are never set, which onDestroy guards against.
        if (component == null) {
            VLog.error(
                logTag(),
                "Could not find matching LinkTarget ScheduleConsultationComponent"
            )
            super.onCreate(null)
            finish()
            return
        }

        // Injection and component assignment come before super.onCreate, so both are ready before
        // super.onCreate recreates any saved fragments.
        component.inject(this)
        this.component = component

        super.onCreate(savedInstanceState)

        // Called once per creation; screens are not observed here but from onResume.
        viewModel.subscribe()

        binding = ActionsScheduleConsultationContainerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        setupTopBarsConfigHandling(
            binding.onboardingHeaderToolbar
        )
    }

    override val initialStatusBarColor = R.color.white_primary

    // Builds the component for the current link target, or null if its type has no matching component.
    private fun createComponent(): ScheduleConsultationComponent? {
        val linkTarget = consultationLinkTarget
        if (linkTarget != null) {
            return when (linkTarget) {
                is LinkTarget.ScheduleNewConsultation -> {
                    // Every flow option from the new-consultation target is passed through to the
                    // component unchanged.
                    Injector.getNewScheduleConsultationComponent(
                        scheduleCall = linkTarget.scheduledCall,
                        isInitialCall = linkTarget.isInitialConsult,
                        coachUuid = linkTarget.coachUuid,
                        isFromOnboarding = linkTarget.isFromOnboarding,
                        shouldShowCoachIntro = linkTarget.shouldShowCoachIntro,
                        shouldShowRecommendedTimes = linkTarget.shouldShowRecommendedTimes,
                        programTitle = linkTarget.programTitle
                    )
                }
                is LinkTarget.ConsultationScheduled -> {
                    // An already scheduled consultation only supplies its call URI.
                    Injector.getNewScheduleConsultationComponent(callUri = linkTarget.callUri)
                }
                else -> {
                    null
                }
            }
        }
        return null
    }

    override fun getToolbar(): Toolbar? = binding.onboardingHeaderToolbar

    override fun onResume() {
        super.onResume()
        // A new subscription is added to onResumeDisposables on every resume. Screens are handled
        // on the main thread because they touch views and the fragment manager.
        onResumeDisposables.addAll(
            viewModel.screenStream
                .observeOnMainThread()
                .subscribeBy(
                    onError = ::logNetworkErrorWithUi,
                    onNext = ::handleScreenResult
                )
        )
    }

    override fun onDestroy() {
        // viewModel stays uninitialized when onCreate finished early for lack of a component, so
        // dispose is skipped then.
        if (this::viewModel.isInitialized) viewModel.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * The Braze custom event name sent when a ScheduleCompleted screen is shown.
         */
        private const val CUSTOM_EVENT_SCHEDULED_CONSULT = "scheduled_consult"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when the target is null, so onCreate falls back to the intent extras
        // after recreation.
        consultationLinkTarget?.let { outState.putParcelable("key_link_target", it) }
        super.onSaveInstanceState(outState)
    }
}
