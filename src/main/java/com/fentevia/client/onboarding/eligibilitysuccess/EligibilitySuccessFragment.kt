/*
 * Shows the eligibility success screen: it reads an optional paying organization from the
 * navigation arguments, loads its logo, puts the user's first name in the title, and uses the
 * organization's description or a default string as the subtitle. A button click goes to
 * EligibilitySuccessViewModel, which re-emits it on nextButtonClicks. The fragment subscribes to
 * that stream in onResume and finishes the host activity on each emission. The view model is
 * created and subscribed in onCreateView and disposed in onDestroyView, and injection in onAttach
 * must come before any of this.
 */
package com.fentevia.client.onboarding.eligibilitysuccess

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.onboarding.EligibilityActivity
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentEligibilitySuccessBinding
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class EligibilitySuccessFragment :
    ScreenTrackingFragment<FragmentEligibilitySuccessBinding>(FragmentEligibilitySuccessBinding::inflate) {

    companion object {
        fun newInstance() = EligibilitySuccessFragment()
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var loginManager: LoginManager

    private lateinit var viewModel: EligibilitySuccessViewModel

    private var args: EligibilitySuccessFragmentArgs? = null

    override val feature: String = "eligibility"
    override val screen: String = "eligibility_success"
    override val showToolbar: Boolean = false
    override val topBarsColor: Int = R.color.blue_primary

    private var payingOrg: PayingOrganization? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so imageLoader and loginManager are set before
        // onCreateView reads them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        arguments?.let {
            // With no arguments bundle, args stays null, and both the logo load and the payingOrg
            // assignment are skipped.
            args = EligibilitySuccessFragmentArgs.fromBundle(it)
        }

        args?.let {
            it.payingOrg?.let { payingOrg ->
                imageLoader.load(payingOrg.image.url, binding.onboardingSuccessLogoEmployer)
                // Kept in a field because the subtitle and the finish result both read it later.
                this.payingOrg = payingOrg
            }
        }

        binding.onboardingSuccessTitle.text =
            resources.getString(
                R.string.eligibility_success_title,
                loginManager.loggedInUser!!.firstName
            )

        // A null organization, a null description or an empty "" description all fall back to the
        // default subtitle string.
        binding.onboardingSuccessSubtitle.text = payingOrg?.eligibilityDescription?.takeIf {
            it.isNotEmpty()
        } ?: resources.getString(R.string.onboarding_success_subtitle)

        // A new view model is built each time the view is created, and onDestroyView disposes it.
        viewModel = EligibilitySuccessViewModel(loginManager)
        viewModel.subscribe()

        binding.onboardingSuccessChooseProgramButton.setOnClickListener {
            viewModel.handleNextButtonClick()
        }

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Subscribing here means clicks are only handled while the fragment is resumed, because
        // the subject does not replay missed clicks.
        onResumeDisposables.addAll(
            viewModel.nextButtonClicks.observeOnMainThread().subscribeBy(
                onError = ::logError,
                onNext = {
                    val activity = (activity as? EligibilityActivity)
                    activity?.let {
                        // Passes payingOrg on, which may be null if no organization came in the
                        // arguments.
                        activity.finishWithPayingOrg(payingOrg)
                    } ?: run {
                        // Runs when the host is not an EligibilityActivity: it sets RESULT_OK
                        // without data and finishes.
                        this.activity?.also { activity ->
                            activity.setResult(Activity.RESULT_OK)
                        }
                        this.activity?.finish()
                    }
                }
            )
        )
    }
}
