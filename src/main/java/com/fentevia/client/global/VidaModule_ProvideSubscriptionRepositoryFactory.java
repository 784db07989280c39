/*
 * Provides SubscriptionRepository by routing a SubscriptionRepositoryImp from the injected
 * provider through VidaModule.provideSubscriptionRepository. The module and provider are fixed at
 * construction. On each request, get() combines them through the static provide method, which also
 * performs the null check.
 */
package com.fentevia.client.global;

import com.fentevia.client.paywall.server.SubscriptionRepository;
import com.fentevia.client.paywall.server.SubscriptionRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideSubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  private final VidaModule module;

  // Yields the implementation instance; get() is called on it again for every request made to this
  // factory.
  private final Provider<SubscriptionRepositoryImp> subscriptionRepositoryProvider;

  public VidaModule_ProvideSubscriptionRepositoryFactory(VidaModule module,
      Provider<SubscriptionRepositoryImp> subscriptionRepositoryProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionRepository get() {
    return provideSubscriptionRepository(module, subscriptionRepositoryProvider.get());
  }

  public static VidaModule_ProvideSubscriptionRepositoryFactory create(VidaModule module,
      Provider<SubscriptionRepositoryImp> subscriptionRepositoryProvider) {
    return new VidaModule_ProvideSubscriptionRepositoryFactory(module, subscriptionRepositoryProvider);
  }

  public static SubscriptionRepository provideSubscriptionRepository(VidaModule instance,
      SubscriptionRepositoryImp subscriptionRepository) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it to the dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionRepository(subscriptionRepository));
  }
}
