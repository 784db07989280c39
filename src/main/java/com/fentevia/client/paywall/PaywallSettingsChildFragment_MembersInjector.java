/*
 * Dagger members injector for the paywall settings fragment. It keeps six providers, and each
 * injectMembers call takes one instance from each and writes it onto the fragment. Four of those
 * values go into inherited fields through the base screen-tracking injector; the last two fill the
 * fragment's own paywallUtil and paymentManager. Injection has to finish before those two fields
 * are read, because the fragment's getters throw when they are still unset.
 */
package com.fentevia.client.paywall;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.PaymentManager;
import com.fentevia.client.util.PaywallUtil;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallSettingsChildFragment_MembersInjector implements MembersInjector<PaywallSettingsChildFragment> {
   /**
    * The providers are stored without being resolved here. get() runs once per injectMembers call,
    * so the providers' own scoping decides whether two fragments end up with the same instance.
    */
   private final Provider<DebugStorage> debugStorageProvider;
   private final Provider<ExperimentClient> experimentClientProvider;
   private final Provider<EventTracker> eventTrackerProvider;
   private final Provider<PagePerformanceTracker> screenTrackerProvider;
   private final Provider<PaywallUtil> paywallUtilProvider;
   private final Provider<PaymentManager> paymentManagerProvider;

   public PaywallSettingsChildFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<PaywallUtil> paywallUtilProvider, Provider<PaymentManager> paymentManagerProvider) {
      this.debugStorageProvider = debugStorageProvider;
      this.experimentClientProvider = experimentClientProvider;
      this.eventTrackerProvider = eventTrackerProvider;
      this.screenTrackerProvider = screenTrackerProvider;
      this.paywallUtilProvider = paywallUtilProvider;
      this.paymentManagerProvider = paymentManagerProvider;
   }

   /**
    * The inherited fields are set first and the fragment's own fields after them. Each provider is
    * asked exactly once per call.
    */
   public void injectMembers(PaywallSettingsChildFragment fragment) {
      ScreenTrackingFragment_MembersInjector.injectDebugStorage(fragment, this.debugStorageProvider.get());
      ScreenTrackingFragment_MembersInjector.injectExperimentClient(fragment, this.experimentClientProvider.get());
      ScreenTrackingFragment_MembersInjector.injectEventTracker(fragment, this.eventTrackerProvider.get());
      ScreenTrackingFragment_MembersInjector.injectScreenTracker(fragment, this.screenTrackerProvider.get());
      injectPaywallUtil(fragment, this.paywallUtilProvider.get());
      injectPaymentManager(fragment, this.paymentManagerProvider.get());
   }

   /**
    * Static factory that only forwards all six providers to the constructor, in the same order.
    */
   public static MembersInjector<PaywallSettingsChildFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<PaywallUtil> paywallUtilProvider, Provider<PaymentManager> paymentManagerProvider) {
      return new PaywallSettingsChildFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, paywallUtilProvider, paymentManagerProvider);
   }

   /**
    * Writes the field directly, which needs the fragment's paywallUtil field to be public. No null
    * check is made here.
    */
   public static void injectPaywallUtil(PaywallSettingsChildFragment fragment, PaywallUtil paywallUtil) {
      fragment.paywallUtil = paywallUtil;
   }

   /**
    * Like injectPaywallUtil, this sets the field directly, so a null from the provider is stored
    * as given.
    */
   public static void injectPaymentManager(PaywallSettingsChildFragment fragment, PaymentManager paymentManager) {
      fragment.paymentManager = paymentManager;
   }
}
