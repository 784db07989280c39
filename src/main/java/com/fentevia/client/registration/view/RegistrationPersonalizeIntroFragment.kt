/*
 * Shows the onboarding personalize interstitial screen. Injection happens at attach. Each start
 * subscribes to the button's clicks, which call nextSelected on the injected view model, and then
 * pushes true to screenDidRender. The click subscription is added to onStartDisposables, which is
 * inherited from ScreenTrackingFragment.
 */
package com.fentevia.client.registration.view

import android.content.Context
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.registration.RegistrationComponent
import com.fentevia.client.registration.model.RegistrationContainerState
import com.fentevia.client.registration.model.RegistrationPersonalizeIntroScreenVM
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRegistrationPersonalizeIntroBinding
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class RegistrationPersonalizeIntroFragment :
    ScreenTrackingFragment<FragmentRegistrationPersonalizeIntroBinding>(FragmentRegistrationPersonalizeIntroBinding::inflate) {

    companion object {
        fun newInstance() = RegistrationPersonalizeIntroFragment()
    }

    @Inject
    lateinit var personalizeIntroScreen: RegistrationPersonalizeIntroScreenVM

    @Inject
    lateinit var registrationContainerState: RegistrationContainerState

    override val topBarsColor = R.color.white_tertiary

    override val feature = "onboarding"
    override val screen = "personalize_interstitial"

    override fun onAttach(context: Context) {
        (context.getComponent() as RegistrationComponent).inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        onStartDisposables.addAll(*arrayOf(
            with(binding) {
                // Errors from the click stream are logged, and each click calls nextSelected on
                // the view model.
                registrationPersonalizeIntroButton.clicks()
                    .observeOnMainThread()
                    .subscribeBy(
                        onError = this@RegistrationPersonalizeIntroFragment::logError,
                        onNext = { personalizeIntroScreen.nextSelected() }
                    )
            }
        ))
        // This is emitted only after the button subscription has been added.
        screenDidRender.onNext(true)
    }

}
