/*
 * Dagger members injector for RedeemCodeFragment: it keeps one provider per dependency and, in
 * injectMembers, pulls a value from each and writes it into the fragment. The four base-fragment
 * fields are set through BaseFragment_MembersInjector, then paymentManager through this class's
 * own static method.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RedeemCodeFragment_MembersInjector implements MembersInjector<RedeemCodeFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that returns a new or a shared instance depends on the provider's scope.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> pagePerformanceTrackerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  public RedeemCodeFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pagePerformanceTrackerProvider = pagePerformanceTrackerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  /**
   * Equivalent to the constructor; forwards the five providers in the same order.
   */
  public static MembersInjector<RedeemCodeFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new RedeemCodeFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, pagePerformanceTrackerProvider, paymentManagerProvider);
  }

  @Override
  public void injectMembers(RedeemCodeFragment instance) {
    // Base-class fields are filled before paymentManager, in the order debug storage, experiment
    // client, event tracker, then the screen tracker taken from the page performance tracker
    // provider.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, pagePerformanceTrackerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.RedeemCodeFragment.paymentManager")
  public static void injectPaymentManager(RedeemCodeFragment instance, PaymentManager paymentManager) {
    // Writes the field directly, so paymentManager must stay visible to this package and not be
    // private.
    instance.paymentManager = paymentManager;
  }
}
