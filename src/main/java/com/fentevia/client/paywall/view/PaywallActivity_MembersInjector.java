/*
 * Fills the injected fields of a PaywallActivity after the activity has been created, since
 * Android instantiates activities itself and passes no constructor arguments. InjectMembers first
 * sets the four fields owned by the VidaSecureActivity base class through that class's static
 * injectors. It then sets the activity's own deepLinkManager, paymentManager and
 * paymentPlanRepository fields through the static methods here. Each provider is resolved once per
 * injectMembers call. The static per-field methods let other injectors set a single field without
 * building this object.
 */
package com.fentevia.client.paywall.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.DeepLinkManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.paywall.server.PaymentPlanRepository;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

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
public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  // One provider is kept per injected field. The constructor and create take them positionally in
  // the same order that injectMembers uses them.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<PaymentPlanRepository> paymentPlanRepositoryProvider;

  public PaywallActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<PaymentPlanRepository> paymentPlanRepositoryProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.paymentPlanRepositoryProvider = paymentPlanRepositoryProvider;
  }

  // Returns the MembersInjector interface so callers depend only on injectMembers. This is a plain
  // constructor call with no caching.
  public static MembersInjector<PaywallActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<PaymentPlanRepository> paymentPlanRepositoryProvider) {
    return new PaywallActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, deepLinkManagerProvider, paymentManagerProvider, paymentPlanRepositoryProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    // Base-class fields are set first through VidaSecureActivity's injectors. Those methods accept
    // this activity because PaywallActivity is a subtype of the type they take.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // These three fields belong to PaywallActivity itself. Each write is independent, so their
    // order does not change the result, only when each provider is resolved.
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectPaymentPlanRepository(instance, paymentPlanRepositoryProvider.get());
  }

  // The annotation records the fully qualified field being written. Because the assignment is done
  // directly from this class, the field must stay visible to this package, and renaming it also
  // means updating the signature string.
  @InjectedFieldSignature("com.fentevia.client.paywall.view.PaywallActivity.deepLinkManager")
  public static void injectDeepLinkManager(PaywallActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.fentevia.client.paywall.view.PaywallActivity.paymentManager")
  public static void injectPaymentManager(PaywallActivity instance, PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  // The field is typed to the PaymentPlanRepository interface, so the graph's binding chooses the
  // implementation, such as the one PaymentPlanRepositoryImp_Factory supplies if that is what is
  // bound.
  @InjectedFieldSignature("com.fentevia.client.paywall.view.PaywallActivity.paymentPlanRepository")
  public static void injectPaymentPlanRepository(PaywallActivity instance,
      PaymentPlanRepository paymentPlanRepository) {
    instance.paymentPlanRepository = paymentPlanRepository;
  }
}
