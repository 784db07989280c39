/*
 * Answers paywall questions about the signed-in user by combining a stored SubscriptionInfo with
 * role and paying-organization data from LoginManager. The SubscriptionInfo is read through
 * PersistenceManager's subscription-info property. Each query calls getSubscriptionInfo again
 * rather than keeping a copy. When nothing is loaded, every boolean query returns false.
 */
package com.fentevia.client.paywall.server;

import androidx.annotation.Nullable;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.PersistenceManager;
import com.fentevia.client.model.PayingOrganization;
import com.fentevia.client.paywall.model.PaymentStatus;
import com.fentevia.client.paywall.model.Subscription;
import com.fentevia.client.paywall.model.SubscriptionInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentManager {
    private static final String LOG_TAG = "PaymentManager";

    private final PersistenceManager persistenceManager;
    private final LoginManager loginManager;

    @Inject
    public PaymentManager(PersistenceManager persistenceManager, LoginManager loginManager) {
        this.loginManager = loginManager;
        this.persistenceManager = persistenceManager;
    }

    /**
     * The order of checks matters. Missing info hides settings even for testers, and coaches are
     * excluded before the tester check, so a user who is both gets false. Otherwise a paying
     * organization's flag overrides free-forever. Example: a non-coach, non-tester whose
     * organization's getPaymentNeeded is false gets false even if the subscription is not free
     * forever.
     */
    public boolean canShowPaymentSettings() {
        SubscriptionInfo subscriptionInfo = getSubscriptionInfo();

        if (subscriptionInfo == null) {
            return false;
        }

        if (loginManager.isUserCoach()) {
            return false;
        }

        if (loginManager.isUserTester()) {
            return true;
        }

        PayingOrganization payingOrganization = loginManager.getLoggedInUser().getPayingOrganization();
        if (payingOrganization != null) {
            return payingOrganization.getPaymentNeeded();
        } else {
            return !subscriptionInfo.isFreeForever();
        }
    }

    public boolean hasActiveSubscription() {
        SubscriptionInfo subscriptionInfo = getSubscriptionInfo();

        // Active means only that a plan URN is selected. Subscription status is not consulted, so
        // a canceled subscription that still has a plan URN counts as active here.
        return subscriptionInfo != null && subscriptionInfo.getSelectedPlanUrn() != null;
    }

    public boolean isSubscriptionCanceled() {
        SubscriptionInfo subscriptionInfo = getSubscriptionInfo();

        if (subscriptionInfo != null) {
            Subscription subscription = subscriptionInfo.getSubscription();
            if (subscription != null) {
                return subscription.getStatus() == PaymentStatus.CANCELED;
            }
        }

        return false;
    }

    @Nullable
    public SubscriptionInfo getSubscriptionInfo() {
        // The cast is not checked against what the property stores. A null result is passed
        // through, and every caller in this class treats null as no subscription.
        return (SubscriptionInfo) persistenceManager.getSubscriptionInfoProperty().load();
    }

    public void updateSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        persistenceManager.getSubscriptionInfoProperty().update(subscriptionInfo);
    }
}
