/*
 * Shows the registration get-started screen: the title greets the logged-in user by first name,
 * the second paragraph picks one of two texts by whether OnboardingManager reports the bypass
 * consumer flow enabled, and the button forwards clicks to
 * RegistrationGetStartedScreenVM.nextSelected. Dependencies are injected in onAttach, texts are
 * set in onViewCreated, and the click subscription is made in onStart.
 */
package com.fentevia.client.registration.view

import android.content.Context
import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.onboarding.OnboardingManager
import com.fentevia.client.registration.RegistrationComponent
import com.fentevia.client.registration.model.RegistrationGetStartedScreenVM
import com.fentevia.client.util.formatNameCase
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRegistrationGetStartedBinding

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class RegistrationGetStartedFragment : ScreenTrackingFragment<FragmentRegistrationGetStartedBinding>(
    FragmentRegistrationGetStartedBinding::inflate
) {
    override val feature: String = "onboarding"
    override val screen: String = "profile_interstitial"
    override val topBarsColor: Int = R.color.white_tertiary

    @Inject lateinit var getStartedScreen: RegistrationGetStartedScreenVM
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var onboardingManager: OnboardingManager

    override fun onAttach(context: Context) {
        (context.getComponent() as RegistrationComponent).inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // A new click subscription is added to onStartDisposables on each start; errors from the
        // click stream go to logError instead of crashing.
        onStartDisposables.addAll(
            binding.registrationGetStartedButton.clicks()
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext = { getStartedScreen.nextSelected() },
                )
        )
        // Rendering is signalled only after the button is wired, so the screen is reported once it
        // can react to clicks.
        screenDidRender.onNext(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no logged-in user the safe call yields null, formatNameCase runs on that nullable
        // value, and if its result is null the title gets an empty string as its argument.
        binding.registrationGetStartedTitle.text =
            getString(R.string.registration_getting_started_title, loginManager.loggedInUser?.firstName.formatNameCase() ?: "")

        binding.registrationGetStartedPt2.text =
            getString(if (onboardingManager.isBypassConsumerFlowEnabled()) R.string.registration_getting_started_pt_2 else R.string.registration_getting_started_pt_2_legacy)
    }

    companion object {
        fun newInstance() = RegistrationGetStartedFragment()
    }
}
