/*
 * Supplies SubscriptionRepositoryImp, wired to a PaymentManager and an AccountStandingRepository.
 * The providers given to create or the constructor are stored. Each get resolves both and passes
 * them, in that order, to newInstance and on to the repository constructor.
 */
package com.fentevia.client.paywall.server;

import dagger.internal.DaggerGenerated;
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
public final class SubscriptionRepositoryImp_Factory implements Factory<SubscriptionRepositoryImp> {
  private final Provider<PaymentManager> paymentManagerProvider;

  // This provider is typed to the AccountStandingRepository interface, so the graph's binding for
  // that interface, not this factory, picks the implementation that is injected.
  private final Provider<AccountStandingRepository> accountStandingRepositoryProvider;

  public SubscriptionRepositoryImp_Factory(Provider<PaymentManager> paymentManagerProvider,
      Provider<AccountStandingRepository> accountStandingRepositoryProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.accountStandingRepositoryProvider = accountStandingRepositoryProvider;
  }

  @Override
  public SubscriptionRepositoryImp get() {
    // Both providers are consulted on every get, so each new repository receives whatever
    // instances the graph's scoping yields at that moment.
    return newInstance(paymentManagerProvider.get(), accountStandingRepositoryProvider.get());
  }

  public static SubscriptionRepositoryImp_Factory create(
      Provider<PaymentManager> paymentManagerProvider,
      Provider<AccountStandingRepository> accountStandingRepositoryProvider) {
    return new SubscriptionRepositoryImp_Factory(paymentManagerProvider, accountStandingRepositoryProvider);
  }

  public static SubscriptionRepositoryImp newInstance(PaymentManager paymentManager,
      AccountStandingRepository accountStandingRepository) {
    return new SubscriptionRepositoryImp(paymentManager, accountStandingRepository);
  }
}
