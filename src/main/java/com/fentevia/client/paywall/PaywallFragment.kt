/*
 * Shows the paywall screen. onAttach injects the managers. onCreate reads the fromSettings
 * argument and notifies DeepLinkManager. onCreateView then either pops this fragment or places a
 * child fragment chosen by whether a payment method exists. The title comes from fromSettings and
 * the primary coach's name, and it feeds both the action bar and the child fragment.
 */
package com.fentevia.client.paywall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.DeepLinkManager
import com.fentevia.client.manager.PaymentManager
import com.fentevia.client.manager.UserManager
import com.fentevia.client.util.PersistentThrottle
import androidx.viewbinding.ViewBinding
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import javax.inject.Inject

class PaywallFragment : ScreenTrackingFragment<ViewBinding>() {
    override val feature = "paywall"
    override val screen = "paywall"
    override val trackingName: String
        get() = "android"

    companion object {
        private val LOG_TAG = "PaywallFragment"
        private val ARG_FROM_SETTINGS = "fromSettings"

        fun newInstance(fromSettings: Boolean): PaywallFragment =
            PaywallFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_SETTINGS, fromSettings)
                }
            }
    }

    @Inject internal lateinit var deepLinkManager: DeepLinkManager
    @Inject internal lateinit var paymentManager: PaymentManager
    @Inject internal lateinit var userManager: UserManager

    private var fromSettings = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the managers are set before onCreate uses them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let({
            fromSettings = it.getBoolean(ARG_FROM_SETTINGS)
        })
        deepLinkManager.didShowPaywall()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Records a PAYMENT_ASK run each time the view is created, even when the fragment closes
        // itself just below.
        PersistentThrottle.PAYMENT_ASK.didRun()
        val view = inflater.inflate(R.layout.fragment_paywall, container, false)

        // If opened outside settings, a payment method exists and no prompt is needed, the
        // fragment pops itself. When fromSettings is true, it always stays.
        if (!fromSettings && paymentManager.hasPaymentMethod()) {
            if (!paymentManager.shouldShowPaymentPrompt()) {
                VLog.v(
                    LOG_TAG,
                    "Closing paywall: Returning to this fragment after successfully buying the package"
                )
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        // The child is placed only on first creation. After recreation, the fragment manager
        // restores the existing child.
        if (savedInstanceState == null) {
            updateChildFragment()
        }

        return view
    }

    private fun getScreenTitle(): String =
        if (fromSettings) {
            getString(R.string.payment_settings)
        } else {
            getString(
                R.string.continue_with,
                userManager.findPrimaryCoach()?.coachName ?: getString(R.string.vida_specialist)
            )
        }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.title = getScreenTitle()
        screenDidRender.onNext(true)
    }

    fun updateChildFragment() {
        val title = getScreenTitle()
        val fragment = if (paymentManager.hasPaymentMethod()) {
            PaywallSettingsChildFragment.newInstance(title)
        } else {
            PaywallUpsellChildFragment.newInstance(title)
        }
        // Uses the activity's fragment manager, so nothing is replaced while the fragment is
        // detached and activity is null.
        activity?.supportFragmentManager?.beginTransaction()?.let {
            it.replace(R.id.paywall_root_container_frame_layout, fragment)
            it.commit()
        }
    }
}
