/*
 * Supplies the AccountStandingRepository binding as a Dagger Factory: get pulls an
 * AccountStandingRepositoryImp from its provider and hands it to
 * VidaModule.provideAccountStandingRepository, returning the result typed as the interface. The
 * static create and provideAccountStandingRepository let callers build the factory or run the
 * module step directly.
 */
package com.fentevia.client.global;

import com.fentevia.client.paywall.server.AccountStandingRepository;
import com.fentevia.client.paywall.server.AccountStandingRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideAccountStandingRepositoryFactory implements Factory<AccountStandingRepository> {
  private final VidaModule module;

  private final Provider<AccountStandingRepositoryImp> accountStandingRepositoryProvider;

  public VidaModule_ProvideAccountStandingRepositoryFactory(VidaModule module,
      Provider<AccountStandingRepositoryImp> accountStandingRepositoryProvider) {
    this.module = module;
    this.accountStandingRepositoryProvider = accountStandingRepositoryProvider;
  }

  /**
   * No caching happens here; each call asks the provider again and calls the module again.
   */
  @Override
  public AccountStandingRepository get() {
    return provideAccountStandingRepository(module, accountStandingRepositoryProvider.get());
  }

  public static VidaModule_ProvideAccountStandingRepositoryFactory create(VidaModule module,
      Provider<AccountStandingRepositoryImp> accountStandingRepositoryProvider) {
    return new VidaModule_ProvideAccountStandingRepositoryFactory(module, accountStandingRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null repository never leaves this factory.
   */
  public static AccountStandingRepository provideAccountStandingRepository(VidaModule instance,
      AccountStandingRepositoryImp accountStandingRepositoryImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStandingRepository(accountStandingRepositoryImp));
  }
}
