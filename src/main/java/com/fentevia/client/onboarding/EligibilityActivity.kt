/*
 * Hosts the eligibility flow's navigation graph and returns the paying organization the flow picks
 * to whoever started it, as an activity result. A caller builds the launch intent with
 * createIntent, the flow ends through finishWithPayingOrg, and the caller reads the outcome with
 * getPayingOrg. onCreate injects dependencies, reads the optional partner id, sets up the toolbar
 * and insets, and subscribes the container view model, which onDestroy disposes. When the
 * consumer-flow bypass is off and no partner id was given, the flow opens on the check-options
 * screen instead of org search. Back presses only move within the nested navigation stack.
 */
package com.fentevia.client.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.fentevia.client.extensions.children
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.global.Injector
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityEligibilityBinding
import javax.inject.Inject

class EligibilityActivity : VidaSecureActivity() {

    @Inject
    lateinit var onboardingManager: OnboardingManager

    @Inject
    lateinit var eligibilityContainerViewModel: EligibilityContainerViewModel

    private lateinit var binding: ActivityEligibilityBinding

    private var partnerUuid: String? = null

    override fun getToolbar(): Toolbar = binding.onboardingHeaderToolbar

    override val defaultToolbarConfig = super.defaultToolbarConfig.copy(
        topBarsColor = R.color.white_primary
    )

    override val initialStatusBarColor = R.color.white_primary

    companion object {
        /**
         * Key that createIntent writes and onCreate reads; it is public so other launchers can set
         * the partner id directly.
         */
        const val PARTNER_UUID_INTENT_DATA_KEY = "PARTNER_UUID_INTENT_DATA_KEY"
        private const val RESULT_KEY_PAYING_ORG = "RESULT_KEY_PAYING_ORG"

        /**
         * A null partnerUuid is still stored as an extra, and onCreate then reads it back as null,
         * which counts as launching without a partner.
         */
        fun createIntent(context: Context, partnerUuid: String? = null): Intent {
            return Intent(context, EligibilityActivity::class.java).apply {
                putExtra(PARTNER_UUID_INTENT_DATA_KEY, partnerUuid)
            }
        }

        /**
         * Returns null for a null intent, a missing extra, or a value that is not a
         * PayingOrganization.
         */
        fun getPayingOrg(intent: Intent?): PayingOrganization? {
            return intent?.getSerializableExtra(RESULT_KEY_PAYING_ORG) as? PayingOrganization
        }
    }

    /**
     * Always reports RESULT_OK, even when payingOrg is null, so a caller finds out no organization
     * was chosen only by getPayingOrg returning null.
     */
    fun finishWithPayingOrg(payingOrg: PayingOrganization?) {
        val resultIntent = Intent()
        resultIntent.putExtra(RESULT_KEY_PAYING_ORG, payingOrg)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * super is never called, so Back never finishes the activity; at the nested graph's first
     * screen it does nothing.
     */
    override fun onBackPressed() {
        val topLevelNavHostFragment = supportFragmentManager.findFragmentById(
            R.id.eligibility_nav_host
        ) as NavHostFragment
        val fragmentBackStackEntryCount = topLevelNavHostFragment.childFragmentManager.backStackEntryCount
        if (fragmentBackStackEntryCount > 0) {
            findNavController(R.id.eligibility_nav_host).popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set during the
        // base class's setup.
        Injector.getEligibilityComponent().inject(this)
        partnerUuid = intent.getStringExtra(PARTNER_UUID_INTENT_DATA_KEY)
        super.onCreate(savedInstanceState)
        binding = ActivityEligibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTopBarsConfigHandling(binding.onboardingHeaderToolbar)

        // Hand the insets to every child; consume them if any child did.
        findViewById<View>(R.id.eligibility_nav_host).setOnApplyWindowInsetsListener { v, insets ->
            val updatedInsets = v.children().fold(false) { consumed, view ->
                val childInsets = view.dispatchApplyWindowInsets(insets)
                consumed || childInsets.isConsumed
            }
            // Consuming the insets when any child consumed them stops the parent from applying
            // them a second time.
            if (updatedInsets) insets
                .consumeSystemWindowInsets()
            else insets
        }

        // Subscribed here and disposed in onDestroy, so the subscription lasts exactly as long as
        // the activity.
        eligibilityContainerViewModel.subscribe()

        // With the bypass off and partnerUuid null, the check-options screen is opened and org
        // search is popped inclusively, so Back from options does not return to org search.
        if (!onboardingManager.isBypassConsumerFlowEnabled() && partnerUuid == null) {
            findNavController(R.id.eligibility_nav_host).navigateSafely(
                actionId = R.id.eligibilityCheckOptionsFragment,
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.eligibilityOrgSearchFragment, true)
                    .build()
            )
        }
    }

    override fun onDestroy() {
        eligibilityContainerViewModel.dispose()
        super.onDestroy()
    }
}
