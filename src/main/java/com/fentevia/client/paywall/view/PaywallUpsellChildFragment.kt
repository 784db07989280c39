/*
 * Shows a paywall where the user picks one of up to three payment plans and can subscribe, change
 * plan, update the card or cancel. newInstance packs the plans, coach and entry flags into the
 * arguments Bundle, and onAttach reads them back. onCreateView builds the views, registers the
 * Stripe PaymentSheet and starts fetching PaymentSheetInfo. A purchase first presents the sheet
 * with a setup intent, and only when the sheet reports Completed does subscribe send the chosen
 * plan's urn to SubscriptionRepository. The chosen plan lives only in the activated state of the
 * three price-choice views, which getSelectedPlan reads back.
 */
package com.fentevia.client.paywall.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.FunnelEvent
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.updateNullableText
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.model.User
import com.fentevia.client.paywall.model.PaymentPlan
import com.fentevia.client.paywall.model.PaymentSheetInfo
import com.fentevia.client.paywall.requests.PostPaymentSheetRequest
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.paywall.server.SubscriptionRepository
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentPaywallUpsellBinding
import com.fentevia.healthcoach.databinding.LayoutPriceChoicesBinding
import com.fentevia.healthcoach.databinding.LayoutSinglePriceChoiceBinding

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class PaywallUpsellChildFragment : ScreenTrackingFragment<FragmentPaywallUpsellBinding>(
    FragmentPaywallUpsellBinding::inflate
) {
    override val feature: String = "payments"

    @Inject lateinit var globalConfig: GlobalConfig
    @Inject lateinit var subscriptionRepository: SubscriptionRepository
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var paymentManager: PaymentManager

    /**
     * Created in onCreateView, so presentPaymentSheet can only be reached through buttons that
     * exist once the view is built.
     */
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Assigned in onCreateView before setupViews runs, because setupPaymentPlansViews and
     * getSelectedPlan both read it.
     */
    private lateinit var priceChoicesContainer: LayoutPriceChoicesBinding
    /**
     * Filled from the arguments in onAttach. Only the first three plans get a view, and index 0
     * also supplies the description text.
     */
    private lateinit var paymentPlans: List<PaymentPlan>
    private lateinit var coachName: String

    /**
     * Null until a PostPaymentSheetRequest succeeds. presentPaymentSheet does nothing while it is
     * null, and it is refetched after a failed sheet or a failed subscription.
     */
    private var paymentSheetInfo: PaymentSheetInfo? = null
    private var primaryCoach: User? = null
    private var isFromOnboarding: Boolean = false
    /**
     * True for exactly one plan. The single text line then replaces the three choices, and plan 0
     * is always the selection.
     */
    private var isSinglePaymentPlan = false
    private var isPaymentNeededPayingOrg = false
    /**
     * Set by whichever button opened the sheet and read when the sheet completes, to tell a card
     * update from a purchase.
     */
    private var isEditingPayment = false

    override val showUpButton: Boolean
        get() = !isFromOnboarding

    override val screen: String
        get() {
            // Reads the arguments directly rather than the fields. Priority is onboarding, then
            // roadblock, then settings; with both onboarding and settings set, the result is
            // paywall_screen_onboarding.
            val isFromSettings = arguments?.getBoolean(KEY_IS_FROM_SETTINGS) ?: false
            val isFromOnboarding = arguments?.getBoolean(KEY_IS_FROM_ONBOARDING) ?: false
            val isRoadblock = arguments?.getBoolean(KEY_IS_ROADBLOCK) ?: false
            return if(isFromOnboarding) {
                "paywall_screen_onboarding"
            } else if(isRoadblock) {
                "paywall_screen_modal"
            } else if(isFromSettings) {
                "paywall_screen_settings"
            } else {
                "paywall_screen_other"
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs first so the @Inject fields are set before any later lifecycle step uses
        // them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        primaryCoach = arguments?.getSerializable(KEY_COACH) as? User
        isPaymentNeededPayingOrg = arguments?.getBoolean(KEY_IS_PAYMENT_NEEDED_PAYING_ORG) ?: false
        isFromOnboarding = arguments?.getBoolean(KEY_IS_FROM_ONBOARDING) ?: false
        // Stored as an array by newInstance via toTypedArray, and converted back to a list here.
        // The list size decides between the single-plan and multi-plan layout.
        paymentPlans = (arguments?.getSerializable(KEY_PAYMENT_PLANS) as Array<PaymentPlan>).toList()
        isSinglePaymentPlan = paymentPlans.size == 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no plans there is nothing to sell, so a retry message is shown and the host
        // activity is finished.
        if (paymentPlans.isEmpty()) {
            VLog.e(logTag(), "no payment plans")
            Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must be assigned before setupViews, which reaches it through setupPaymentPlansViews.
        priceChoicesContainer = binding.paywallUpsellPriceChoicesContainer
        setupViews()
        // The sheet is built during view creation with onPaymentSheetResult as its callback.
        // Stripe's PaymentSheet has to be constructed before the fragment is started.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        // Fetched early so the sheet info is usually ready by the time the user taps a button.
        getNewPaymentSheetInfo()
        // Runs after setupViews so it sees any price choice that was preactivated from the current
        // subscription.
        updatePurchaseButton()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        screenDidRender.onNext(true)
    }

    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        // A Canceled result changes nothing, so the user can simply try again.
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                eventTracker.trackFunnelEvent(FunnelEvent.CREDIT_CARD_CAPTURED)
                // A card update ends here without touching the subscription, and the activity
                // finishes with RESULT_OK once the user confirms.
                if (isEditingPayment) {
                    UserAlert.Builder(requireContext())
                        .setMessage(R.string.payment_method_updated)
                        .setNeutralButton(R.string.ok) { _, _ ->
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    // A purchase creates the subscription only after the card has been captured.
                    subscribe()
                }
            }
            is PaymentSheetResult.Canceled -> {}
            is PaymentSheetResult.Failed -> {
                VLog.e(logTag(), "Unable to submit info to Stripe: ${paymentSheetResult.error.message}")
                Toast.makeText(context, R.string.generic_network_error_message, Toast.LENGTH_SHORT).show()
                // Fresh sheet info is requested so that a retry does not reuse the previous setup
                // intent secret.
                getNewPaymentSheetInfo()
            }
        }
    }

    private fun setupViews() {
        setupPaymentPlansViews()

        // Falls back to a generic string when no coach was passed. coachName is also used later by
        // the cancellation dialog.
        coachName = primaryCoach?.coachName ?: getString(R.string.your_vida_care_expert)
        // Branch order matters: onboarding wins, then a canceled subscription, then an active one,
        // then no subscription at all.
        binding.paywallUpsellTitle.text = when {
            isFromOnboarding -> getString(R.string.payment_title_onboarding, coachName)
            paymentManager.isSubscriptionCanceled() -> {
                getString(R.string.paywall_title_canceled_subscription, coachName)
            }
            paymentManager.hasActiveSubscription() -> getString(R.string.paywall_title_with_subscription)
            else -> {
                getString(R.string.paywall_title_no_subscription, coachName)
            }
        }

        // With an active subscription, the cancel and edit-card buttons appear and the coach
        // picture is hidden. The purchase button turns into a plan-change button, shown only when
        // there are several plans to switch between.
        val hasActiveSubscription = paymentManager.hasActiveSubscription()
        binding.paywallUpsellCancel.isVisible = hasActiveSubscription
        binding.paywallUpsellEditPaymentMethod.isVisible = hasActiveSubscription
        binding.paywallUpsellPicture.isGone = hasActiveSubscription
        primaryCoach?.let { imageLoader.loadCircular(it.image, binding.paywallUpsellPicture) }
        if (hasActiveSubscription) {
            binding.paywallUpsellPurchase.isVisible = !isSinglePaymentPlan
            binding.paywallUpsellPurchase.text = getString(R.string.change_subscription_plan)
        } else {
            binding.paywallUpsellPurchase.isVisible = true
            binding.paywallUpsellPurchase.text = getString(R.string.subscribe)
        }

        // The description comes from the first plan only.
        val description = paymentPlans.getOrNull(0)?.description
        binding.paywallUpsellDescription.updateNullableText(description)

        binding.paywallUpsellPurchase.setOnClickListener {
            // Both buttons open the same sheet; only this flag decides what happens when the sheet
            // completes.
            isEditingPayment = false
            presentPaymentSheet()
        }
        binding.paywallUpsellEditPaymentMethod.setOnClickListener {
            isEditingPayment = true
            presentPaymentSheet()
        }
        binding.paywallUpsellCancel.setOnClickListener { presentCancellationConfirmation() }
    }

    private fun setupPaymentPlansViews() {
        binding.paywallUpsellSinglePaymentOption.isVisible = isSinglePaymentPlan
        priceChoicesContainer.root.isVisible = !isSinglePaymentPlan
        binding.paywallUpsellPickPaymentOption.isVisible = !isSinglePaymentPlan
        if (isSinglePaymentPlan) {
            // Integer division drops the cents, so 9999 cents shows as 99 dollars.
            val numDollars = paymentPlans[0].planCostCents / 100
            // Exactly 12 months uses the year string. Above 1 month, the month count is passed in,
            // for example 3. A value of 1 or less uses the single-month string.
            binding.paywallUpsellSinglePaymentOption.text = when (paymentPlans[0].planMonths) {
                12 -> {
                    getString(R.string.single_payment_option_year, numDollars)
                }
                else -> {
                    if (paymentPlans[0].planMonths > 1) {
                        getString(
                            R.string.single_payment_option_months, numDollars, paymentPlans[0].planMonths
                        )
                    } else {
                        getString(R.string.single_payment_option_month, numDollars)
                    }
                }
            }
        } else {
            // Only the first choice may show the base-price footer. When there are fewer than
            // three plans, the views for the missing plans are hidden.
            updatePriceChoiceViews(priceChoicesContainer.priceChoice1, paymentPlans.getOrNull(0), true)
            updatePriceChoiceViews(priceChoicesContainer.priceChoice2, paymentPlans.getOrNull(1), false)
            updatePriceChoiceViews(priceChoicesContainer.priceChoice3, paymentPlans.getOrNull(2), false)
            val priceChoice1 = priceChoicesContainer.priceChoice1.root
            val priceChoice2 = priceChoicesContainer.priceChoice2.root
            val priceChoice3 = priceChoicesContainer.priceChoice3.root
            // Each tap activates only its own choice, so at most one is selected, then rechecks
            // whether the purchase button is enabled.
            priceChoice1.setOnClickListener {
                priceChoice1.isActivated = true
                priceChoice2.isActivated = false
                priceChoice3.isActivated = false
                updatePurchaseButton()
            }
            priceChoice2.setOnClickListener {
                priceChoice1.isActivated = false
                priceChoice2.isActivated = true
                priceChoice3.isActivated = false
                updatePurchaseButton()
            }
            priceChoice3.setOnClickListener {
                priceChoice1.isActivated = false
                priceChoice2.isActivated = false
                priceChoice3.isActivated = true
                updatePurchaseButton()
            }

            // Preselects the choice that matches the current subscription. If nothing matches, or
            // there is no subscription, no choice is active and the purchase button stays disabled
            // until a tap.
            val selectedPlanUrn = paymentManager.getSubscriptionInfo()?.selectedPlanUrn
            selectedPlanUrn?.let { planUrn ->
                when (planUrn) {
                    paymentPlans.getOrNull(0)?.urn -> {
                        priceChoice1.isActivated = true
                    }
                    paymentPlans.getOrNull(1)?.urn -> {
                        priceChoice2.isActivated = true
                    }
                    paymentPlans.getOrNull(2)?.urn -> {
                        priceChoice3.isActivated = true
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Fills one price card from a plan; a null plan just hides the card.
     */
    private fun updatePriceChoiceViews(
        binding: LayoutSinglePriceChoiceBinding,
        paymentPlan: PaymentPlan?,
        isFirstChoice: Boolean,
    ) {
        val context = binding.root.context
        binding.root.isVisible = paymentPlan != null
        paymentPlan?.let {
            binding.priceChoicePrice.text = context.getString(
                R.string.paywall_dollar_price, paymentPlan.planCostCents / 100
            )
            // Whole years are shown in years: 24 months gives 2 with the year string, while 6
            // months uses the month string.
            binding.priceChoiceSubtitle.text = if (paymentPlan.planMonths % 12 == 0) {
                context.getString(R.string.year_subscription, paymentPlan.planMonths / 12)
            } else {
                context.getString(R.string.month_subscription, paymentPlan.planMonths)
            }
            // A monthly plan in the first slot shows the base-price label. Otherwise the monthly
            // rate is shown: 11988 cents over 12 months is 999 cents, so 9.99. The cents division
            // is integer, so 1000 over 3 gives 333, which is 3.33.
            binding.priceChoiceFooter.text = when {
                it.planMonths == 1 && isFirstChoice -> context.getString(R.string.base_price)
                else -> context.getString(
                    R.string.paywall_dollars_per_month,
                    (paymentPlan.planCostCents / paymentPlan.planMonths).toDouble() / 100
                )
            }
        }
    }

    private fun getSelectedPlan(): PaymentPlan? {
        // A single plan is always selected; otherwise the activated price choice decides
        val selectedPlanIndex = when {
            isSinglePaymentPlan -> 0
            // If several choices were activated, the first in this order wins.
            priceChoicesContainer.priceChoice1.root.isActivated -> 0
            priceChoicesContainer.priceChoice2.root.isActivated -> 1
            priceChoicesContainer.priceChoice3.root.isActivated -> 2
            else -> null
        }
        // An index beyond the list gives null, which keeps the purchase button disabled and makes
        // subscribe return early.
        return selectedPlanIndex?.let { index ->
            paymentPlans.getOrNull(index)
        }
    }

    private fun updatePurchaseButton() {
        val selectedPlan = getSelectedPlan()
        // Disabled when nothing is selected, or when the selection is the plan already subscribed
        // to, so the current plan cannot be bought again.
        binding.paywallUpsellPurchase.isEnabled = selectedPlan != null &&
            selectedPlan.urn != paymentManager.getSubscriptionInfo()?.selectedPlanUrn
    }

    private fun subscribe() {
        // Reads the selection when the sheet completes, so the plan bought is whatever is
        // activated at that moment.
        val plan = getSelectedPlan()
        if (plan == null) {
            VLog.e(logTag(), "plan is null")
            return
        }

        // This non-cancelable dialog blocks further taps until the request ends; both outcomes
        // dismiss it.
        val progressSpinner = UserAlert.Builder(requireContext())
            .setMessage(R.string.purchasing_package)
            .setCancelable(false)
            .show()
        // Results are observed on the main thread because the callbacks show dialogs and toasts,
        // and the subscription is added to onCreateViewDisposables. A failure refetches the sheet
        // info, the same as a failed sheet does.
        onCreateViewDisposables.add(subscriptionRepository.createSubscription(plan.urn)
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    progressSpinner.dismiss()
                    logError(it)
                    Toast.makeText(context, R.string.generic_network_error_message, Toast.LENGTH_SHORT).show()
                    getNewPaymentSheetInfo()
                },
                onSuccess = {
                    if (isFromOnboarding) {
                        // The conversion and purchase funnel events are sent only for the
                        // onboarding flow.
                        eventTracker.trackFunnelEvent(FunnelEvent.PAID_CONSUMER_CONVERSION)
                        eventTracker.trackFunnelEvent(FunnelEvent.PURCHASE)
                    }
                    progressSpinner.dismiss()
                    UserAlert.Builder(requireContext())
                        .setTitle(R.string.thanks)
                        .setMessage(getString(R.string.format_payment_received_for_months, getString(R.string.month_subscription, plan.planMonths)))
                        .setNeutralButton(R.string.ok) { _, _ ->
                            activity?.setResult(Activity.RESULT_OK)
                            // Whichever way the user entered, a successful purchase finishes the
                            // host activity with RESULT_OK.
                            activity?.finish()
                        }
                        .setCancelable(false)
                        .show()
                })
        )
    }

    private fun cancelSubscription() {
        // Tracked only after the user has confirmed in presentCancellationConfirmation.
        eventTracker.trackFunnelEvent(FunnelEvent.CANCEL_BUTTON_CONFIRMED)
        val progressSpinner = UserAlert.Builder(requireContext())
            .setMessage(R.string.canceling_account)
            .setCancelable(false)
            .show()
        // Unlike subscribe, a failure here keeps the current sheet info and leaves the screen
        // open.
        onCreateViewDisposables.add(subscriptionRepository.cancelSubscription()
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    progressSpinner.dismiss()
                    logError(it)
                    Toast.makeText(context, R.string.generic_network_error_message, Toast.LENGTH_SHORT).show()
                },
                onSuccess = {
                    progressSpinner.dismiss()
                    UserAlert.Builder(requireContext())
                        .setTitle(R.string.account_canceled)
                        .setMessage(R.string.account_canceled_message)
                        .setNeutralButton(R.string.ok) { _, _ ->
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                        .setCancelable(false)
                        .show()
                })
        )
    }

    private fun presentCancellationConfirmation() {
        // Only the positive button cancels the subscription; the negative button just closes the
        // dialog.
        UserAlert.Builder(requireContext())
            .setTitle(R.string.cancel_confirmation_title)
            .setMessage(getString(R.string.cancel_confirmation_message, coachName))
            .setPositiveButton(R.string.cancel_confirmation_positive_button_text) { _, _ ->
                cancelSubscription()
            }
            .setNegativeButton(R.string.cancel_confirmation_negative_button_text, null)
            .setCancelable(false)
            .show()
    }

    /**
     * Replaces paymentSheetInfo on success. A failure is only logged and leaves the previous value
     * in place, which may still be null.
     */
    internal fun getNewPaymentSheetInfo() {
        onCreateViewDisposables.add(
            PostPaymentSheetRequest()
                .toSingle()
                .subscribeBy(
                    onError = { logError(it) },
                    onSuccess = {
                        paymentSheetInfo = it
                    }
                )
        )
    }

    private fun presentPaymentSheet() {
        // Taps that come before the first successful fetch are logged and ignored.
        if (paymentSheetInfo == null) {
            VLog.e(logTag(), "paymentSheetInfo is null")
            return
        }
        // A setup intent saves a payment method for the Stripe customer without charging it.
        // Google Pay is offered with the country fixed to US, and the primary button is tinted
        // with blue_primary.
        paymentSheet.presentWithSetupIntent(
            setupIntentClientSecret = paymentSheetInfo!!.setupIntentClientSecret,
            configuration = PaymentSheet.Configuration(
                merchantDisplayName = getString(com.zendesk.sdk.R.string.app_name),
                customer = PaymentSheet.CustomerConfiguration(
                    id = paymentSheetInfo!!.stripeCustomerId,
                    ephemeralKeySecret = paymentSheetInfo!!.ephemeralKeySecret
                ),
                googlePay = PaymentSheet.GooglePayConfiguration(
                    environment = globalConfig.getStripeGooglePayEnvironment(),
                    countryCode = "US"
                ),
                primaryButtonColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_primary))
            )
        )
    }

    companion object {
        private const val KEY_IS_FROM_SETTINGS = "KEY_IS_FROM_SETTIONS"
        private const val KEY_IS_FROM_ONBOARDING = "KEY_IS_FROM_ONBOARDING"
        private const val KEY_IS_PAYMENT_NEEDED_PAYING_ORG = "KEY_IS_PAYMENT_NEEDED_PAYING_ORG"
        private const val KEY_IS_ROADBLOCK = "KEY_IS_ROADBLOCK"
        private const val KEY_COACH = "KEY_COACH"
        private const val KEY_PAYMENT_PLANS = "KEY_PAYMENT_PLANS"

        /**
         * Everything the fragment needs goes into arguments, which Android restores when the
         * fragment is recreated. onAttach and screen read these keys back.
         */
        fun newInstance(
            user: User?,
            isPaymentNeededPayingOrg: Boolean,
            isFromOnboarding: Boolean,
            paymentPlans: List<PaymentPlan>,
            isFromSettings: Boolean,
            isRoadblock: Boolean,
        ) = PaywallUpsellChildFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_COACH, user)
                putBoolean(KEY_IS_PAYMENT_NEEDED_PAYING_ORG, isPaymentNeededPayingOrg)
                putBoolean(KEY_IS_FROM_ONBOARDING, isFromOnboarding)
                putSerializable(KEY_PAYMENT_PLANS, paymentPlans.toTypedArray())
                putBoolean(KEY_IS_FROM_SETTINGS, isFromSettings)
                putBoolean(KEY_IS_ROADBLOCK, isRoadblock)
            }
        }
    }
}
