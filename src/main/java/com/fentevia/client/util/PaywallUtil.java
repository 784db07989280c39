/*
 * Runs the app's payment flows from an Activity: pausing or resuming a subscription, buying month
 * credits, turning a card into a Stripe token and saving it, and filling paywall text views. Each
 * network flow shows a progress dialog and fires an asynchronous request. Its response handler
 * then dismisses the dialog and shows a success or error alert. One dialog can be handed down the
 * chain: submitCardForm creates it and passes it to the caller's success callback, which can give
 * it to chargeForPlan so one dialog spans card saving and charging. The injected managers are set
 * only in the constructor and are the only state.
 */
package com.fentevia.client.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.Experiment;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.EventLogger;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.PaymentManager;
import com.fentevia.client.manager.UserManager;
import com.fentevia.client.model.Credit;
import com.fentevia.client.model.PaymentCard;
import com.fentevia.client.model.User;
import com.fentevia.client.server.ApiResponseHandler;
import com.fentevia.client.server.PatchCurrentUserRequest;
import com.fentevia.client.server.PostPaymentMethodRequest;
import com.fentevia.client.server.PostPurchaseMonthCreditRequest;
import com.fentevia.client.server.RequestData;
import com.fentevia.client.view.SmallerCardForm;
import com.fentevia.client.view.VProgressDialog;
import com.fentevia.healthcoach.R;

import com.google.common.eventbus.EventBus;

import org.joda.time.DateTime;

public class PaywallUtil {

    private static final String LOG_TAG = "PaywallUtil";
    private PaymentManager paymentManager;
    private UserManager userManager;
    private GlobalConfig globalConfig;
    private EventLogger eventLogger;
    private LoginManager loginManager;
    private ExperimentClient experimentClient;
    private EventBus eventBus;

    /**
     * Package-private, so instances come from PaywallUtil_Factory. The argument order must match
     * the one that factory uses.
     */
    PaywallUtil(PaymentManager paymentManager,
                UserManager userManager,
                GlobalConfig globalConfig,
                EventLogger eventLogger,
                LoginManager loginManager,
                ExperimentClient experimentClient,
                EventBus eventBus) {
        this.paymentManager = paymentManager;
        this.userManager = userManager;
        this.globalConfig = globalConfig;
        this.eventLogger = eventLogger;
        this.loginManager = loginManager;
        this.experimentClient = experimentClient;
        this.eventBus = eventBus;
    }



    /**
     * Clears cancel-at-period-end on the current user, which undoes pauseSubscription. The caller
     * owns the progress dialog until this handler dismisses it.
     */
    private void callResumeSubscriptionRequest(final Activity activity, final Runnable onSuccess, final VProgressDialog progressDialog) {
        new PatchCurrentUserRequest(userManager, loginManager, eventBus, experimentClient)
                .withCancelAtPeriodEnd(false)
                .withHandler((data, updatedUser) -> {
                    // The dialog is dismissed before either alert, so success and failure both
                    // close it exactly once.
                    progressDialog.dismiss();

                    // A null user means the patch failed, and data.errorMessage then carries the
                    // server's reason.
                    if (updatedUser != null) {

                        new UserAlert.Builder(activity)
                                .setTitle(R.string.thanks)
                                .setMessage(R.string.resume_monthly_plan_succeeded)
                                .setNeutralButtonWithCancelAction(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // onSuccess runs only from the OK button's listener, so
                                        // the caller's follow-up waits until the user acknowledges
                                        // the alert.
                                        if (onSuccess != null) {
                                            onSuccess.run();
                                        }
                                    }
                                })
                                .showSafely();

                    } else {
                        new UserAlert.Builder(activity)
                                .setGenericErrorWithMessage(data.errorMessage + "  Contact us at support+android@company.example and we'll help you out!")
                                .showSafely();

                        VLog.toast(LOG_TAG, "purchase plan resume subscription error: " + data.errorMessage);
                    }
                })
                .withHighPriority(true)
                .executeAsync();
    }


    /**
     * Sets cancel-at-period-end on the current user. It is reached only from the confirm button in
     * pauseSubscriptionPrompt.
     */
    private void pauseSubscription(final Activity activity, final Runnable onSuccess) {
        // The funnel event is logged before the request, so it counts confirmations whether or not
        // the pause succeeds.
        eventLogger.trackFunnel("CancelButtonConfirmed");
        final VProgressDialog progressDialog = UserAlert.showProgress(activity, R.string.pausing_account);
        new PatchCurrentUserRequest(userManager, loginManager, eventBus, experimentClient)
                .withCancelAtPeriodEnd(true)
                .withHandler((data, user) -> {
                    progressDialog.dismiss();
                    if (user == null) {
                        new UserAlert.Builder(activity)
                                .setGenericErrorWithMessage(R.string.pause_subscription_error_message)
                                .showSafely();
                    } else {
                        new UserAlert.Builder(activity)
                                .setTitle(R.string.account_paused)
                                .setMessage(R.string.account_paused_message)
                                .setNeutralButton(R.string.ok, null)
                                .showSafely();
                        // Unlike the resume and purchase flows, onSuccess runs right after the
                        // alert is shown, without waiting for OK.
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    }
                })
                .withHighPriority(true)
                .executeAsync();
    }

    /**
     * Maps a plan length to a button-label string resource ID. Only 1, 3 and 12 months have plan
     * labels, and any other value gets the generic buy label. The
     * UPDATE_SUBSCRIPTION_PRICING_AGAIN treatment is checked first, and the older pricing flag is
     * consulted only when that treatment is off. For example, months 3 with the treatment off and
     * the pricing flag on returns paywall_quarterly_button, while months 6 returns buy.
     */
    public static int purchaseTextForMonths(int months, ExperimentClient experimentClient) {
        switch (months) {
            case 1:
                if (experimentClient.getIsTreatmentOn(Experiment.UPDATE_SUBSCRIPTION_PRICING_AGAIN)) {
                    return R.string.paywall_monthly_button_59;
                } else {
                    return (experimentClient.getShouldUpdateSubscriptionPricing() ? R.string.paywall_monthly_button : R.string.paywall_monthly_button_75);
                }
            case 3:
                if (experimentClient.getIsTreatmentOn(Experiment.UPDATE_SUBSCRIPTION_PRICING_AGAIN)) {
                    return R.string.paywall_quarterly_button_159;
                } else {
                    return (experimentClient.getShouldUpdateSubscriptionPricing() ? R.string.paywall_quarterly_button : R.string.paywall_quarterly_button_210);
                }
            case 12:
                if (experimentClient.getIsTreatmentOn(Experiment.UPDATE_SUBSCRIPTION_PRICING_AGAIN)) {
                    return R.string.paywall_annual_button_599;
                } else {
                    return (experimentClient.getShouldUpdateSubscriptionPricing() ? R.string.paywall_annual_button : R.string.paywall_annual_button_780);
                }
            default:
                return R.string.buy;
        }
    }


    /**
     * Starts a purchase or a resume, reusing the caller's progress dialog when one is passed. When
     * isResume is true, months is ignored. Both paths dismiss the dialog in their response
     * handler, so the caller must not dismiss it.
     */
    public void chargeForPlan(Activity activity, VProgressDialog progressDialog, boolean isResume, int months, final Runnable onSuccess) {

        // A null dialog means no card step came first, so a new dialog is opened. Otherwise the
        // dialog handed on from submitCardForm's callback only has its message changed.
        if (progressDialog == null) {
            progressDialog = UserAlert.showProgress(activity, R.string.purchasing_package);
        } else {
            progressDialog.setMessage(activity.getString(R.string.purchasing_package));
        }

        if (isResume) {
            callResumeSubscriptionRequest(activity, onSuccess, progressDialog);
        } else {
            callPurchaseMonthCreditRequest(activity, months, onSuccess, progressDialog);
        }
    }

    /**
     * Builds a confirmation message and calls pauseSubscription only if the positive button is
     * tapped. The negative button has no listener, so it just closes the alert.
     */
    public void pauseSubscriptionPrompt(final Activity activity, final Runnable onSuccess) {
        // Trialing users have not been charged yet, so the wording says "not charge" instead of
        // "stop charging".
        String chargingVerb = paymentManager.isTrialing() ? "not charge" : "stop charging";
        User coach = userManager.findPrimaryCoach();
        String coachName = coach == null ? "your coach" : coach.getCoachName();
        DateTime nextPaymentDate = paymentManager.nextPaymentDate();
        String paidThroughDescriptor;
        // Delinquent accounts, or accounts with no next payment date, get no paid-through date.
        // For example, a trialing user with no coach and no date sees "We will not charge your
        // account.  You will no longer be able to chat or call with your coach.  You can always
        // renew your subscription in Settings."
        if (paymentManager.isDelinquent() || nextPaymentDate == null) {
            paidThroughDescriptor = String.format("You will no longer be able to chat or call with %s.", coachName);
        } else {
            paidThroughDescriptor = String.format("You will still be able to access your account until %s, but after that date you will no longer be able to chat or call with %s.",
                    DateUtil.DateDisplayFormat.futureDayString(nextPaymentDate.toLocalDate()),
                    coachName);
        }
        String message = String.format("We will %s your account.  %s  You can always renew your subscription in Settings.", chargingVerb, paidThroughDescriptor);
        new UserAlert.Builder(activity)
                .setTitle(R.string.are_you_sure_you_want_to_pause_vida)
                .setMessage(message)
                .setNegativeButton(R.string.never_mind, null)
                .setPositiveButton(R.string.pause_vida,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pauseSubscription(activity, onSuccess);
                            }
                        })
                .showSafely();
    }


    /**
     * Reads the form fields into a Card and delegates. Integer.parseInt throws
     * NumberFormatException if either expiry field is not a whole number, before any dialog
     * appears.
     */
    public void submitCardForm(Activity activity, SmallerCardForm cardForm, Callback<VProgressDialog> successCallback) {
        submitCardForm(activity, new Card(cardForm.getCardNumber(),
                Integer.parseInt(cardForm.getExpirationMonth()),
                Integer.parseInt(cardForm.getExpirationYear()),
                cardForm.getCvv()),
                successCallback);
    }

    /**
     * Asks Stripe for a card token using the configured API key, then saves the token to the
     * server. The progress dialog opened here is either dismissed on failure or passed on to
     * submitCardToken, and from there possibly to successCallback.
     */
    public void submitCardForm(Activity activity, Card card, Callback<VProgressDialog> successCallback) {
        final VProgressDialog progressDialog = UserAlert.showProgress(activity, R.string.validating_your_card);
        String stripeApiKey = globalConfig.getStripeApiKey();
        Stripe paymentAdapter = new Stripe();
        paymentAdapter.createToken(card, stripeApiKey, new TokenCallback() {
            @Override
            public void onError(Exception error) {
                progressDialog.dismiss();
                new UserAlert.Builder(activity)
                        .setGenericErrorWithMessage(R.string.error_stripe_card_validation)
                        .showSafely();
                // Logged after the alert so the error detail is kept even though the user sees
                // only the generic message.
                VLog.toast(LOG_TAG, "Stripe Error: " + error);
            }

            @Override
            public void onSuccess(Token token) {
                // Put the full card number back on the token's card.
                token.getCard().setNumber(card.getNumber());
                submitCardToken(activity, progressDialog, token, successCallback);
            }
        });
    }

    /**
     * Posts the token as a payment method. On success with a callback, the dialog stays open and
     * passes to the callback, which then owns dismissing it, for example by calling chargeForPlan.
     * Without a callback, the dialog is dismissed here.
     */
    private void submitCardToken(final Activity activity, final VProgressDialog progressDialog, Token stripeToken, final Callback<VProgressDialog> successCallback) {
        progressDialog.setMessage(activity.getString(R.string.saving_your_card));
        new PostPaymentMethodRequest(stripeToken, paymentManager)
                .withHandler(new ApiResponseHandler<PaymentCard>() {
                    @Override
                    public void onRequestComplete(RequestData requestData, PaymentCard responseObject) {
                        if (responseObject != null) {
                            if (successCallback == null) {
                                progressDialog.dismiss();
                            } else {
                                // The funnel event is logged only when a callback continues the
                                // flow, so a plain card update is not counted.
                                eventLogger.trackFunnel("CreditCardCaptured");
                                successCallback.call(progressDialog);
                            }
                        } else {
                            progressDialog.dismiss();
                            new UserAlert.Builder(activity)
                                    .setGenericErrorWithMessage(requestData.errorMessage + "  Contact us at support+android@company.example and we'll help you out!")
                                    .showSafely();
                            VLog.toast(LOG_TAG, "Card update error: " + requestData.errorMessage);
                        }
                    }
                })
                .executeAsync();
    }

    /**
     * Updates whichever paywall views are passed, skipping any that are null, so screens can pass
     * only the views they have. All values are read from PaymentManager at call time, so this must
     * be called again after payment state changes.
     */
    public void updatePaywallText(Context context,
                                  final View delinquentPaymentDetailsContainer,
                                  final View billingInfoContainer,
                                  final TextView nextPayment,
                                  final TextView creditsRemaining) {
        boolean hasPaymentCard = paymentManager.hasPaymentMethod();

        if (delinquentPaymentDetailsContainer != null) {
            delinquentPaymentDetailsContainer.setVisibility(paymentManager.isDelinquent() ? View.VISIBLE : View.GONE);
        }
        if (billingInfoContainer != null) {
            // The billing-info prompt shows only when no card is on file.
            billingInfoContainer.setVisibility(hasPaymentCard ? View.GONE : View.VISIBLE);
        }

        if (nextPayment != null) {
            DateTime nextPaymentDate = paymentManager.nextPaymentDate();
            // The next-payment line needs a future date and a card on file. A date at or before
            // now hides it.
            if (nextPaymentDate == null || !nextPaymentDate.isAfterNow() || !hasPaymentCard) {
                nextPayment.setVisibility(View.GONE);
            } else {
                String nextPaymentDay = DateUtil.DateDisplayFormat.futureDayString(nextPaymentDate.toLocalDate());
                nextPayment.setVisibility(View.VISIBLE);

                // Auto-renew off is checked first, so an account that is both trialing and
                // cancelled shows the expiry text and not the first-payment text.
                if (!paymentManager.isAutoRenewEnabled()) {
                    int stringFormat = R.string.format_paywall_account_expires_html;
                    nextPayment.setText(StringUtil.getHtmlFormatString(context, stringFormat, nextPaymentDay));
                } else if (paymentManager.isTrialing()) {
                    int stringFormat;
                    if (hasPaymentCard) {
                        stringFormat = R.string.format_paywall_first_payment_html;
                        String priceString = context.getString(R.string.paywall_monthly_price);
                        nextPayment.setText(StringUtil.getHtmlFormatString(context, stringFormat, priceString, nextPaymentDay));
                    } else {
                        stringFormat = R.string.format_paywall_paid_through_html;
                        nextPayment.setText(StringUtil.getHtmlFormatString(context, stringFormat, nextPaymentDay));
                    }
                } else {
                    if (hasPaymentCard) {
                        int stringFormat = R.string.format_paywall_next_payment_html;
                        String priceString = context.getString(R.string.paywall_monthly_price);
                        nextPayment.setText(StringUtil.getHtmlFormatString(context, stringFormat, priceString, nextPaymentDay));
                    } else {
                        nextPayment.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (creditsRemaining != null) {
            // signum() == 1 means strictly positive credit, so a zero or negative balance hides
            // the line.
            if (paymentManager.getCreditsAvailable().signum() == 1) {
                creditsRemaining.setVisibility(View.VISIBLE);
                creditsRemaining.setText(StringUtil.getHtmlFormatString(context, R.string.format_paywall_credits_remaining_html, paymentManager.getCreditsAvailable()));
            } else {
                creditsRemaining.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Buys the given number of months as credit. The handler first dismisses the caller's dialog,
     * then shows a thanks alert whose OK runs onSuccess, or an error alert that is also logged.
     */
    private void callPurchaseMonthCreditRequest(final Activity activity, int months, final Runnable onSuccess, final VProgressDialog progressDialog) {
        new PostPurchaseMonthCreditRequest(paymentManager, experimentClient)
                .withMonths(months)
                .withHandler(new ApiResponseHandler<Credit>() {
                    @Override
                    public void onRequestComplete(RequestData requestData, Credit credit) {
                        progressDialog.dismiss();
                        if (credit != null) {
                            // The label uses the months the server returned, not the months
                            // requested. For example, 1 gives "1 month" and 3 gives "3 months".
                            String creditString = credit.getMonths() == 1 ? "1 month" : (credit.getMonths() + " months");
                            new UserAlert.Builder(activity)
                                    .setTitle(R.string.thanks)
                                    .setMessage(activity.getString(R.string.format_payment_received_for_months, creditString))
                                    .setNeutralButtonWithCancelAction(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (onSuccess != null) {
                                                onSuccess.run();
                                            }
                                        }
                                    })
                                    .showSafely();

                        } else {
                            new UserAlert.Builder(activity)
                                    .setGenericErrorWithMessage(requestData.errorMessage + "  Contact us at support+android@company.example and we'll help you out!")
                                    .showSafely();

                            VLog.toast(LOG_TAG, "purchase plan error: " + requestData.errorMessage);
                        }
                    }
                })
                .withHighPriority(true)
                .executeAsync();
    }
}
