/*
 * Shows a free-trial screen whose title and subtitle name the coach held by the injected
 * ScheduleConsultationContainerViewModel, and whose button hands control back to that view model.
 * Injection happens in onAttach, the texts are filled in onViewCreated, and the render signal goes
 * out in onStart, so the view model must be set before either later step reads it.
 */
package com.fentevia.client.registration.view

import android.content.Context
import android.os.Bundle
import android.view.View

import com.fentevia.client.extensions.getComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRegistrationFreeTrialBinding

import javax.inject.Inject

class RegistrationFreeTrialFragment : ScreenTrackingFragment<FragmentRegistrationFreeTrialBinding>(
    FragmentRegistrationFreeTrialBinding::inflate
) {
    override val feature: String = "onboarding"
    override val screen: String = "free_trial"

    @Inject lateinit var containerViewModel: ScheduleConsultationContainerViewModel

    override fun onAttach(context: Context) {
        (context.getComponent() as ScheduleConsultationComponent).inject(this)
        // Injecting before super.onAttach means containerViewModel is set before any later
        // lifecycle step; reading the lateinit earlier would throw
        // UninitializedPropertyAccessException.
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return to this screen, not only the first.
        screenDidRender.onNext(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coach name is passed as the format argument and read once here, so a later change to
        // the coach does not refresh these texts.
        binding.registrationFreeTrialTitle.text =
            getString(R.string.registration_free_trial_title, containerViewModel.coach.coachName)

        binding.registrationFreeTrialSubTitle.text =
            getString(R.string.registration_free_trial_sub_title, containerViewModel.coach.coachName)

        // The click only calls callScheduleScreen, so whatever happens next is decided by the view
        // model.
        binding.registrationFreeTrialButton.setOnClickListener {
            containerViewModel.callScheduleScreen()
        }
    }

    companion object {
        val LOG_TAG: String = RegistrationFreeTrialFragment::class.java.name

        fun newInstance() = RegistrationFreeTrialFragment()
    }
}
