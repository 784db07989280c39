/*
 * Shows a subscription upsell screen inside a paywall container, where the user picks a one-,
 * three- or twelve-month plan and is then sent to a PaywallBuyFragment for that plan length.
 * onCreate injects the dependencies and looks up the primary coach, whose picture is loaded once
 * the view exists. onCreateView binds the views, chooses price and copy strings from experiment
 * flags, wires the click listeners and ends with updateAll. updateAll refreshes the paywall text,
 * the pause button's visibility and the purchase button's state. The three plan views act as a
 * radio group through their activated state, which getSelectedPlanMonths reads back.
 */
package com.fentevia.client.paywall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.extensions.ActivityExtensionsKt;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.experiment.Experiment;
import com.fentevia.client.manager.PaymentManager;
import com.fentevia.client.manager.UserManager;
import com.fentevia.client.model.User;
import com.fentevia.client.util.PaywallUtil;
import com.fentevia.client.util.PersistentThrottle;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PaywallUpsellChildFragment extends ScreenTrackingFragment {

    public static final Companion Companion = new Companion();
    private static final String LOG_TAG = "PaywallUpsellChildFragment";
    /**
     * Argument key for the action bar title. newInstance writes the literal "KEY_TITLE" rather
     * than this constant, so the two strings must stay equal or the title argument is never read.
     */
    private static final String KEY_TITLE = "KEY_TITLE";
    /**
     * feature and screen are the tracking identifiers returned by getFeature and getScreen.
     */
    private final String feature = "paywall";
    private final String screen = "upsell";
    /**
     * These injected collaborators stay null until onCreate runs the injector, so no method below
     * may run before onCreate.
     */
    public UserManager userManager;
    public PaywallUtil paywallUtil;
    public PaymentManager paymentManager;
    public ImageLoader imageLoader;
    private Button purchaseButton;
    private Button pauseButton;
    private View choiceMonthly;
    private View choiceQuarterly;
    private View choiceAnnual;
    private CircleImageView picture;
    private TextView textDelinquent;
    private TextView textUpsell;
    private TextView textNextPayment;
    private TextView textCredits;
    private TextView textPickPaymentOption;
    /**
     * Stays null when the user has no primary coach, in which case the picture view is never
     * loaded.
     */
    private User primaryCoach;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen first, because the next line dereferences userManager, which
        // only the injector sets.
        Injector.getVidaComponent().inject(this);
        primaryCoach = userManager.findPrimaryCoach();
    }

    /**
     * Checks monthly first, then quarterly, then annual, so an activated quarterly view gives 3.
     * When none of the three is activated the result is 0, which keeps the purchase button
     * disabled.
     */
    private int getSelectedPlanMonths() {
        return choiceMonthly.isActivated() ? 1
                : choiceQuarterly.isActivated() ? 3
                    : choiceAnnual.isActivated() ? 12
                        : 0;
    }

    /**
     * Skips everything while the fragment is detached, because updatePaywallText needs an
     * activity. onCreateView calls it after all views are bound, and the pause prompt calls it
     * again when it finishes.
     */
    final void updateAll() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            paywallUtil.updatePaywallText(activity, textDelinquent, textUpsell
                    , textNextPayment, textCredits);

            // The pause option is offered only while auto-renew is enabled, so after a successful
            // pause a later updateAll can hide it.
            pauseButton.setVisibility(((paymentManager.isAutoRenewEnabled()) ? View.VISIBLE
                    : View.GONE));
            updatePurchaseButton();
        }
    }

    private void updatePurchaseButton() {
        int selectedPlanMonths = getSelectedPlanMonths();
        // The button is enabled only for 1, 3 or 12 months. The label still comes from
        // purchaseTextForMonths, even when the count is 0.
        purchaseButton.setEnabled(selectedPlanMonths > 0);
        purchaseButton.setText(PaywallUtil.purchaseTextForMonths(selectedPlanMonths, experimentClient));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The title is set only when the host is an AppCompatActivity that has a support action
        // bar. It defaults to subscription_plans, and a KEY_TITLE argument replaces it.
        // Bundle.getString with a default also falls back when the stored title is null, so
        // newInstance(null) shows the default.
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                Bundle args = getArguments();
                String title = getString(R.string.subscription_plans);
                if (args != null) {
                    title = args.getString(KEY_TITLE, title);
                }
                supportActionBar.setTitle(title);
            }
        }

        // Records a run of the PAYMENT_ASK throttle every time this view is created, including
        // when it is created again after returning from the back stack.
        PersistentThrottle.PAYMENT_ASK.didRun();
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_paywall_upsell, container, false);

        purchaseButton = view.findViewById(R.id.paywall_upsell_purchase);
        pauseButton = view.findViewById(R.id.paywall_upsell_pause);
        choiceMonthly = view.findViewById(R.id.paywall_monthly_linear_layout);
        choiceQuarterly = view.findViewById(R.id.paywall_quarterly_linear_layout);
        choiceAnnual = view.findViewById(R.id.paywall_annual_linear_layout);
        picture = view.findViewById(R.id.paywall_upsell_picture);
        textDelinquent = view.findViewById(R.id.paywall_upsell_text_delinquent);
        textUpsell = view.findViewById(R.id.paywall_upsell_text_upsell);
        textNextPayment = view.findViewById(R.id.paywall_upsell_text_next_payment);
        textCredits = view.findViewById(R.id.paywall_upsell_text_credits);
        textPickPaymentOption = view.findViewById(R.id.paywall_upsell_pick_payment_option);


        // The UPDATE_SUBSCRIPTION_PRICING_AGAIN treatment takes precedence. The second pricing
        // flag is only consulted when that treatment is off, and the last branch is the default
        // price set. Each branch sets the same four TextViews.
        if (experimentClient.getIsTreatmentOn(Experiment.UPDATE_SUBSCRIPTION_PRICING_AGAIN)) {
            ((TextView)view.findViewById(R.id.base_price_per_month)).setText(R.string.dollars_59_per_month);
            ((TextView)view.findViewById(R.id.monthly_price_choice)).setText(R.string.paywall_monthly_price_59);
            ((TextView)view.findViewById(R.id.quarterly_price_choice)).setText(R.string.paywall_quarterly_price_159);
            ((TextView)view.findViewById(R.id.annual_price_choice)).setText(R.string.paywall_annual_price_599);
        } else if (experimentClient.getShouldUpdateSubscriptionPricing()) {
            ((TextView)view.findViewById(R.id.base_price_per_month)).setText(R.string.dollars_per_month);
            ((TextView)view.findViewById(R.id.monthly_price_choice)).setText(R.string.paywall_monthly_price);
            ((TextView)view.findViewById(R.id.quarterly_price_choice)).setText(R.string.paywall_quarterly_price);
            ((TextView)view.findViewById(R.id.annual_price_choice)).setText(R.string.paywall_annual_price);
        } else {
            ((TextView)view.findViewById(R.id.base_price_per_month)).setText(R.string.dollars_75_per_month);
            ((TextView)view.findViewById(R.id.monthly_price_choice)).setText(R.string.paywall_monthly_price_75);
            ((TextView)view.findViewById(R.id.quarterly_price_choice)).setText(R.string.paywall_quarterly_price_210);
            ((TextView)view.findViewById(R.id.annual_price_choice)).setText(R.string.paywall_annual_price_780);
        }

        // Copy variant: the updated copy turns all-caps off for the pick-option label, and the
        // original copy forces it on. That way the label's style never depends on the layout
        // default.
        if (experimentClient.getIsTreatmentOn(Experiment.PAYWALL_SCREEN_UPDATED_COPY)) {
            textPickPaymentOption.setText(R.string.pick_payment_option_v2);
            textPickPaymentOption.setAllCaps(false);
            textDelinquent.setText(R.string.paywall_delinquent_v2);
            textUpsell.setText(R.string.paywall_upsell_v2);
        } else {
            textPickPaymentOption.setText(R.string.pick_payment_option);
            textPickPaymentOption.setAllCaps(true);
            textDelinquent.setText(R.string.paywall_delinquent);
            textUpsell.setText(R.string.paywall_upsell);
        }

        // The plan length is read when the button is clicked, not when the listener is created.
        // The current screen in the paywall root container is replaced by the buy fragment, and
        // the transaction is added to the back stack so Back returns to this upsell.
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if(activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if(fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        if(transaction != null) {
                            transaction.replace(R.id.paywall_root_container_frame_layout,
                                    PaywallBuyFragment.Companion.newInstance(getSelectedPlanMonths()));
                            if(transaction != null) {
                                transaction.addToBackStack(PaywallBuyFragment.class.getSimpleName());
                                if(transaction != null) {
                                    transaction.commit();
                                }
                            }
                        }
                    }
                }
            }
        });

        // The prompt gets a callback that reruns updateAll, so the pause button's visibility and
        // the text reflect whatever the prompt changed.
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if(activity != null) {
                    paywallUtil.pauseSubscriptionPrompt(activity, new Runnable() {
                        @Override
                        public void run() {
                            updateAll();
                        }
                    });
                }
            }
        });


        // The three plan listeners form a manual radio group. Each one activates its own view,
        // clears the other two and then refreshes the purchase button, so at most one plan is ever
        // activated.
        choiceMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiceMonthly.setActivated(true);
                choiceQuarterly.setActivated(false);
                choiceAnnual.setActivated(false);
                updatePurchaseButton();
            }
        });

        choiceQuarterly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiceMonthly.setActivated(false);
                choiceQuarterly.setActivated(true);
                choiceAnnual.setActivated(false);
                updatePurchaseButton();
            }
        });

        choiceAnnual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiceMonthly.setActivated(false);
                choiceQuarterly.setActivated(false);
                choiceAnnual.setActivated(true);
                updatePurchaseButton();
            }
        });

        // Only runs when onCreate found a primary coach.
        if(primaryCoach != null) {
            imageLoader.load(primaryCoach.getImage(), picture);
        }

        // Must run after every findViewById above, since updateAll writes to the text views and
        // buttons bound here.
        updateAll();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Signals, on every start, that the screen has rendered.
        screenDidRender.onNext(true);
    }

    @Override
    public void onStop() {
        // Dismisses any open keyboard before the stop completes. It is skipped when the fragment
        // is no longer attached to an activity.
        FragmentActivity activity = getActivity();
        if(activity != null) {
            ActivityExtensionsKt.dismissKeyboard(activity);
        }

        super.onStop();
    }

    /**
     * The accessors below only read or replace the injected fields. They perform no validation.
     */
    public final ImageLoader getImageLoader$app_distroRelease() {
        return imageLoader;
    }

    public final void setImageLoader$app_distroRelease(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final PaymentManager getPaymentManager$app_distroRelease() {
        return paymentManager;
    }

    public final void setPaymentManager$app_distroRelease(PaymentManager paymentManager) {
        this.paymentManager = paymentManager;
    }

    public final PaywallUtil getPaywallUtil$app_distroRelease() {
        return paywallUtil;
    }

    public final void setPaywallUtil$app_distroRelease(PaywallUtil paywallUtil) {
        this.paywallUtil = paywallUtil;
    }

    public final UserManager getUserManager$app_distroRelease() {
        return userManager;
    }

    public final void setUserManager$app_distroRelease(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public String getFeature() {
        return this.feature;
    }

    @Override
    public String getScreen() {
        return this.screen;
    }

    /**
     * Always reports the constant tracking name "android", whatever the feature or screen is.
     */
    @Override
    public String getTrackingName() {
        return "android";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the title under the key that onCreateView reads. Passing null keeps the default
         * subscription_plans title.
         */
        public final PaywallUpsellChildFragment newInstance(String title) {
            PaywallUpsellChildFragment f = new PaywallUpsellChildFragment();
            Bundle args = new Bundle();
            args.putString("KEY_TITLE", title);
            f.setArguments(args);
            return f;
        }
    }
}
