/*
 * Loads the payment plans on a fresh start and shows a progress bar until they arrive, then places
 * either the ineligible screen or the upsell screen in the root container. The intent's link
 * target supplies the coach, entry flags, eligibility and paying organization. Without a Payment
 * target it defaults to eligible, with the logged-in user's organization. Injection runs before
 * super.onCreate, and the binding is inflated before the toolbar setup because getToolbar reads
 * it. The flag taken from onboarding is kept in a field so that back presses can be ignored later.
 */
package com.fentevia.client.paywall.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.Apollo.RefetchType
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.DeepLinkManager
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.Result
import com.fentevia.client.model.User
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.paywall.model.PaymentPlan
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.paywall.server.PaymentPlanRepository
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityPaywallBinding
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/** This Activity is responsible for loading the PaymentPlans and other users/org specific information
 * from the server, and then displaying the correct UI based on that information.
 */
class PaywallActivity : VidaSecureActivity() {

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var paymentPlanRepository: PaymentPlanRepository

    /**
     * Set in onCreate from the link target and read only by onBackPressed.
     */
    private var isFromOnboarding: Boolean = false

    lateinit var binding: ActivityPaywallBinding

    override val initialStatusBarColor = R.color.white_primary

    override val defaultToolbarConfig = super.defaultToolbarConfig.copy(
        topBarsColor = R.color.white_tertiary
    )

    override fun getToolbar(): Toolbar = binding.onboardingHeaderToolbar

    override fun onBackPressed() {
        // When this is true the press is dropped, so a user who came from onboarding cannot back
        // out of the upsell screen. Any other fragment, or any other entry path, gets the default
        // back behaviour.
        val paywallInterceptsBack = isFromOnboarding && (supportFragmentManager.findFragmentById(R.id.paywall_root_container_frame_layout) is PaywallUpsellChildFragment)
        if (paywallInterceptsBack.not()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are already set during the base class
        // setup.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPaywallBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setupTopBarsConfigHandling(binding.onboardingHeaderToolbar)

        deepLinkManager.didShowPaywall()
        // The destructuring is positional, so the names here must follow PaywallInfoForUi's
        // constructor order. For example, the third value is fromOnboarding and the fourth is
        // eligible.
        val (coach, cameFromSettings, cameFromOnboarding, isEligible, payingOrg, cameFromRoadblock) = when (val linkTarget = intent.getParcelableExtra<Parcelable>("key_link_target")) {
            is LinkTarget.Payment -> linkTarget.let {
                isFromOnboarding = it.isFromOnboarding
                // A paying org on the link target wins; only when it is null does the logged-in
                // user's organization apply, and that can be null too.
                PaywallInfoForUi(it.coach, it.isFromSettings, it.isFromOnboarding, it.eligible, it.payingOrg ?: loginManager.loggedInUser?.payingOrganization, it.isRoadblock)
            }
            else -> PaywallInfoForUi(null, false, false, true, loginManager.loggedInUser?.payingOrganization, false).also { isFromOnboarding = false }
        }

        // After recreation the fragment manager restores the shown fragment, so the plans are
        // fetched only on a fresh start.
        if (savedInstanceState == null) {
            // Result.empty() comes first so the spinner shows at once. takeUntil passes on the
            // first Result whose isEmpty() is false and then completes, so at most one navigation
            // happens.
            val observable = paymentPlanRepository.getPaymentPlans(RefetchType.HARD)
                .map { Result.success(it) }
                .startWith(Result.empty())
                .takeUntil(Predicate { it.isEmpty().not() })
            onCreateDisposables.add(
                observable
                    .subscribeBy(
                        onError = ::logNetworkErrorWithUi,
                        onNext = {
                            it.bind(failure = ::logNetworkErrorWithUi,
                                empty = { binding.paywallRootProgressBar.visibility = View.VISIBLE },
                                success = {
                                    binding.paywallRootProgressBar.visibility = View.GONE
                                    navigateFragment(it, coach, cameFromSettings, isEligible, cameFromOnboarding, payingOrg, cameFromRoadblock)
                                })
                        })
            )
        }
    }

    /**
     * Handles both stream errors and failure Results. It hides the spinner, shows a toast and logs
     * the error.
     */
    private fun logNetworkErrorWithUi(error: Throwable) {
        binding.paywallRootProgressBar.visibility = View.GONE
        Toast.makeText(this, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    private fun navigateFragment(paymentPlans: List<PaymentPlan>,
                                 coach: User?,
                                 fromSettings: Boolean,
                                 eligible: Boolean,
                                 isFromOnboarding: Boolean,
                                 payingOrg: PayingOrganization?,
                                 isFromRoadblock: Boolean) {
        // Ineligibility is checked first. For the upsell screen, a missing paying org counts as no
        // payment needed.
        val fragment = when {
            eligible.not() -> PaywallIneligibleFragment.newInstance(coach)
            else -> PaywallUpsellChildFragment.newInstance(coach, isPaymentNeededPayingOrg = payingOrg?.paymentNeeded ?: false, isFromOnboarding, paymentPlans, fromSettings, isFromRoadblock)
        }
        // replace rather than add, so the container holds a single paywall fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.paywall_root_container_frame_layout, fragment)
            .commit()
    }

    /**
     * Groups the values read from the intent so that both when branches can return one value to
     * destructure.
     */
    private data class PaywallInfoForUi(
        val coach: User?,
        val fromSettings: Boolean,
        val fromOnboarding: Boolean,
        val eligible: Boolean,
        val payingOrg: PayingOrganization?,
        val isFromRoadblock: Boolean
    )
}
