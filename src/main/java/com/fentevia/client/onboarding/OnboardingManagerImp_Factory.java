/*
 * Constructs OnboardingManagerImp from an Apollo client, a login manager, a payment manager, a
 * storage helper and an experiment client. get() resolves the first four providers on every call.
 * The experiment client is wrapped with DoubleCheck.lazy instead, so it is created only when the
 * manager first asks for it and is then reused by that manager. newInstance holds the single
 * constructor call and takes already-resolved values, so a manager can also be built without
 * providers.
 */
package com.fentevia.client.onboarding;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingManagerImp_Factory implements Factory<OnboardingManagerImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<StorageHelper> storageManagerProvider;

  // This provider is not resolved directly in get() because it is wrapped into a Lazy there.
  private final Provider<ExperimentClient> experimentClientProvider;

  public OnboardingManagerImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<StorageHelper> storageManagerProvider,
      Provider<ExperimentClient> experimentClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.experimentClientProvider = experimentClientProvider;
  }

  @Override
  public OnboardingManagerImp get() {
    // DoubleCheck.lazy gives each new manager its own memoizing Lazy over the same provider. Two
    // managers built by two get() calls therefore hold separate Lazy objects, though the
    // provider's scope may still give them one underlying instance.
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get(), paymentManagerProvider.get(), storageManagerProvider.get(), DoubleCheck.lazy(experimentClientProvider));
  }

  public static OnboardingManagerImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<StorageHelper> storageManagerProvider,
      Provider<ExperimentClient> experimentClientProvider) {
    return new OnboardingManagerImp_Factory(apolloClientProvider, loginManagerProvider, paymentManagerProvider, storageManagerProvider, experimentClientProvider);
  }

  public static OnboardingManagerImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager, PaymentManager paymentManager, StorageHelper storageManager,
      Lazy<ExperimentClient> experimentClient) {
    return new OnboardingManagerImp(apolloClient, loginManager, paymentManager, storageManager, experimentClient);
  }
}
