/*
 * Answers payment and subscription questions using the subscription info and payment cards stored
 * in PersistenceManager properties, which are reloaded on every call rather than cached. A missing
 * subscription is treated differently by each check: canSendMessages allows sending, isDelinquent
 * reports delinquent, and canShowPaymentSettings and isTrialing return false.
 * shouldShowPaymentPrompt combines settings visibility, payment status, whether a card exists, the
 * days left before the period end and a persisted throttle, and shouldBlockSend runs a caller's
 * prompt when that check says yes. updateSubscriptionInfo also copies the cancel-at-period-end
 * flag onto the stored logged-in user, and isActiveButWillCancelAtPeriodEnd and isAutoRenewEnabled
 * read it from there.
 */
package com.fentevia.client.manager;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.model.PaymentCard;
import com.fentevia.client.model.SubscriptionInfo;
import com.fentevia.client.model.type.PaymentStatus;
import com.fentevia.client.util.PersistentThrottle;

import j.e.b.a.f_2;
import j.e.b.c.p0;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

public class PaymentManager extends BaseManager {

    private static final String LOG_TAG = "PaymentManager";

    private final PersistenceManager persistenceManager;
    private final LoginManager loginManager;

    public PaymentManager(
            PersistenceManager persistenceManager,
            LoginManager loginManager) {
        this.loginManager = loginManager;
        this.persistenceManager = persistenceManager;
    }

    private List<PaymentCard> getPaymentMethods() {
        return persistenceManager.getPaymentCardsProperty().load();
    }

    /**
     * Returns INVALID when no subscription info is stored, and shouldShowPaymentPrompt checks for
     * that value.
     */
    private PaymentStatus getPaymentStatus() {
        SubscriptionInfo info = getSubscriptionInfo();
        return info == null ? PaymentStatus.INVALID : info.getPaymentStatus();
    }

    private SubscriptionInfo getSubscriptionInfo() {
        return persistenceManager.getSubscriptionInfoProperty().load();
    }

    public void appendPaymentMethod(final PaymentCard paymentCard) {
        // The change runs inside an atomic update of the cards property. With no stored list, the
        // result of p0.a(paymentCard) becomes the value; otherwise the card is appended to the
        // loaded list, which is returned. The new card ends up last, which is where
        // getCurrentPaymentMethod looks.
        persistenceManager.getPaymentCardsProperty().updateAtomic(new f_2<List<PaymentCard>, List<PaymentCard>>() {
            @Override
            public List<PaymentCard> apply(List<PaymentCard> oldCards) {
                if (oldCards == null) {
                    return p0.a(paymentCard);
                }
                oldCards.add(paymentCard);
                return oldCards;
            }
        });
    }

    public boolean canSendMessages() {
        SubscriptionInfo info = getSubscriptionInfo();
        // Allowed when no subscription info is stored, when the plan is free forever, or when the
        // status's isAllowedIn returns true.
        return info == null || info.isFreeForever() || info.getPaymentStatus().isAllowedIn();
    }

    /**
     * Hidden when there is no subscription or the plan is free forever; otherwise shown only to
     * users for whom loggedInUserIsCoach returns false.
     */
    public boolean canShowPaymentSettings() {
        SubscriptionInfo info = getSubscriptionInfo();
        if (info == null) {
            return false;
        }
        if (info.isFreeForever()) {
            return false;
        }
        return !loginManager.loggedInUserIsCoach();
    }

    public BigDecimal getCreditsAvailable() {
        SubscriptionInfo subscriptionInfo = getSubscriptionInfo();
        BigDecimal credits = subscriptionInfo == null ? null : subscriptionInfo.getCreditAvailable();
        // A null subscription or a null credit value both give BigDecimal.ZERO, so callers never
        // receive null.
        return credits == null ? BigDecimal.ZERO : credits;
    }

    public PaymentCard getCurrentPaymentMethod() {
        List<PaymentCard> cards = getPaymentMethods();
        // The last card in the stored list counts as current; returns null when there is no list
        // or the list is empty.
        return cards == null || cards.isEmpty() ? null : cards.get(cards.size() - 1);
    }

    public String getIntroText(String teamMemberFirstName) {
        // The name is substituted for %s, so a null name appears as the text "null".
        return String.format("As part of your Vida experience, you get unlimited daily texts and weekly video calls with %s absolutely FREE.", teamMemberFirstName);

    }

    private boolean isPaymentDue() {
        SubscriptionInfo info = getSubscriptionInfo();
        // Due only when an end date exists and is already in the past.
        return info != null
                && info.getCurrentPeriodEnd() != null
                && info.getCurrentPeriodEnd().isBeforeNow();
    }

    public boolean hasPaymentMethod() {
        List<PaymentCard> cards = getPaymentMethods();
        return cards != null && !cards.isEmpty();
    }

    public boolean isActiveButWillCancelAtPeriodEnd() {
        SubscriptionInfo info = getSubscriptionInfo();
        if (info == null) {
            return false;
        }
        // Requires stored subscription info, but takes the cancel flag from the logged-in user, so
        // it reflects whatever updateSubscriptionInfo last copied there.
        return info.getPaymentStatus() == PaymentStatus.ACTIVE && loginManager.getLoggedInUser().willCancelAtPeriodEnd();
    }

    public boolean isAutoRenewEnabled() {
        // True only when a subscription exists, the user is not set to cancel, and isDelinquent is
        // false.
        return getSubscriptionInfo() != null && !loginManager.getLoggedInUser().willCancelAtPeriodEnd() && !isDelinquent();
    }

    public boolean isDelinquent() {
        SubscriptionInfo subscriptionInfo = getSubscriptionInfo();
        // No subscription counts as delinquent, which also makes isAutoRenewEnabled return false.
        if (subscriptionInfo == null) {
            return true;
        }

        PaymentStatus paymentStatus = subscriptionInfo.getPaymentStatus();
        // && binds tighter than ||, so this is delinquent when the status is certainly delinquent,
        // or when trialing past the period end with no card, or when active with no card. Example:
        // ACTIVE with an empty card list gives true; TRIALING before the period end with no card
        // gives false unless the status itself is certainly delinquent.
        return paymentStatus.isCertainlyDelinquent() ||
                isTrialing() && isPaymentDue() && !hasPaymentMethod() ||
                paymentStatus == PaymentStatus.ACTIVE &&
                        !hasPaymentMethod();
    }
    public boolean isTrialing() {
        SubscriptionInfo subscriptionInfo = getSubscriptionInfo();
        return subscriptionInfo != null && subscriptionInfo.getPaymentStatus() == PaymentStatus.TRIALING;
    }

    public DateTime nextPaymentDate() {
        SubscriptionInfo subscriptionInfo = getSubscriptionInfo();
        return subscriptionInfo == null ? null : subscriptionInfo.getCurrentPeriodEnd();
    }

    public boolean shouldBlockSend(Runnable openPrompt) {
        // The prompt runs whenever it should show, but sending is blocked only if canSendMessages
        // is false, so a user can see the prompt and still send.
        if (shouldShowPaymentPrompt()) {
            openPrompt.run();
            return !canSendMessages();
        }
        return false;
    }

    public boolean shouldShowPaymentPrompt() {
        if (!canShowPaymentSettings()) {
            return false;
        }

        PaymentStatus status = getPaymentStatus();

        // Only reachable when a stored subscription reports INVALID as its status, because a
        // missing subscription already returned false above.
        if (status == PaymentStatus.INVALID) {
            VLog.warning(LOG_TAG, "error getting subscription?");
            return false;
        }
        // For allowed statuses, a stored card suppresses the prompt. So does a period end more
        // than 3 days away. Example: a period ending in 5 days leaves 2 days after now, so the
        // result is false; a period ending in 2 days leaves the decision to the PAYMENT_ASK
        // throttle. If there is no end date, the throttle decides as well.
        if (status.isAllowedIn()) {
            if (hasPaymentMethod()) {
                return false;
            }
            DateTime paymentDate = nextPaymentDate();
            if (paymentDate != null &&
                    paymentDate.minusDays(3).isAfterNow()) {
                return false;
            }
            return PersistentThrottle.PAYMENT_ASK.isReady();
        }
        // Any status that is neither INVALID nor allowed always prompts, with no throttle.
        return true;
    }


    public void updatePaymentMethods(List<PaymentCard> cards) {
        // Replaces the whole stored card list, unlike appendPaymentMethod, which adds one card.
        persistenceManager.getPaymentCardsProperty().update(cards);
    }

    public void updateSubscriptionInfo(final SubscriptionInfo subscriptionInfo) {
        // The subscription is stored first, null included. Only a non-null subscription updates
        // the user's cancel flag, and a stored user that is null is returned unchanged.
        persistenceManager.getSubscriptionInfoProperty().update(subscriptionInfo);
        if (subscriptionInfo != null) {
            persistenceManager
                    .getLoggedInUserProperty()
                    .updateAtomic(new f_2<LoggedInUser, LoggedInUser>() {
                        @Override
                        public LoggedInUser apply(LoggedInUser loggedInUser) {
                            if (loggedInUser != null) {
                                loggedInUser.setCancelAtPeriodEnd(subscriptionInfo.willCancelAtPeriodEnd());
                            }
                            return loggedInUser;
                        }
                    });
        }
    }

}
