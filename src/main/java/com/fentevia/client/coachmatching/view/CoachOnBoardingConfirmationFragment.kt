/*
 * Confirms the matched coach during onboarding by loading the coach's photo, showing a checkmark
 * and butterfly decorations, and greeting the user with the coach name and program title. In
 * onAttach, dependencies are injected from the context's ScheduleConsultationComponent, and then a
 * ScheduleConsultationOnboardingViewModel is built by hand from them. onViewCreated fills the
 * views from containerViewModel.coach. The bottom button sends paying users on through the view
 * model and all others to the free trial. This relies on onAttach running before onViewCreated, so
 * the injected fields and viewmodel exist by the time views are set up and clicked.
 */
package com.fentevia.client.coachmatching.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.User
import com.fentevia.client.schedule_consultation.ScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.view_model.ScheduleConsultationOnboardingViewModel
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackingID
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentOnboardingInfoBinding
import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CoachOnBoardingConfirmationFragment : ScreenTrackingFragment<FragmentOnboardingInfoBinding>(
    FragmentOnboardingInfoBinding::inflate
) {
    override val showToolbar = false

    override val topBarsColor: Int = R.color.white_tertiary
    override val feature: String = "onboarding_schedule_confirmation"
    override val screen: String = "onboarding_consultation_confirmation"

    /**
     * Built in onAttach rather than injected, and used only from the bottom button's click
     * listener.
     */
    private lateinit var viewmodel: ScheduleConsultationOnboardingViewModel

    @Inject
    lateinit var coachProfilesRepository: CoachProfilesRepository

    @Inject
    lateinit var consultationManager: ScheduleConsultationManager

    @Inject
    lateinit var containerViewModel: ScheduleConsultationContainerViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var tracker: ScheduleConsultationTracker

    private fun setupViews(coach: User) {
        with(binding) {
            imageLoader.load(coach.image.uri, onboardingInfoImage)
            onboardingInfoCheckmark.visibility = View.VISIBLE
            topButterflies.visibility = View.VISIBLE
            bottomButterflies.visibility = View.VISIBLE
            onboardingInfoTitle.text = getString(R.string.coach_confirmation_you_make_a_great_team)
            // A null program title is formatted as an empty string, so the greeting still renders.
            onboardingInfoDescription.text = getString(R.string.coach_confirmation_greeting_body_text, coach.coachName, containerViewModel.programTitle ?: "")
            onboardingInfoBottomButton.setOnClickListener {
                // Users without a paying organization are sent to the free trial
                if (loginManager.loggedInUser?.payingOrganization != null) {
                    viewmodel.nextClicked()
                } else {
                    viewmodel.navigateToFreeTrial()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        (context.getComponent() as ScheduleConsultationComponent).inject(this)
        super.onAttach(context)
        viewmodel = ScheduleConsultationOnboardingViewModel(
            consultationManager,
            coachProfilesRepository,
            containerViewModel,
            tracker,
            TrackingID(feature, screen, TrackingID.TrackingAction.TRACE)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coach is read from the shared container view model each time the view is created.
        setupViews(containerViewModel.coach)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CoachOnBoardingConfirmationFragment {
            val fragment = CoachOnBoardingConfirmationFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
