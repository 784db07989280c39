/*
 * Shows a paywall screen where the user picks a monthly, quarterly or annual plan and pays with
 * the card on file. onAttach injects PaywallUtil and PaymentManager, and onCreateView then binds
 * the views, sets price labels from experiment flags, wires the click listeners and fills the
 * payment text. The current choice lives only in the activated flag of the three choice views.
 * getSelectedPlanMonths reads that flag, and both updatePurchaseButton and chargeForSelectedPlan
 * build on its result.
 */
package com.fentevia.client.paywall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.manager.PaymentManager
import com.fentevia.client.util.PaywallUtil
import androidx.viewbinding.ViewBinding
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.MessagingActivity
import javax.inject.Inject

class PaywallPackageFragment : ScreenTrackingFragment<ViewBinding>() {

    private lateinit var purchaseButton: Button
    private lateinit var choiceMonthly: View
    private lateinit var choiceQuarterly: View
    private lateinit var choiceAnnual: View
    private lateinit var textNextPayment: TextView
    private lateinit var textCredits: TextView
    private lateinit var cardText: TextView

    @Inject
    internal lateinit var paywallUtil: PaywallUtil
    @Inject
    internal lateinit var paymentManager: PaymentManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so paywallUtil and paymentManager are set before
        // onCreateView or any listener reads them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_paywall_package, container, false)
        this.purchaseButton = root.findViewById(R.id.paywall_package_purchase) as Button
        this.choiceMonthly = root.findViewById(R.id.paywall_monthly_linear_layout)
        this.choiceQuarterly = root.findViewById(R.id.paywall_quarterly_linear_layout)
        this.choiceAnnual = root.findViewById(R.id.paywall_annual_linear_layout)
        this.textNextPayment = root.findViewById(R.id.paywall_package_text_next_payment) as TextView
        this.textCredits = root.findViewById(R.id.paywall_package_text_credits) as TextView
        this.cardText = root.findViewById(R.id.paywall_package_card) as TextView

        // The UPDATE_SUBSCRIPTION_PRICING_AGAIN treatment takes priority over
        // getShouldUpdateSubscriptionPricing. When neither is on, the remaining strings are used.
        if (experimentClient.getIsTreatmentOn(Experiment.UPDATE_SUBSCRIPTION_PRICING_AGAIN)) {
            root.findViewById<TextView>(R.id.monthly_price_choice).setText(R.string.paywall_monthly_price_59)
            root.findViewById<TextView>(R.id.quarterly_price_choice).setText(R.string.paywall_quarterly_price_159)
            root.findViewById<TextView>(R.id.annual_price_choice).setText(R.string.paywall_annual_price_599)
        } else if (experimentClient.getShouldUpdateSubscriptionPricing()) {
            root.findViewById<TextView>(R.id.monthly_price_choice).setText(R.string.paywall_monthly_price)
            root.findViewById<TextView>(R.id.quarterly_price_choice).setText(R.string.paywall_quarterly_price)
            root.findViewById<TextView>(R.id.annual_price_choice).setText(R.string.paywall_annual_price)
        } else {
            root.findViewById<TextView>(R.id.monthly_price_choice).setText(R.string.paywall_monthly_price_75)
            root.findViewById<TextView>(R.id.quarterly_price_choice).setText(R.string.paywall_quarterly_price_210)
            root.findViewById<TextView>(R.id.annual_price_choice).setText(R.string.paywall_annual_price_780)
        }

        // Tapping the card replaces the paywall container with PaywallCardFragment and pushes it
        // on the back stack, so Back returns here. If the fragment is detached, activity is null
        // and the safe calls skip the whole transaction.
        cardText.setOnClickListener {
            val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
            fragmentTransaction?.replace(R.id.paywall_root_container_frame_layout, PaywallCardFragment.newInstance())
            fragmentTransaction?.addToBackStack(PaywallCardFragment::class.java.simpleName)
            fragmentTransaction?.commit()
        }

        purchaseButton.setOnClickListener { chargeForSelectedPlan() }

        // Each choice listener activates its own view and deactivates the other two, so a tap
        // leaves exactly one plan selected. It then refreshes the button to match.
        choiceMonthly.setOnClickListener {
            choiceMonthly.setActivated(true)
            choiceQuarterly.setActivated(false)
            choiceAnnual.setActivated(false)
            updatePurchaseButton()
        }
        choiceQuarterly.setOnClickListener {
            choiceMonthly.setActivated(false)
            choiceQuarterly.setActivated(true)
            choiceAnnual.setActivated(false)
            updatePurchaseButton()
        }
        choiceAnnual.setOnClickListener {
            choiceMonthly.setActivated(false)
            choiceQuarterly.setActivated(false)
            choiceAnnual.setActivated(true)
            updatePurchaseButton()
        }
        // Fills the payment texts and card row, and sets the button from whatever selection the
        // inflated layout starts with.
        updateAll()

        return root
    }

    override fun onResume() {
        super.onResume()

        // The cast assumes the host is an AppCompatActivity. If the host has no action bar, the
        // title is simply not set.
        val actionbar = (activity as AppCompatActivity).supportActionBar
        if (actionbar != null) {
            actionbar.setTitle(getString(R.string.buy_prepaid_months))
        }
        screenDidRender.onNext(true)
    }

    /**
     * The Runnable passed to chargeForPlan opens MessagingActivity with NEW_TASK and CLEAR_TASK,
     * which drops the current task's activities so Back cannot return to the paywall. When the
     * Runnable runs is decided by PaywallUtil. With no choice selected, months is 0, but the
     * button is disabled in that case.
     */
    private fun chargeForSelectedPlan() {
        val activity = activity
        if (activity != null) {
            paywallUtil.chargeForPlan(activity, null, shouldResumeSubscriptionInsteadOfBuyingMonthCredits(), getSelectedPlanMonths(), Runnable {
                val messagingIntent = Intent(activity, MessagingActivity::class.java)
                messagingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(messagingIntent)
            })
        }
    }

    /**
     * Checks the choices in the order monthly, quarterly, annual and returns the first one
     * activated. For example, quarterly activated gives 3, and nothing activated gives 0.
     */
    private fun getSelectedPlanMonths(): Int {
        var months = 0

        if (choiceMonthly.isActivated()) {
            months = 1
        } else if (choiceQuarterly.isActivated()) {
            months = 3
        } else if (choiceAnnual.isActivated()) {
            months = 12
        }
        return months
    }

    /**
     * True only when the subscription is active but set to cancel at period end and monthly is
     * chosen. In that case buying monthly resumes the subscription rather than buying month
     * credits.
     */
    private fun shouldResumeSubscriptionInsteadOfBuyingMonthCredits(): Boolean {
        return paymentManager.isActiveButWillCancelAtPeriodEnd && choiceMonthly.isActivated
    }

    private fun updateAll() {
        val activity = activity
        // Skipped when the fragment is not attached to an activity.
        if (activity != null) {
            paywallUtil.updatePaywallText(activity, null, null, textNextPayment, textCredits)
            updatePurchaseButton()

            val paymentCard = paymentManager.getCurrentPaymentMethod()

            if (paymentCard != null) {
                // Puts the card-type icon on the left and an edit icon on the right, matching the
                // tap action that opens the card screen.
                cardText.setCompoundDrawablesWithIntrinsicBounds(paymentCard.getCardTypeDrawable(), 0, android.R.drawable.ic_menu_edit, 0)
                cardText.setText(paymentCard.getRichTextDisplay())
            } else {
                VLog.error(LOG_TAG, "PaymentCard is null")
                cardText.setText("No Card on File")
            }
        }
    }

    /**
     * There are four button states. Resuming is enabled. Monthly while not delinquent is disabled
     * as already subscribed. Any other plan is enabled with its purchase text, for example annual
     * gives 12 and purchaseTextForMonths(12, ...). No selection is disabled.
     */
    private fun updatePurchaseButton() {
        val selectedPlanMonths = getSelectedPlanMonths()
        if (shouldResumeSubscriptionInsteadOfBuyingMonthCredits()) {
            purchaseButton.setEnabled(true)
            if (!experimentClient.getIsTreatmentOn(Experiment.UPDATE_SUBSCRIPTION_PRICING_AGAIN)) {
                val buttonTitleText = if (experimentClient.getShouldUpdateSubscriptionPricing()) R.string.resume_monthly_plan else R.string.resume_monthly_plan_75
                purchaseButton.setText(buttonTitleText)
            }
        } else if (selectedPlanMonths == 1 && !paymentManager.isDelinquent()) {
            purchaseButton.setEnabled(false)
            if (experimentClient.getIsTreatmentOn(Experiment.UPDATE_SUBSCRIPTION_PRICING_AGAIN)) {
                // Under this treatment, the disabled button keeps its previous text instead of
                // taking an "already on monthly" label. The resume branch above likewise leaves
                // its text unchanged.
                return
            }
            val buttonTitleText = if (experimentClient.getShouldUpdateSubscriptionPricing()) R.string.already_on_monthly_plan else R.string.already_on_monthly_plan_75
            purchaseButton.setText(buttonTitleText)
        } else if(selectedPlanMonths > 0) {
            purchaseButton.setEnabled(true)
            purchaseButton.setText(PaywallUtil.purchaseTextForMonths(selectedPlanMonths, experimentClient))
        } else {
            purchaseButton.setEnabled(false)
            purchaseButton.setText(R.string.buy_prepaid_months)
        }
    }

    /**
     * feature, screen and trackingName give ScreenTrackingFragment the labels for this screen.
     */
    override val feature: String
        get() = "paywall"

    override val screen: String
        get() = "package"

    override val trackingName: String
        get() = "android"

    companion object {

        private val LOG_TAG = "PaywallPackageFragment"

        /**
         * Arguments are an empty Bundle, because the fragment reads all its state from injected
         * managers.
         */
        fun newInstance(): PaywallPackageFragment {
            val args = Bundle()
            val fragment = PaywallPackageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
