/*
 * Sets the injected fields of a PaywallUpsellChildFragment. It starts with four fields owned by
 * the BaseFragment base class, written through BaseFragment_MembersInjector. It then writes the
 * fragment's own imageLoader, paymentManager, globalConfig and subscriptionRepository fields
 * through the static methods here. Providers are stored by the constructor or create, and each is
 * resolved once per injectMembers call. The per-field static methods are public so other injectors
 * can set a single field, as this class does with BaseFragment_MembersInjector.
 */
package com.fentevia.client.paywall.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.paywall.server.SubscriptionRepository;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaywallUpsellChildFragment_MembersInjector implements MembersInjector<PaywallUpsellChildFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // Typed PagePerformanceTracker. Its value goes to the base class through injectScreenTracker,
  // not to a field of this fragment.
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  // Every parameter has a distinct type, but they are still matched by position. Create forwards
  // them unchanged in this order.
  public PaywallUpsellChildFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  public static MembersInjector<PaywallUpsellChildFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new PaywallUpsellChildFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, paymentManagerProvider, globalConfigProvider, subscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(PaywallUpsellChildFragment instance) {
    // Base-class fields come first, then the fragment's own. No step reads a field set by another,
    // so the order only decides when each provider is resolved.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The call order here differs from the order of the static methods below. Each writes a
    // separate field, so either order leaves the fragment in the same state.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
  }

  // Writes the field directly, so it must stay accessible from this package. Renaming or moving it
  // also requires changing the signature string in the annotation.
  @InjectedFieldSignature("com.fentevia.client.paywall.view.PaywallUpsellChildFragment.globalConfig")
  public static void injectGlobalConfig(PaywallUpsellChildFragment instance,
      GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }

  @InjectedFieldSignature("com.fentevia.client.paywall.view.PaywallUpsellChildFragment.imageLoader")
  public static void injectImageLoader(PaywallUpsellChildFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // The PaymentManager handed in here comes from the same provider chain as
  // PaymentManager_Factory. Whether it is shared with PaywallActivity depends on how the component
  // scopes that binding.
  @InjectedFieldSignature("com.fentevia.client.paywall.view.PaywallUpsellChildFragment.paymentManager")
  public static void injectPaymentManager(PaywallUpsellChildFragment instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  // The field is typed to the SubscriptionRepository interface, so the graph's binding for that
  // interface, not this injector, decides which implementation the fragment receives.
  @InjectedFieldSignature("com.fentevia.client.paywall.view.PaywallUpsellChildFragment.subscriptionRepository")
  public static void injectSubscriptionRepository(PaywallUpsellChildFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }
}
